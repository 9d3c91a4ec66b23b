/*
 * Models the device-install task-list response as a tree of plain beans. InstallListBean holds a
 * status code, a message and a DataBean. The DataBean's list holds ListBean task rows, and each
 * row may carry a ToiletBean that in turn holds a PitBean and a list of PicAddressBean entries.
 * InstallListModel fills the tree from decoded JSON through Gson and reads code, data and list
 * from it. All six classes implement Parcelable, so a whole response or a single row can be
 * written into a Parcel and rebuilt, and each writeToParcel and its Parcel constructor must handle
 * the same fields in the same order.
 */
package com.vallaro.paperoper.biz.deviceInstall.deviceInstallList;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * No field carries an annotation, so which JSON keys reach these fields depends on the field names
 * and on the Gson instance GsonHelper supplies; renaming a field can leave it at its default
 * without any error.
 */
public class InstallListBean implements Parcelable {
    /**
     * InstallListModel treats 0 as success and any other value as failure; being a primitive, it
     * stays 0 when the response has no code key, so such a response takes the success path.
     */
    private int code;
    /**
     * Read only on failure, where the model appends it to its failure text; a null message is
     * rendered by string concatenation as "null".
     */
    private String message;
    /**
     * May be null after parsing; the model then reports an empty page instead of a failure.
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
     * Wrapper whose only content is the page of task rows.
     */
    public static class DataBean implements Parcelable {
        /**
         * When the response has no list, this field stays null and the model hands on an empty
         * page.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Returning 0 declares that no file descriptors are written into the parcel; the other
         * beans return 0 for the same reason.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // A null list is written as such and read back as null.
            dest.writeTypedList(this.list);
        }

        /**
         * Gson uses a no-argument constructor when one exists, and code that builds beans through
         * setters needs it too; the list starts null.
         */
        public DataBean() {
        }

        /**
         * Typed lists carry no class names, so each element is rebuilt through ListBean.CREATOR,
         * matching writeTypedList in writeToParcel.
         */
        protected DataBean(Parcel in) {
            this.list = in.createTypedArrayList(ListBean.CREATOR);
        }

        /**
         * Android looks this field up by its exact name CREATOR when unparceling a DataBean;
         * newArray lets it build typed arrays of the bean.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        /**
         * One install task row; every scalar, ids and timestamps included, is kept as a String, so
         * callers parse numbers or dates themselves and must handle null.
         */
        public static class ListBean implements Parcelable {
            private String task_id;
            private String task_category;
            private String from_uid;
            private String operate_uid;
            private String machine_id;
            /**
             * ListBean repeats toilet_id, operate_uid, mall_id, flag, create_at and update_at that
             * ToiletBean also holds; the two copies are set independently and nothing here keeps
             * them equal.
             */
            private String toilet_id;
            private String mall_id;
            private String task_type;
            private String task_name;
            private String flag;
            private String fault_reason;
            private String maintenance_reason;
            private String machine_pic;
            private String update_at;
            private String create_at;
            /**
             * Null when the response has no toilet object; it is parcelled as a null Parcelable
             * and comes back null.
             */
            private ToiletBean toilet;
            private String mall_name;
            private String mall_address;

            public String getTask_id() {
                return task_id;
            }

            public void setTask_id(String task_id) {
                this.task_id = task_id;
            }

            public String getTask_category() {
                return task_category;
            }

            public void setTask_category(String task_category) {
                this.task_category = task_category;
            }

            public String getFrom_uid() {
                return from_uid;
            }

            public void setFrom_uid(String from_uid) {
                this.from_uid = from_uid;
            }

            public String getOperate_uid() {
                return operate_uid;
            }

            public void setOperate_uid(String operate_uid) {
                this.operate_uid = operate_uid;
            }

            public String getMachine_id() {
                return machine_id;
            }

            public void setMachine_id(String machine_id) {
                this.machine_id = machine_id;
            }

            public String getToilet_id() {
                return toilet_id;
            }

            public void setToilet_id(String toilet_id) {
                this.toilet_id = toilet_id;
            }

            public String getMall_id() {
                return mall_id;
            }

            public void setMall_id(String mall_id) {
                this.mall_id = mall_id;
            }

            public String getTask_type() {
                return task_type;
            }

            public void setTask_type(String task_type) {
                this.task_type = task_type;
            }

            public String getTask_name() {
                return task_name;
            }

            public void setTask_name(String task_name) {
                this.task_name = task_name;
            }

            public String getFlag() {
                return flag;
            }

            public void setFlag(String flag) {
                this.flag = flag;
            }

            public String getFault_reason() {
                return fault_reason;
            }

            public void setFault_reason(String fault_reason) {
                this.fault_reason = fault_reason;
            }

