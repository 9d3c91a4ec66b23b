/*
 * Sends the login form to the server and turns the reply into either a message or a navigation
 * request on the supplied callback. A successful reply with a user that has an operate id is saved
 * to shared preferences first. The saved user type then decides whether navigation happens. All
 * methods are static and keep no state of their own.
 */
package com.vallaro.paperoper.biz.login;

import android.text.TextUtils;

import com.vallaro.paperoper.myapis.APIs;
import com.vallaro.paperoper.myapis.GsonHelper;
import com.vallaro.paperoper.myapis.MyAPIHelper;
import com.vallaro.paperoper.myapis.MyCallback;
import com.vallaro.paperoper.mydata.SharePrefsHelper;
import com.vallaro.paperoper.utils.UPushUtil;

import okhttp3.FormBody;

public class LoginModel {


    /**
     * The three values are sent as form data. A failed request is shown like a refused login.
     */
    public static void getNetData(String account, String psd, final LoginCallBack loginCallBack) {
        FormBody body = new FormBody.Builder()
                .add("phone", account)
                .add("password", psd)
                .add("device_push_token", UPushUtil.getUpushDeviceId())
                .build();
        MyAPIHelper.getInstance().request(body, APIs.USR_LOGIN, new MyCallback() {
            @Override
            public void onFailure(String err) {
                loginCallBack.onLoadMessage("登录失败，" + err);
            }

            @Override
            public void onResponse(String result) {
                onResponseResult(result, loginCallBack);
            }
        });
    }

    /**
     * An empty reply ends silently. So does a zero-code reply that lacks a user or an operate id.
     * Only a non-zero code yields a message: for example, code 1 shows the server's message after
     * the failure prefix.
     */
    private static void onResponseResult(String result, final LoginCallBack back) {
        if (!TextUtils.isEmpty(result)) {
            LoginBean loginBean = GsonHelper.getInstance().fromJson(result, LoginBean.class);
            if (loginBean != null && loginBean.getCode() != 0) {
                back.onLoadMessage("登录失败，" + loginBean.getMessage());
            }
            if (loginBean != null && loginBean.getCode() == 0 && loginBean.getData() != null && loginBean.getData().getUser() != null) {
                User usrBean = loginBean.getData().getUser();
                if (!TextUtils.isEmpty(usrBean.getOperateUid())) {
                    // Saving comes before onEntry because onEntry reads the USR_TYPE value written
                    // here.
                    onSave(usrBean, GsonHelper.getInstance().getsGson().toJson(usrBean));
                    onEntry(back);
                }
            }
        }

    }

    private static void onEntry(LoginCallBack back) {
        // The default applies only when USR_TYPE was never stored; a stored empty type stops
        // navigation.
        String usertype = SharePrefsHelper.getInstance().getString("USR_TYPE", "2");
        if (!TextUtils.isEmpty(usertype)) {
            back.onJumpTo("/app/home");
        }
    }

    private static void onSave(User usrBean, String usrString) {
        SharePrefsHelper.getInstance().putString("USR_JSON", usrString);
        SharePrefsHelper.getInstance().putString("USR_PHONE", usrBean.getPhone());
        SharePrefsHelper.getInstance().putString("usr_account", usrBean.getPhone());
        SharePrefsHelper.getInstance().putString("USR_TYPE", usrBean.getUserType());
        SharePrefsHelper.getInstance().putString("USR_NAME", usrBean.getNickName());
        SharePrefsHelper.getInstance().putString("USR_IMAGE", usrBean.getAvatar());
        SharePrefsHelper.getInstance().putString("operate_uid", usrBean.getOperateUid());
    }
}
