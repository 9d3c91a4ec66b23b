/*
 * Parsed message-list reply: code and message at the top, and under data a list of entries that
 * each carry an id, title, body, creation time and status.
 */
package com.vallaro.paperoper.biz.msg;

import java.util.List;

/**
 * 消息列表接口（operate/message/getMessage）的返回：状态码、提示信息和消息列表。
 */
public class MsgListBean {
    private int code;
    private String message;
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

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * 一条消息。message_oid 用于标记已读；status 为 "1" 时列表显示提示标记。
         */
        public static class ListBean {
            private String message_oid;
            private String title;
            /**
             * Distinct from the outer MsgListBean.message: this is the entry's body, while the
             * outer field belongs to the reply itself.
             */
            private String message;
            /**
             * Kept as the server's text; nothing here parses it into a time.
             */
            private String create_at;
            private String status;

            public String getMessage_oid() {
                return message_oid;
            }

            public String getTitle() {
                return title;
            }

            public String getMessage() {
                return message;
            }

            public String getCreate_at() {
                return create_at;
            }

            public String getStatus() {
                return status;
            }
        }
    }
}
