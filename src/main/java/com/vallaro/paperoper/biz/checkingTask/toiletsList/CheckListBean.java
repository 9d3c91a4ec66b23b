package com.vallaro.paperoper.biz.checkingTask.toiletsList;

import java.util.List;

/**
 * Response of the checking-task list (task_type "2"): a status code, a message and a data block
 * holding one page of devices to check. Field names are the JSON keys.
 */
public class CheckListBean {
    /**
     * Zero means success. CheckListModel shows message for any other value.
     */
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
         * One device to check: the mall, the toilet address, the pit and the device with its
         * current state and last update time.
         */
        public static class ListBean {
            private String task_id;
            private String mall_name;
            private String address;
            private String pit_num;
            private String mac_address;
            private String machine_status;
            private String update_at;

            public String getTask_id() {
                return task_id;
            }

            public String getMall_name() {
                return mall_name;
            }

            public String getAddress() {
                return address;
            }

            public String getPit_num() {
                return pit_num;
            }

            public String getMac_address() {
                return mac_address;
            }

            public String getMachine_status() {
                return machine_status;
            }

            public String getUpdate_at() {
                return update_at;
            }
        }
    }
}
