package com.vallaro.paperoper.javabean.deviceInstalling.installed;

// This package has its own class named List, so java.util.List must be imported by name.
import java.util.List;

/**
 * Reply listing the devices already installed on one toilet.
 */
public class InstalledDevicesListWrapper {
    /**
     * Zero means success. A non-zero code reports message, while any data is still delivered.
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
         * One installed device: where it hangs, its device (MAC) code and its pit number.
         */
        public static class ListBean {
            private String address;
            private String mac_address;
            private String pit_num;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getMac_address() {
                return mac_address;
            }

            public void setMac_address(String mac_address) {
                this.mac_address = mac_address;
            }

            public String getPit_num() {
                return pit_num;
            }

            public void setPit_num(String pit_num) {
                this.pit_num = pit_num;
            }
        }
    }
}
