package com.vallaro.paperoper.biz.login;

/**
 * Reply of operate/login/userLogin: a status code, a message and a data block holding the user.
 */
public class LoginBean {
    /**
     * Zero means success. LoginModel shows "登录失败，" plus message for any other value.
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
        /**
         * The logged-in user. A reply without it is neither saved nor logged in.
         */
        private User user;

        public User getUser() {
            return user;
        }
    }
}
