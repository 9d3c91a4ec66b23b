package com.vallaro.paperoper.biz.taskRepair.unrepairedList;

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

    /**
     * 一页维修任务。
     */
    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * 一条维修任务。task_id 和 machine_id 传给维修详情页。
         */
        public static class ListBean {
            private String task_id;
            private String machine_id;
            private String mall_name;
            private String fault_reason;
            private String create_at;
            private ToiletBean toilet;
            private MachineBean machine;

            public String getTask_id() {
                return task_id;
            }

            public void setTask_id(String task_id) {
                this.task_id = task_id;
            }

            public String getMachine_id() {
                return machine_id;
            }

            public void setMachine_id(String machine_id) {
                this.machine_id = machine_id;
            }

            public String getMall_name() {
                return mall_name;
            }

            public void setMall_name(String mall_name) {
                this.mall_name = mall_name;
            }

            public String getFault_reason() {
                return fault_reason;
            }

            public void setFault_reason(String fault_reason) {
                this.fault_reason = fault_reason;
            }

            public String getCreate_at() {
                return create_at;
            }

            public void setCreate_at(String create_at) {
                this.create_at = create_at;
            }

            public ToiletBean getToilet() {
                return toilet;
            }

            public void setToilet(ToiletBean toilet) {
                this.toilet = toilet;
            }

            public MachineBean getMachine() {
                return machine;
            }

            public void setMachine(MachineBean machine) {
                this.machine = machine;
            }

            /**
             * 设备所在卫生间。
             */
            public static class ToiletBean {
                private String address;

                public String getAddress() {
                    return address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }
            }

            /**
             * 待维修的设备。
             */
            public static class MachineBean {
                private String pit_num;
                /**
                 * 设备编号（不是响应的状态码）。
                 */
                private String code;

                public String getPit_num() {
                    return pit_num;
                }

                public void setPit_num(String pit_num) {
                    this.pit_num = pit_num;
                }

                public String getCode() {
                    return code;
                }

                public void setCode(String code) {
                    this.code = code;
                }
            }
        }
    }
}
