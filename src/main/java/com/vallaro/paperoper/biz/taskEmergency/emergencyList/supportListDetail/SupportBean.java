/*
 * Wraps one support task's detail in the usual status envelope; callers must check both code and
 * data, because a successful code can still come with no task.
 */
package com.vallaro.paperoper.biz.taskEmergency.emergencyList.supportListDetail;

/**
 * 支援任务详情（operate/task/getSupportTaskDeatil）的响应。
 */
public class SupportBean {
    /**
     * 0 表示成功，其他值时 message 是服务端给出的原因。
     */
    private int code;
    private String message;
    /**
     * code 为 0 而 data 为 null 时表示任务不存在。
     */
    private DataBean data;

    /**
     * A missing "code" parses to 0, the success value, so a bare reply looks like success with no
     * task.
     */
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
     * 一条支援任务的详情。id 是确认响应时回传的任务 id。
     */
    public static class DataBean {
        private String id;
        private String address;
        private String create_time;

        public String getId() {
            return id;
        }

        public String getAddress() {
            return address;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
