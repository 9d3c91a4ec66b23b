/*
 * Supplies the root URL that every endpoint constant is built on, with a fixed default when the
 * property is unset.
 */
package com.vallaro.paperoper.myapis;

public class BaseUrl {

    /**
     * 系统属性paperoper.base.url可把接口指向别的服务器（如本机的后台替身）
     */
    public static String getBaseUrl() {
        return System.getProperty("paperoper.base.url", "http://api.example/");
    }

}
