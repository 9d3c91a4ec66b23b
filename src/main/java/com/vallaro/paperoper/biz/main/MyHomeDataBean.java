package com.vallaro.paperoper.biz.main;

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
     * 一页任务（list）和顶部按钮的数量（top_button）。
     */
    public static class DataBean {
        private List<ListBean> list;
        private List<TopButtonBean> top_button;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public List<TopButtonBean> getTop_button() {
            return top_button;
        }

        public void setTop_button(List<TopButtonBean> top_button) {
            this.top_button = top_button;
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
            private MallBean mall;
            private ToiletBean toilet;
            private MachineBean machine;

            public String getTask_id() {
                return task_id;
            }

            public void setTask_id(String task_id) {
                this.task_id = task_id;
            }

            public String getTask_type() {
                return task_type;
            }

            public void setTask_type(String task_type) {
                this.task_type = task_type;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public boolean isHasinstall() {
                return hasinstall;
            }

            public void setHasinstall(boolean hasinstall) {
                this.hasinstall = hasinstall;
            }

            public boolean isHasrouting() {
                return hasrouting;
            }

            public void setHasrouting(boolean hasrouting) {
                this.hasrouting = hasrouting;
            }

            public boolean isHasfix() {
                return hasfix;
            }

            public void setHasfix(boolean hasfix) {
                this.hasfix = hasfix;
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
             * 厕所：id 和地址。
             */
            public static class ToiletBean {
                private String toilet_id;
                private String address;

                public String getToilet_id() {
                    return toilet_id;
                }

                public void setToilet_id(String toilet_id) {
                    this.toilet_id = toilet_id;
                }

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

        /**
         * 顶部一个按钮的任务数。task_id：1 装机，2 巡检，3 维修，6 交付，7 报修，8 紧急，9 补纸，10 电池。
         */
        public static class TopButtonBean {
            private String task_id;
            private int task_num;

            public String getTask_id() {
                return task_id;
            }

            public void setTask_id(String task_id) {
                this.task_id = task_id;
            }

            public int getTask_num() {
                return task_num;
            }

            public void setTask_num(int task_num) {
                this.task_num = task_num;
            }
        }
    }
}
