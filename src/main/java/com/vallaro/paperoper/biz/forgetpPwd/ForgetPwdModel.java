/*
 * Builds form-encoded requests for the two server calls of a password reset, one asking for a code
 * and one for the reset itself. Each passes MyAPIHelper a callback that turns the reply into a
 * single message for the ForgetPwdCallback. Replies are parsed as ForgetPwdBean, and a reply that
 * parses to null produces no callback at all.
 */
package com.vallaro.paperoper.biz.forgetpPwd;

import com.vallaro.paperoper.myapis.APIs;
import com.vallaro.paperoper.myapis.GsonHelper;
import com.vallaro.paperoper.myapis.MyAPIHelper;
import com.vallaro.paperoper.myapis.MyCallback;

import okhttp3.FormBody;

public class ForgetPwdModel {
    public static void getPhoneCode(String phone, final ForgetPwdCallback forgetPwdCallback) {
        // Both the phone and a fixed "type" value of "2" are sent as body form fields.
        FormBody formBody = new FormBody.Builder()
                .add("phone", phone)
                .add("type", "2")
                .build();
        MyAPIHelper.getInstance().request(formBody, APIs.USER_GET_CODE, new MyCallback() {
            @Override
            public void onResponse(String json) {
                ForgetPwdBean bean = GsonHelper.getInstance().fromJson(json, ForgetPwdBean.class);
                // Whatever the code, the message of a parsed reply is forwarded, so the receiver
                // tells success from failure by the text alone.
                if (bean != null && bean.getCode() == 0) {
                    forgetPwdCallback.onLoadMessage(bean.getMessage());
                } else if (bean != null) {
                    forgetPwdCallback.onLoadMessage(bean.getMessage());
                }
            }

            // A network failure's message is shown as the server's would be.
            @Override
            public void onFailure(String errorMessage) {
                forgetPwdCallback.onLoadMessage(errorMessage);
            }
        });
    }

    /**
     * 修改密码
     *
     * @param phone
     * @param code
     * @param password
     * @param surePassword
     * @param forgetPwdCallback
     */
    public static void postNetData(String phone, String code, String password, String surePassword, final ForgetPwdCallback forgetPwdCallback) {
        // surePassword is sent as its own field, so the server receives both values; the presenter
        // here passes the same string for both.
        FormBody formBody = new FormBody.Builder()
                .add("phone", phone)
                .add("code", code)
                .add("password", password)
                .add("sure_password", surePassword)
                .build();
        MyAPIHelper.getInstance().request(formBody, APIs.USER_FORGET_PSD, new MyCallback() {
            @Override
            public void onResponse(String json) {
                ForgetPwdBean bean = GsonHelper.getInstance().fromJson(json, ForgetPwdBean.class);
                if (bean != null && bean.getCode() == 0) {
                    forgetPwdCallback.onLoadMessage(bean.getMessage());
                } else if (bean != null) {
                    forgetPwdCallback.onLoadMessage(bean.getMessage());
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                forgetPwdCallback.onLoadMessage(errorMessage);
            }
        });
    }
}
