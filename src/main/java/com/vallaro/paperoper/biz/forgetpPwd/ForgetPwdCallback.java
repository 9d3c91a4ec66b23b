package com.vallaro.paperoper.biz.forgetpPwd;

/**
 * Carries the server's message text back from either request.
 */
public interface ForgetPwdCallback {
    void onLoadMessage(String message);
}
