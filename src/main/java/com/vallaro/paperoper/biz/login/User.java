package com.vallaro.paperoper.biz.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The logged-in staff member, read from data.user of the login reply. LoginModel stores its
 * fields in SharedPreferences and the whole object, serialised again by Gson, under "USR_JSON".
 */
public class User {
    @SerializedName("operate_uid")
    @Expose
    private String operateUid;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("user_type")
    @Expose
    private String userType;
    @SerializedName("nick_name")
    @Expose
    private String nickName;
    @SerializedName("avatar")
    @Expose
    private String avatar;

    public String getOperateUid() {
        return operateUid;
    }

    public String getPhone() {
        return phone;
    }

    public String getUserType() {
        return userType;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }
}
