/*
 * Holds the parsed reply of the finished and unfinished task lists. Callers check code before
 * reading data, and each row reuses the Mall, Toilet and Machine types that MyHomeDataBean also
 * uses.
 */
package com.vallaro.paperoper.biz.completeTask;

import com.vallaro.paperoper.javabean.mainMarketHome.Machine;
import com.vallaro.paperoper.javabean.mainMarketHome.Mall;
import com.vallaro.paperoper.javabean.mainMarketHome.Toilet;

import java.util.List;

/**
 * 已完成 / 未完成任务列表（operate/task/finshedTaskList、operate/task/unfinshedTaskList）
 * 的响应：状态码、消息和一页任务。
 */
public class CompleteDataBean {
    /**
     * 0 表示成功，其他值时 message 是服务端给出的原因。
     */
    private int code;
    private String message;
    /**
     * code 为 0 时的一页数据，可能为 null。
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
     * 一页任务。
     */
    public static class DataBean {
        /**
         * The field has no initializer, so a reply without list leaves it null rather than empty,
         * and callers must test it before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * 一条任务。
         */
        public static class ListBean {
            private String task_name;
            /**
             * Kept as the server's text; nothing here parses it into a time.
             */
            private String update_at;
            private Mall mall;
            private Toilet toilet;
            private Machine machine;

            public String getTask_name() {
                return task_name;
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
