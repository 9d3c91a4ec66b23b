/*
 * Registers a single route group: loadInto puts the key "app" into the given map with
 * ARouter$$Group$$app as its loader class, replacing any earlier entry under that key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * ARouter的路由根表：把"app"分组指向ARouter$$Group$$app，所有路径都在这个分组里。
 */
public class ARouter$$Root$$app implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        routes.put("app", ARouter$$Group$$app.class);
    }
}
