package com.vallaro.paperoper.biz.taskMaintain.changeBatteryToiletList;

import java.util.List;

/**
 * 更换电池任务列表（operate/threeside/changeElectricList）的响应：状态码、消息和一页任务。
 */
public class BatteryListBean {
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

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * 一条任务：任务 id 及商场、卫生间和设备。
         */
        public static class ListBean {
            private String task_id;
            private MallBean mall;
            private ToiletBean toilet;
            private MachineBean machine;

            public String getTask_id() {
                return task_id;
            }

            public void setTask_id(String task_id) {
                this.task_id = task_id;
            }

            public MallBean getMall() {
                return mall;
            }

            public void setMall(MallBean mall) {
                this.mall = mall;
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
             * 任务所在商场。
             */
            public static class MallBean {
                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            /**
             * 任务所在卫生间。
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
             * 任务对应的设备。mac_address 经扫码页随完成请求发送。
             */
            public static class MachineBean {
                private String pit_num;
                private String mac_address;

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
            }
        }
    }
}
