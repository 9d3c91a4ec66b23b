package com.vallaro.paperoper;

/**
 * 全局常量
 */
public class Constants {

    /**
     * 用户类型：自营运维人员（登录返回的 user_type，保存在 SharePrefs 的 USR_TYPE 中）。
     * 其他值（如默认的 "2"）为第三方运维人员。
     */
    public static final String USR_TYPE_SELF = "1";
}