            public String getMaintenance_reason() {
                return maintenance_reason;
            }

            public void setMaintenance_reason(String maintenance_reason) {
                this.maintenance_reason = maintenance_reason;
            }

            public String getMachine_pic() {
                return machine_pic;
            }

            public void setMachine_pic(String machine_pic) {
                this.machine_pic = machine_pic;
            }

            public String getUpdate_at() {
                return update_at;
            }

            public void setUpdate_at(String update_at) {
                this.update_at = update_at;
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

            public String getMall_name() {
                return mall_name;
            }

            public void setMall_name(String mall_name) {
                this.mall_name = mall_name;
            }

            public String getMall_address() {
                return mall_address;
            }

            public void setMall_address(String mall_address) {
                this.mall_address = mall_address;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes 18 values by position: 15 strings, the toilet as the 16th, then mall_name and
             * mall_address. The constructor below reads by the same positions, so adding, removing
             * or reordering a field here needs the same change there, or every later value lands
             * in the wrong field.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.task_id);
                dest.writeString(this.task_category);
                dest.writeString(this.from_uid);
                dest.writeString(this.operate_uid);
                dest.writeString(this.machine_id);
                dest.writeString(this.toilet_id);
                dest.writeString(this.mall_id);
                dest.writeString(this.task_type);
                dest.writeString(this.task_name);
                dest.writeString(this.flag);
                dest.writeString(this.fault_reason);
                dest.writeString(this.maintenance_reason);
                dest.writeString(this.machine_pic);
                dest.writeString(this.update_at);
                dest.writeString(this.create_at);
                // writeParcelable records the toilet's class name ahead of its fields, or a null
                // marker when toilet is null, and passes flags on unchanged.
                dest.writeParcelable(this.toilet, flags);
                dest.writeString(this.mall_name);
                dest.writeString(this.mall_address);
            }

            public ListBean() {
            }

            /**
             * Mirrors writeToParcel step for step; for example, reading mall_address before
             * mall_name here would swap the two values in the rebuilt row.
             */
            protected ListBean(Parcel in) {
                this.task_id = in.readString();
                this.task_category = in.readString();
                this.from_uid = in.readString();
                this.operate_uid = in.readString();
                this.machine_id = in.readString();
                this.toilet_id = in.readString();
                this.mall_id = in.readString();
                this.task_type = in.readString();
                this.task_name = in.readString();
                this.flag = in.readString();
                this.fault_reason = in.readString();
                this.maintenance_reason = in.readString();
                this.machine_pic = in.readString();
                this.update_at = in.readString();
                this.create_at = in.readString();
                // ToiletBean's class loader lets the Parcel resolve the class name written at
                // position 16; a null marker yields a null toilet.
                this.toilet = in.readParcelable(ToiletBean.class.getClassLoader());
                this.mall_name = in.readString();
                this.mall_address = in.readString();
            }

            /**
             * Used both by readParcelable lookups and by DataBean's createTypedArrayList, which
             * calls createFromParcel once per non-null row.
             */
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

            /**
             * Holds 21 string fields plus a PitBean and a list of PicAddressBean entries; like the
             * other beans, values stay as received and are not checked or converted.
             */
            public static class ToiletBean implements Parcelable{
                private String toilet_id;
                private String operate_uid;
                /**
                 * Coordinates stay strings as received, so a map or distance calculation must
                 * parse them and handle null or empty values.
                 */
                private String longitude;
                private String latitude;
                private String toilet_name;
                private String province_name;
                private String province_id;
                private String city_name;
                private String city_id;
                private String district_name;
                private String district_id;
                private String address;
                private String is_set;
                private String machine_num;
                private String grade;
                /**
                 * Kept separately from the counts inside pit; nothing here checks that they agree.
                 */
                private String pit_num;
                private PitBean pit;
                private String state;
                private String flag;
                private String mall_id;
                private String create_at;
                private String update_at;
                /**
                 * Null when the response has no pic_address, but after unparceling it is a
                 * non-null list, because the Parcel constructor creates it before reading.
                 */
                private List<PicAddressBean> pic_address;

                public String getToilet_id() {
                    return toilet_id;
                }

                public void setToilet_id(String toilet_id) {
                    this.toilet_id = toilet_id;
                }

                public String getOperate_uid() {
                    return operate_uid;
                }

                public void setOperate_uid(String operate_uid) {
                    this.operate_uid = operate_uid;
                }

                public String getLongitude() {
                    return longitude;
                }

                public void setLongitude(String longitude) {
                    this.longitude = longitude;
                }

                public String getLatitude() {
                    return latitude;
                }

