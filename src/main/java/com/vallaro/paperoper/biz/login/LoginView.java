/*
 * Implemented by the login screen to show messages and navigate.
 */
package com.vallaro.paperoper.biz.login;

public interface LoginView {
    void showMessage(String message);

    void onJumpTo(String path);
}
