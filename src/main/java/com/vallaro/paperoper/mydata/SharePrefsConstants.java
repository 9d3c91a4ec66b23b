/*
 * Names the private preferences file that SharePrefsHelper opens through GROUP_NAME, and the keys
 * for the login and user values stored in it.
 */
package com.vallaro.paperoper.mydata;

public interface SharePrefsConstants {
    String GROUP_NAME = "lxbPageGuiderOperators";
    String LOGIN_TOKEN = "login_token";
    String OPERATE_UID = "operate_uid";
    String USR_TYPE = "USR_TYPE";
    String USR_JSON = "USR_JSON";
    String USR_PHONE = "USR_PHONE";
    String USR_NAME = "USR_NAME";
    String USER_IMG = "USR_IMAGE";
    String USR_ACCOUNT = "usr_account";

}
