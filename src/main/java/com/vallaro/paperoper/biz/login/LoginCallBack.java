/*
 * Receives the login outcome from LoginModel, either a message or a route.
 */
package com.vallaro.paperoper.biz.login;

public interface LoginCallBack {
    void onLoadMessage(String message);

    void onJumpTo(String path);
}
