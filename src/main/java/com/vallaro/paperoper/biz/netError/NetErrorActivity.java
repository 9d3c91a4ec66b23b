/*
 * Activity registered at the network-error route; on creation it opens a network-error dialog over
 * itself and holds no other logic or state.
 */
package com.vallaro.paperoper.biz.netError;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.vallaro.paperoper.BaseActivity;
import com.vallaro.paperoper.widgets.DialogNetError;

@Route(path = "/app/activity/common/page/net/error")
public class NetErrorActivity extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        new DialogNetError(this).show();
    }
}
