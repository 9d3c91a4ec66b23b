/*
 * Holds one page of support tasks: the outer object carries the status, DataBean wraps the list,
 * and each ListBean keeps only a task id, an address and a creation time. Field names are the JSON
 * keys.
 */
package com.vallaro.paperoper.biz.taskEmergency.emergencyList;

import java.util.List;

/**
 * 支援（紧急）任务列表（operate/machine/emergentTask）的响应：状态码、消息和一页任务。
 */
public class SupportListBean {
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
     * A missing "code" gives 0, read as success.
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
     * 一页支援任务。
     */
    public static class DataBean {
        /**
         * 没有 list 时为 null，model 不回调。
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * 一条支援任务。task_id 作为 "taskId" 传给支援详情页。
         */
        public static class ListBean {
            private String task_id;
            private String address;
            /**
             * Kept as the raw text from the reply; it is not parsed into a date here.
             */
            private String create_time;

            public String getTask_id() {
                return task_id;
            }

            public String getAddress() {
                return address;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}
