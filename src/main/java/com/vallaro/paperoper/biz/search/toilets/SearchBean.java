package com.vallaro.paperoper.biz.search.toilets;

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
     * 搜到的厕所（list）和结果个数（searchnum）。
     */
    public static class DataBean {
        private List<ListBean> list;
        private int searchnum;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public int getSearchnum() {
            return searchnum;
        }

        public void setSearchnum(int searchnum) {
            this.searchnum = searchnum;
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
            private MallBean mall;
            private ToiletBean toilet;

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
        }
    }
}
