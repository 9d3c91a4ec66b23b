/*
 * Holds one page of repair tasks: the outer object carries the status, DataBean wraps the list,
 * and each ListBean is a task with its ids, mall name, fault reason and creation time, plus nested
 * Toilet and Machine objects. Unlike the paper-change list, the mall arrives as a plain name
 * string rather than a nested Mall.
 */
package com.vallaro.paperoper.biz.taskRepair.unrepairedList;

import com.vallaro.paperoper.javabean.mainMarketHome.Machine;
import com.vallaro.paperoper.javabean.mainMarketHome.Toilet;

import java.util.List;

/**
 * 维修任务列表（operate/machine/userFixMachineTask）的响应：状态码、消息和一页任务。
 */
public class RepairListWrapper {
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
     * 一页维修任务。
     */
    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * 一条维修任务。task_id 和 machine_id 传给维修详情页。
         */
        public static class ListBean {
            private String task_id;
            /**
             * Kept as a String even when the JSON sends a number, so it can be passed on as text.
             */
            private String machine_id;
            private String mall_name;
            private String fault_reason;
            private String create_at;
            private Toilet toilet;
            private Machine machine;

            public String getTask_id() {
                return task_id;
            }

            public String getMachine_id() {
                return machine_id;
            }

            public String getMall_name() {
                return mall_name;
            }

            public String getFault_reason() {
                return fault_reason;
            }

            public String getCreate_at() {
                return create_at;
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
