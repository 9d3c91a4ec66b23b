/*
 * Holds one page of delivery tasks: the outer object carries the status, DataBean wraps the list,
 * and each ListBean is one delivery with its market, address, paper count, contact name, phone and
 * send time. Every field is a String keyed by its own name in the JSON.
 */
package com.vallaro.paperoper.biz.taskDelivery.deliveryList;

import java.util.List;

/**
 * 配送任务列表（operate/machine/sendPaperTask）的响应：状态码、消息和一页任务。
 */
public class DeliveryListBean {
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
     * A missing "code" parses to 0 and so reads as success.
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
     * 一页配送任务。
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
         * 一条配送任务。id 作为 "task_id" 字符串 extra 传给配送详情页，所以是 String。
         */
        public static class ListBean {
            private String id;
            private String market_name;
            private String address;
            /**
             * Kept as a String like the rest, so a number in the JSON is read as its text; convert
             * it before doing arithmetic.
             */
            private String paper_num;
            private String name;
            private String phone;
            private String send_time;

            public String getId() {
                return id;
            }

            public String getMarket_name() {
                return market_name;
            }

            public String getAddress() {
                return address;
            }

            public String getPaper_num() {
                return paper_num;
            }

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public String getSend_time() {
                return send_time;
            }
        }
    }
}
