/*
 * Fetches one page of support tasks from the server for the stored operator and reports the result
 * through a SupportCallBack. The callback gets onLoadMessage for a non-zero code or a network
 * failure, and onLoadSuccess for code 0 with a non-null list. It gets nothing when the response is
 * empty, does not parse to an object, or has no data or no list.
 */
package com.vallaro.paperoper.biz.taskEmergency.emergencyList;

import android.text.TextUtils;

import com.vallaro.paperoper.myapis.APIs;
import com.vallaro.paperoper.myapis.GsonHelper;
import com.vallaro.paperoper.myapis.MyAPIHelper;
import com.vallaro.paperoper.myapis.MyCallback;
import com.vallaro.paperoper.mydata.SharePrefsHelper;

import java.util.List;

import okhttp3.FormBody;

public class SupportModel {

    /**
     * offsite is sent under the form key "offset"; both numbers arrive already as strings.
     */
    public static void getNetData(String size, String offsite, SupportCallBack supportCallBack) {
        // The operator id saved in shared preferences decides whose tasks are listed.
        String operate_uid = SharePrefsHelper.getInstance().getString("operate_uid", "");
        FormBody body = new FormBody.Builder()
                .add("operate_uid", operate_uid)
                .add("size", size)
                .add("offset", offsite)
                .build();
        MyAPIHelper.getInstance().request(body, APIs.TASK_THIRD_SUPPORT_LIST, new MyCallback() {
            @Override
            public void onResponse(String result) {
                if (!TextUtils.isEmpty(result)) {
                    SupportListBean supportListBean = GsonHelper.getInstance().fromJson(result, SupportListBean.class);
                    if (supportListBean != null) {
                        // Code 0 means success; any other code carries a message for the user.
                        if (supportListBean.getCode() != 0) {
                            supportCallBack.onLoadMessage(supportListBean.getMessage());
                        }
                    }
                    if (supportListBean != null) {
                        if (supportListBean.getCode() == 0) {
                            // getData() 可能为 null，先判断再取列表
                            if (supportListBean.getData() != null) {
                                List<SupportListBean.DataBean.ListBean> list = supportListBean.getData().getList();
                                // An empty list is passed on too, so a refresh clears the rows.
                                if (list != null) {
                                    supportCallBack.onLoadSuccess(list);
                                }
                            }
                        }
                    }
                }
            }
            @Override
            public void onFailure(String exceptionMessage) {
                supportCallBack.onLoadMessage(exceptionMessage);
            }
        });
    }
}
