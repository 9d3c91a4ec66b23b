/*
 * Requests one page of device-install tasks and reports the result through InstallListCallBack.
 * getNetData reads operate_uid from SharePrefsHelper, using an empty string when none is stored,
 * builds a form body with size, offset and a fixed task_type of "1", and sends it to
 * APIs.TASK_DEVICE_INSTALL_LIST through MyAPIHelper. The reply passes through
 * MyActivityUtils.decode, is parsed into InstallListBean by Gson, and becomes a success or a
 * failure call.
 */
package com.vallaro.paperoper.biz.deviceInstall.deviceInstallList;

import android.text.TextUtils;

import com.vallaro.paperoper.myapis.APIs;
import com.vallaro.paperoper.myapis.GsonHelper;
import com.vallaro.paperoper.myapis.MyAPIHelper;
import com.vallaro.paperoper.myapis.MyCallback;
import com.vallaro.paperoper.mydata.SharePrefsHelper;
import com.vallaro.paperoper.utils.MyActivityUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

public class InstallListModel {
    private static String TAG = "cl";
    public static void getNetData(String pageSize, String
            currentIndex, final InstallListCallBack
                                          installListCallBack){
        String operate_uid = SharePrefsHelper.getInstance().getString("operate_uid","");
        FormBody body = new FormBody.Builder()
                .add("operate_uid", operate_uid)
                .add("size", pageSize)
                .add("offset", currentIndex)
                .add("task_type", "1")
                .build();
        MyAPIHelper.getInstance().request(body, APIs.TASK_DEVICE_INSTALL_LIST, new MyCallback() {

            @Override
            public void onResponse(String response) {
                // An empty response produces no callback at all, and neither does a null parse
                // result, so the caller hears nothing for that request.
                if (!TextUtils.isEmpty(response)) {
                    String source = MyActivityUtils.decode(response);

                    InstallListBean installListBean = GsonHelper.getInstance().fromJson(source, InstallListBean.class);
                    // Both checks test the same code, so at most one branch runs; the failure text
                    // is the fixed prefix followed by the server message.
                    if (installListBean != null && installListBean.getCode() != 0) {
                        installListCallBack.onLoadFail("数据加载失败，" + installListBean.getMessage());
                    }
                    if (installListBean != null && installListBean.getCode() == 0) {
                        List<InstallListBean.DataBean.ListBean> installInfos = installListBean.getData() != null ? installListBean.getData().getList() : null;
                        // Null data, a null list or an empty list is handed on as an empty page,
                        // so a refresh clears old rows.
                        installListCallBack.onLoadSuccess(installInfos != null ? installInfos : new ArrayList<InstallListBean.DataBean.ListBean>());
                    }

                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // Transport failures get the same prefix as a non-zero code, so the view cannot
                // tell the two apart.
                installListCallBack.onLoadFail("数据加载失败，" + errorMsg);
            }
        });
    }
}
