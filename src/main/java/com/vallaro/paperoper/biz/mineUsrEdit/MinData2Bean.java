/*
 * Parsed avatar-upload reply: callers test code, then walk data, user and avatar, any of which
 * stays null if the reply omits it.
 */
package com.vallaro.paperoper.biz.mineUsrEdit;

/**
 * 上传头像接口（operate/login/updateInfo，带 avatar 文件）的返回。
 * code 为 0 时从 data.user.avatar 读取新头像地址。
 */
public class MinData2Bean {
    /**
     * Primitive int, so a reply without code reads as 0, the success value.
     */
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private UserBean user;

        public UserBean getUser() {
            return user;
        }

        /**
         * 更新后的用户信息，这里只用到头像地址。
         */
        public static class UserBean {
            private String avatar;

            public String getAvatar() {
                return avatar;
            }
        }
    }
}
