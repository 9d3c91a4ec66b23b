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

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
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

            public void setTask_id(String task_id) {
                this.task_id = task_id;
            }

            public String getMall_name() {
                return mall_name;
            }

            public void setMall_name(String mall_name) {
                this.mall_name = mall_name;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getPit_num() {
                return pit_num;
            }

            public void setPit_num(String pit_num) {
                this.pit_num = pit_num;
            }

            public String getMac_address() {
                return mac_address;
            }

            public void setMac_address(String mac_address) {
                this.mac_address = mac_address;
            }

            public String getMachine_status() {
                return machine_status;
            }

            public void setMachine_status(String machine_status) {
                this.machine_status = machine_status;
            }

            public String getUpdate_at() {
                return update_at;
            }

            public void setUpdate_at(String update_at) {
                this.update_at = update_at;
            }
        }
    }
}
