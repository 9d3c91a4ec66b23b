package com.vallaro.paperoper.javabean.mine.employeeList;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Reply listing the employees of the logged-in operator.
 */
public class EmployeeListBean {
    /**
     * Zero means success. EmployeeModel shows "数据请求失败，" plus message for any other value.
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
         * One employee. It is Parcelable because EmployeeActivity hands it to the edit screen as
         * the "userData" Intent extra.
         */
        public static class ListBean implements Parcelable {
            private String nick_name;
            private String phone;
            private String operate_uid;

            public String getNick_name() {
                return nick_name;
            }

            public String getPhone() {
                return phone;
            }

            public String getOperate_uid() {
                return operate_uid;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.nick_name);
                dest.writeString(this.phone);
                dest.writeString(this.operate_uid);
            }

            public ListBean() {
            }

            /**
             * Reads the fields in the order writeToParcel wrote them.
             */
            protected ListBean(Parcel in) {
                this.nick_name = in.readString();
                this.phone = in.readString();
                this.operate_uid = in.readString();
            }

            public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel source) {
                    return new ListBean(source);
                }

                @Override
                public ListBean[] newArray(int size) {
                    return new ListBean[size];
                }
            };
        }
    }
}
