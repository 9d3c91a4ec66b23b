/*
 * Parsed reply for the home task screen: data.list gives one row per toilet with its task flags
 * and places, and data.top_button gives a count per task kind for the buttons above it. Counts
 * arrive in two forms, num as text and task_num as an int.
 */
package com.vallaro.paperoper.biz.main;

import com.vallaro.paperoper.javabean.mainMarketHome.Machine;
import com.vallaro.paperoper.javabean.mainMarketHome.Mall;
import com.vallaro.paperoper.javabean.mainMarketHome.Toilet;

import java.util.List;

/**
 * 首页任务列表（operate/task/index 和 operate/threeside/index）的响应：状态码、消息、
 * 一页任务和顶部各类任务的数量。
 */
public class MyHomeDataBean {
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
     * 一页任务（list）和顶部按钮的数量（top_button）。
     */
    public static class DataBean {
        private List<ListBean> list;
        /**
         * Each entry names its kind in task_id, so list order alone does not identify a button.
         */
        private List<TopButtonBean> top_button;

        public List<ListBean> getList() {
            return list;
        }

        public List<TopButtonBean> getTop_button() {
            return top_button;
        }

        /**
         * 一个厕所的任务行。task_type：8 紧急任务，9 补纸，其他为换电池（第三方用户）。
         */
        public static class ListBean {
            private String task_id;
            private String task_type;
            /**
             * 这个厕所的任务个数。
             */
            private String num;
            /**
             * 有安装任务。
             */
            private boolean hasinstall;
            /**
             * 有巡检任务。
             */
            private boolean hasrouting;
            /**
             * 有维修任务。
             */
            private boolean hasfix;
            /**
             * Mall, Toilet and Machine are the same types used by CompleteDataBean rows, so a
             * change to them affects both lists.
             */
            private Mall mall;
            private Toilet toilet;
            private Machine machine;

            public String getTask_id() {
                return task_id;
            }

            public String getTask_type() {
                return task_type;
            }

            public String getNum() {
                return num;
            }

            /**
             * The boolean getters use the is prefix plus the raw key, so the flags read as
             * isHasinstall, isHasrouting and isHasfix.
             */
            public boolean isHasinstall() {
                return hasinstall;
            }

            public boolean isHasrouting() {
                return hasrouting;
            }

            public boolean isHasfix() {
                return hasfix;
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

        /**
         * 顶部一个按钮的任务数。task_id：1 装机，2 巡检，3 维修，6 交付，7 报修，8 紧急，9 补纸，10 电池。
         */
        public static class TopButtonBean {
            private String task_id;
            /**
             * Unlike ListBean.num, this count is an int, so a missing value reads as 0 instead of
             * null.
             */
            private int task_num;

            public String getTask_id() {
                return task_id;
            }

            public int getTask_num() {
                return task_num;
            }
        }
    }
}