                public void setLatitude(String latitude) {
                    this.latitude = latitude;
                }

                public String getToilet_name() {
                    return toilet_name;
                }

                public void setToilet_name(String toilet_name) {
                    this.toilet_name = toilet_name;
                }

                public String getProvince_name() {
                    return province_name;
                }

                public void setProvince_name(String province_name) {
                    this.province_name = province_name;
                }

                public String getProvince_id() {
                    return province_id;
                }

                public void setProvince_id(String province_id) {
                    this.province_id = province_id;
                }

                public String getCity_name() {
                    return city_name;
                }

                public void setCity_name(String city_name) {
                    this.city_name = city_name;
                }

                public String getCity_id() {
                    return city_id;
                }

                public void setCity_id(String city_id) {
                    this.city_id = city_id;
                }

                public String getDistrict_name() {
                    return district_name;
                }

                public void setDistrict_name(String district_name) {
                    this.district_name = district_name;
                }

                public String getDistrict_id() {
                    return district_id;
                }

                public void setDistrict_id(String district_id) {
                    this.district_id = district_id;
                }

                public String getAddress() {
                    return address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public String getIs_set() {
                    return is_set;
                }

                public void setIs_set(String is_set) {
                    this.is_set = is_set;
                }

                public String getMachine_num() {
                    return machine_num;
                }

                public void setMachine_num(String machine_num) {
                    this.machine_num = machine_num;
                }

                public String getGrade() {
                    return grade;
                }

                public void setGrade(String grade) {
                    this.grade = grade;
                }

                public String getPit_num() {
                    return pit_num;
                }

                public void setPit_num(String pit_num) {
                    this.pit_num = pit_num;
                }

                public PitBean getPit() {
                    return pit;
                }

                public void setPit(PitBean pit) {
                    this.pit = pit;
                }

                public String getState() {
                    return state;
                }

                public void setState(String state) {
                    this.state = state;
                }

                public String getFlag() {
                    return flag;
                }

                public void setFlag(String flag) {
                    this.flag = flag;
                }

                public String getMall_id() {
                    return mall_id;
                }

                public void setMall_id(String mall_id) {
                    this.mall_id = mall_id;
                }

                public String getCreate_at() {
                    return create_at;
                }

                public void setCreate_at(String create_at) {
                    this.create_at = create_at;
                }

                public String getUpdate_at() {
                    return update_at;
                }

                public void setUpdate_at(String update_at) {
                    this.update_at = update_at;
                }

                public List<PicAddressBean> getPic_address() {
                    return pic_address;
                }

                public void setPic_address(List<PicAddressBean> pic_address) {
                    this.pic_address = pic_address;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Same positional rule as ListBean: 23 values, with pit as the 17th and
                 * pic_address last, and the constructor must read them in exactly this order.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.toilet_id);
                    dest.writeString(this.operate_uid);
                    dest.writeString(this.longitude);
                    dest.writeString(this.latitude);
                    dest.writeString(this.toilet_name);
                    dest.writeString(this.province_name);
                    dest.writeString(this.province_id);
                    dest.writeString(this.city_name);
                    dest.writeString(this.city_id);
                    dest.writeString(this.district_name);
                    dest.writeString(this.district_id);
                    dest.writeString(this.address);
                    dest.writeString(this.is_set);
                    dest.writeString(this.machine_num);
                    dest.writeString(this.grade);
                    dest.writeString(this.pit_num);
                    // Written with its class name, or a null marker, so the reader can rebuild
                    // PitBean or leave pit null.
                    dest.writeParcelable(this.pit, flags);
                    dest.writeString(this.state);
                    dest.writeString(this.flag);
                    dest.writeString(this.mall_id);
                    dest.writeString(this.create_at);
                    dest.writeString(this.update_at);
                    // Unlike the typed list in DataBean, writeList writes each entry together with
                    // its class name, so readList needs a class loader that can find
                    // PicAddressBean.
                    dest.writeList(this.pic_address);
                }

                public ToiletBean() {
                }

                /**
                 * Reads the 23 values in writeToParcel's order; a mismatch in any string position
                 * shifts everything after it, including the pit and list reads.
                 */
                protected ToiletBean(Parcel in) {
                    this.toilet_id = in.readString();
                    this.operate_uid = in.readString();
                    this.longitude = in.readString();
                    this.latitude = in.readString();
                    this.toilet_name = in.readString();
                    this.province_name = in.readString();
                    this.province_id = in.readString();
                    this.city_name = in.readString();
                    this.city_id = in.readString();
                    this.district_name = in.readString();
                    this.district_id = in.readString();
                    this.address = in.readString();
                    this.is_set = in.readString();
                    this.machine_num = in.readString();
                    this.grade = in.readString();
                    this.pit_num = in.readString();
                    // PitBean's class loader resolves the class name written by writeParcelable; a
                    // null marker gives a null pit.
                    this.pit = in.readParcelable(PitBean.class.getClassLoader());
                    this.state = in.readString();
                    this.flag = in.readString();
                    this.mall_id = in.readString();
                    this.create_at = in.readString();
                    this.update_at = in.readString();
                    // The list is created here, and readList only adds entries to it.
                    this.pic_address = new ArrayList<PicAddressBean>();
                    in.readList(this.pic_address, PicAddressBean.class.getClassLoader());
                }

