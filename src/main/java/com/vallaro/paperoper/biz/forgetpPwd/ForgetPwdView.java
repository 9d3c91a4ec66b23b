/*
 * Lets the presenter show reply messages without depending on the activity class.
 */
package com.vallaro.paperoper.biz.forgetpPwd;

public interface ForgetPwdView {
    void onShowMessage(String message);
}
