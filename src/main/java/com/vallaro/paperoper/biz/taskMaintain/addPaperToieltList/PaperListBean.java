/*
 * Holds one page of paper-change tasks: the outer object carries the status, DataBean wraps the
 * list, and each ListBean is a task id with the shared Mall, Toilet and Machine objects nested as
 * in the JSON. BatteryListBean extends this class unchanged, so edits here also change how the
 * battery-task reply is parsed.
 */
package com.vallaro.paperoper.biz.taskMaintain.addPaperToieltList;

import com.vallaro.paperoper.javabean.mainMarketHome.Machine;
import com.vallaro.paperoper.javabean.mainMarketHome.Mall;
import com.vallaro.paperoper.javabean.mainMarketHome.Toilet;

import java.util.List;

/**
 * 更换纸巾任务列表（operate/threeside/changePaperList）的响应：状态码、消息和一页任务。
 */
public class PaperListBean {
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
     * A missing "code" parses to 0, read as success.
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
        /**
         * 没有 list 时为 null，model 不回调。
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * 一条任务：任务 id 及商场、卫生间和设备。
         */
        public static class ListBean {
            private String task_id;
            /**
             * Null when the task's "mall" key is absent; the same holds for toilet and machine.
             */
            private Mall mall;
            private Toilet toilet;
            private Machine machine;

            public String getTask_id() {
                return task_id;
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
