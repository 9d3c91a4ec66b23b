/*
 * Parsed reply of the home counters. Callers check code, then read the finished, unfinished and
 * unread counts from data, which may be absent.
 */
package com.vallaro.paperoper.biz.main;

/**
 * 首页统计（operate/task/getTaskNum）的响应：已完成、未完成任务数和未读消息数。
 */
public class MyHomeDataNumBean {
    /**
     * 0 表示成功，其他值时 message 是服务端给出的原因。
     */
    private int code;
    private String message;
    /**
     * code 为 0 时的数据，可能为 null。
     */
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

    /**
     * 三个数都是字符串，直接显示在 TextView 上。
     */
    public static class DataBean {
        /**
         * These are strings, not numbers, so a missing count reads as null and no arithmetic is
         * done here.
         */
        private String finished;
        private String unfinished;
        private String unread;

        public String getFinished() {
            return finished;
        }

        public String getUnfinished() {
            return unfinished;
        }

        public String getUnread() {
            return unread;
        }
    }
}
