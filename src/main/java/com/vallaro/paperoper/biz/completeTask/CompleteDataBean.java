package com.vallaro.paperoper.biz.completeTask;

import java.util.List;

/**
 * 已完成 / 未完成任务列表（operate/task/finshedTaskList、operate/task/unfinshedTaskList）
 * 的响应：状态码、消息和一页任务。
 */
public class CompleteDataBean {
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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * 一条任务。
         */
        public static class ListBean {
            private String task_name;
            private String update_at;
            private MallBean mall;
            private ToiletBean toilet;
            private MachineBean machine;

            public String getTask_name() {
                return task_name;
            }

            public void setTask_name(String task_name) {
                this.task_name = task_name;
            }

            public String getUpdate_at() {
                return update_at;
            }

            public void setUpdate_at(String update_at) {
                this.update_at = update_at;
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
             * 商场（物业）：名称和城市、区县、详细地址。
             */
            public static class MallBean {
                private String name;
                private String city_name;
                private String district_name;
                private String detail_address;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getCity_name() {
                    return city_name;
                }

                public void setCity_name(String city_name) {
                    this.city_name = city_name;
                }

                public String getDistrict_name() {
                    return district_name;
                }

                public void setDistrict_name(String district_name) {
                    this.district_name = district_name;
                }

                public String getDetail_address() {
                    return detail_address;
                }

                public void setDetail_address(String detail_address) {
                    this.detail_address = detail_address;
                }
            }

            /**
             * 厕所地址。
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
             * 设备：坑位号和 mac 地址。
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
