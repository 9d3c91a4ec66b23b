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
         * One installed device: where it hangs, its device (MAC) code and its pit number.
         */
        public static class ListBean {
            private String address;
            private String mac_address;
            private String pit_num;

            public String getAddress() {
                return address;
            }

            public String getMac_address() {
                return mac_address;
            }

            public String getPit_num() {
                return pit_num;
            }
        }
    }
}
