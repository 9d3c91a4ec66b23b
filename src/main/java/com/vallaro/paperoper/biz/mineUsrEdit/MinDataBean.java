package com.vallaro.paperoper.biz.mineUsrEdit;

/**
 * 修改昵称接口（operate/login/updateInfo，只带 nick_name）的返回：状态码和提示信息。
 * 两种 code 都只把 message 交给页面，页面按 message 是否为"更新成功"区分结果。
 */
public class MinDataBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
