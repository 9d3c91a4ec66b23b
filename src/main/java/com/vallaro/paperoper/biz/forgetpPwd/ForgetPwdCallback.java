package com.vallaro.paperoper.biz.forgetpPwd;

/**
 * Carries the server's message text, or a failed request's message, back from either request.
 */
public interface ForgetPwdCallback {
    void onLoadMessage(String message);
}
