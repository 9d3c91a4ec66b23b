/*
 * Holds the result of a keyword search for toilets: the outer object carries the status, DataBean
 * holds the matched toilets with a count, and each ListBean pairs one toilet and its mall with
 * flags for which kinds of task it has. Field names double as the JSON keys, since no
 * @SerializedName is used.
 */
package com.vallaro.paperoper.biz.search.toilets;

import com.vallaro.paperoper.javabean.mainMarketHome.Mall;
import com.vallaro.paperoper.javabean.mainMarketHome.Toilet;

import java.util.List;

/**
 * 按关键字搜索厕所（operate/task/search）的响应：状态码、消息、搜到的厕所和个数。
 */
public class SearchBean {
    /**
     * 0 表示成功，其他值时 message 是服务端给出的原因。
     */
    private int code;
    private String message;
    /**
     * code 为 0 时的数据，可能为 null。
     */
    private DataBean data;

    /**
     * A missing "code" leaves 0, which reads as success.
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
     * 搜到的厕所（list）和结果个数（searchnum）。
     */
    public static class DataBean {
        private List<ListBean> list;
        /**
         * Stays 0 when the reply has no "searchnum"; it comes straight from the reply and is not
         * derived from the size of list.
         */
        private int searchnum;

        public List<ListBean> getList() {
            return list;
        }

        public int getSearchnum() {
            return searchnum;
        }

        /**
         * 搜到的一个厕所和它的任务。
         */
        public static class ListBean {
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
            private Mall mall;
            private Toilet toilet;

            public String getNum() {
                return num;
            }

            /**
             * Each of the three flags stays false when its key is absent from the reply.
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
        }
    }
}
