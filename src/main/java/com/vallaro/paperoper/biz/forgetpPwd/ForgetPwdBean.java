package com.vallaro.paperoper.biz.forgetpPwd;

/**
 * Reply of operate/login/getCode and operate/login/modifyPassword. Only the message is shown;
 * ForgetPwdActivity reacts to the texts "发送成功" and "修改密码成功".
 */
public class ForgetPwdBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
