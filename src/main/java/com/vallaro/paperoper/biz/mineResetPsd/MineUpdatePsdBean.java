package com.vallaro.paperoper.biz.mineResetPsd;

/**
 * 修改密码接口（operate/login/editPassword）的返回：状态码和提示信息。
 * code 为 0 表示修改成功；成功和失败时 message 都直接提示给用户。
 */
public class MineUpdatePsdBean {
    /**
     * 用 Integer，调用方通过 getCode().intValue() 判断。
     */
    private Integer code;
    private String message;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
