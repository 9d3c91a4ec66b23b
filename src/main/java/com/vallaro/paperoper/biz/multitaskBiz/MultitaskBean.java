/*
 * Holds the task list of one toilet as Gson reads it from JSON: the outer object carries the
 * status, DataBean wraps the page, and each ListBean is one task that nests the shared Mall,
 * Toilet and Machine types for its location and device. There is no @SerializedName, so each field
 * name must match its JSON key, and renaming a field breaks parsing.
 */
package com.vallaro.paperoper.biz.multitaskBiz;

import com.vallaro.paperoper.javabean.mainMarketHome.Machine;
import com.vallaro.paperoper.javabean.mainMarketHome.Mall;
import com.vallaro.paperoper.javabean.mainMarketHome.Toilet;

import java.util.List;

/**
 * 一个厕所的任务列表（operate/task/taskList）的响应：状态码、消息和一页任务。
 */
public class MultitaskBean {
    /**
     * 0 表示成功，其他值时 message 是服务端给出的原因。
     */
    private int code;
    private String message;
    /**
     * code 为 0 时的一页数据，可能为 null。
     */
    private DataBean data;

    /**
     * A reply without "code" leaves the int at 0, so it reads the same as success.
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
     * 一页任务。
     */
    public static class DataBean {
        private List<ListBean> list;

        /**
         * Null when the JSON has no "list" key; an empty array gives an empty list instead.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * 一条任务。task_name 为 "安装任务"、"巡检任务" 或 "维修任务"。
         */
        public static class ListBean {
            private String task_id;
            private String machine_id;
            private String task_name;
            private String fault_reason;
            private String update_at;
            private Mall mall;
            private Toilet toilet;
            private Machine machine;

            public String getTask_id() {
                return task_id;
            }

            public String getMachine_id() {
                return machine_id;
            }

            public String getTask_name() {
                return task_name;
            }

            public String getFault_reason() {
                return fault_reason;
            }

            public String getUpdate_at() {
                return update_at;
            }

            public Mall getMall() {
                return mall;
            }

            public Toilet getToilet() {
                return toilet;
            }

            public Machine getMachine() {
                return machine;
            }
        }
    }
}