                public static final Parcelable.Creator<ToiletBean> CREATOR = new Parcelable.Creator<ToiletBean>() {
                    @Override
                    public ToiletBean createFromParcel(Parcel source) {
                        return new ToiletBean(source);
                    }

                    @Override
                    public ToiletBean[] newArray(int size) {
                        return new ToiletBean[size];
                    }
                };

                /**
                 * One picture entry with two strings, picture and small_picture, written and read
                 * in that order.
                 */
                public static class PicAddressBean implements Parcelable {
                    private String picture;
                    private String small_picture;

                    public String getPicture() {
                        return picture;
                    }

                    public void setPicture(String picture) {
                        this.picture = picture;
                    }

                    public String getSmall_picture() {
                        return small_picture;
                    }

                    public void setSmall_picture(String small_picture) {
                        this.small_picture = small_picture;
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeString(this.picture);
                        dest.writeString(this.small_picture);
                    }

                    public PicAddressBean() {
                    }

                    /**
                     * Reads picture then small_picture, matching writeToParcel.
                     */
                    protected PicAddressBean(Parcel in) {
                        this.picture = in.readString();
                        this.small_picture = in.readString();
                    }

                    public static final Parcelable.Creator<PicAddressBean> CREATOR = new Parcelable.Creator<PicAddressBean>() {
                        @Override
                        public PicAddressBean createFromParcel(Parcel source) {
                            return new PicAddressBean(source);
                        }

                        @Override
                        public PicAddressBean[] newArray(int size) {
                            return new PicAddressBean[size];
                        }
                    };
                }

                /**
                 * Three string counts, parcelled in the order squat_num, sit_num, disable_num.
                 */
                public static class PitBean implements Parcelable{
                    private String squat_num;
                    private String sit_num;
                    private String disable_num;

                    public String getSquat_num() {
                        return squat_num;
                    }

                    public void setSquat_num(String squat_num) {
                        this.squat_num = squat_num;
                    }

                    public String getSit_num() {
                        return sit_num;
                    }

                    public void setSit_num(String sit_num) {
                        this.sit_num = sit_num;
                    }

                    public String getDisable_num() {
                        return disable_num;
                    }

                    public void setDisable_num(String disable_num) {
                        this.disable_num = disable_num;
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeString(this.squat_num);
                        dest.writeString(this.sit_num);
                        dest.writeString(this.disable_num);
                    }

                    public PitBean() {
                    }

                    /**
                     * Reads the three counts in the order writeToParcel wrote them.
                     */
                    protected PitBean(Parcel in) {
                        this.squat_num = in.readString();
                        this.sit_num = in.readString();
                        this.disable_num = in.readString();
                    }

                    public static final Parcelable.Creator<PitBean> CREATOR = new Parcelable.Creator<PitBean>() {
                        @Override
                        public PitBean createFromParcel(Parcel source) {
                            return new PitBean(source);
                        }

                        @Override
                        public PitBean[] newArray(int size) {
                            return new PitBean[size];
                        }
                    };
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Top-level write: code as an int, then message, then the DataBean as a Parcelable carrying
     * its class name; the flags value is passed down so every nested level receives it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeString(this.message);
        dest.writeParcelable(this.data, flags);
    }

    public InstallListBean() {
    }

    /**
     * Pairs with writeToParcel: readInt, readString, then readParcelable with DataBean's class
     * loader; a null data written there comes back null here.
     */
    protected InstallListBean(Parcel in) {
        this.code = in.readInt();
        this.message = in.readString();
        this.data = in.readParcelable(DataBean.class.getClassLoader());
    }

    /**
     * Unparceling a response starts here; the protected constructor's readParcelable then reaches
     * DataBean.CREATOR and, through it, each nested CREATOR down the tree.
     */
    public static final Creator<InstallListBean> CREATOR = new Creator<InstallListBean>() {
        @Override
        public InstallListBean createFromParcel(Parcel source) {
            return new InstallListBean(source);
        }

        @Override
        public InstallListBean[] newArray(int size) {
            return new InstallListBean[size];
        }
    };
}
