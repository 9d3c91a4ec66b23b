/*
 * Sends this screen's two requests as form posts and turns each text reply into InstalledCallBack
 * calls. Both requests carry the operator uid read from shared preferences. getListData posts
 * toilet_id to the list API and passes its reply to onResponseResult. postListData posts task_id
 * to the commit API. In both, a transport failure goes straight to onLoadFail.
 */
package com.vallaro.paperoper.biz.deviceInstall.toiletDeviceIInstalling.installedDevices;

import android.text.TextUtils;

import com.vallaro.paperoper.javabean.deviceInstalling.InstallingNewMechine;
import com.vallaro.paperoper.javabean.deviceInstalling.installed.InstalledDevicesListWrapper;
import com.vallaro.paperoper.myapis.APIs;
import com.vallaro.paperoper.myapis.GsonHelper;
import com.vallaro.paperoper.myapis.MyAPIHelper;
import com.vallaro.paperoper.myapis.MyCallback;
import com.vallaro.paperoper.mydata.SharePrefsHelper;

import okhttp3.FormBody;

public class InstalledModel {
    private static String TAG = "cl";


    public static void getListData(String toilet_id, final InstalledCallBack installedCallBack) {
        // A missing uid falls back to an empty string, which is still sent as operate_uid.
        String uid = SharePrefsHelper.getInstance().getString("operate_uid", "");
        FormBody requestBody = new FormBody.Builder()
                .add("operate_uid", uid)
                .add("toilet_id", toilet_id)
                .build();
        MyAPIHelper.getInstance().request(requestBody, APIs.ADD_DEVICES_LIST, new MyCallback() {
            @Override
            public void onResponse(String result) {
                onResponseResult(result, installedCallBack);
            }

            @Override
            public void onFailure(String message) {
                installedCallBack.onLoadFail(message);
            }
        });
    }

    /**
     * Commits the installation task. The parsed reply goes to onCommitResult.
     */
    public static void postListData(String task_id, final InstalledCallBack callBack) {
        String uid = SharePrefsHelper.getInstance().getString("operate_uid", "");
        FormBody requestBody = new FormBody.Builder()
                .add("operate_uid", uid)
                .add("task_id", task_id)
                .build();
        MyAPIHelper.getInstance().request(requestBody, APIs.COMMIT_DEVICES_LIST, new MyCallback() {
            @Override
            public void onResponse(String result) {
                onCommitResult(result, callBack);
            }

            @Override
            public void onFailure(String message) {
                callBack.onLoadFail(message);
            }
        });
    }


    private static void onResponseResult(String result, InstalledCallBack installedCallBack) {
        if (!TextUtils.isEmpty(result)) {
            InstalledDevicesListWrapper listWrapper = GsonHelper.getInstance().fromJson(result, InstalledDevicesListWrapper.class);
            // A nonzero code reports the server's message.
            if (listWrapper != null && listWrapper.getCode() != 0) {
                installedCallBack.onLoadFail(listWrapper.getMessage());
            }
            // This check is independent of the code check, so a reply with a nonzero code and a
            // data block calls both onLoadFail and onLoadSuccess. An empty reply, or a parsed
            // reply with no data, calls nothing, and an empty list still reaches onLoadSuccess.
            if (listWrapper != null && listWrapper.getData() != null) {
                installedCallBack.onLoadSuccess(listWrapper.getData().getList());
            }
        }
    }

    /**
     * An empty reply calls nothing. Code 0 means the commit was accepted and triggers the jump,
     * any other code reports the server message; a reply that does not parse reports a failure.
     */
    private static void onCommitResult(String result, final InstalledCallBack callBack) {
        if (!TextUtils.isEmpty(result)) {
            InstallingNewMechine newMechine = GsonHelper.getInstance().fromJson(result, InstallingNewMechine.class);
            if (newMechine != null && newMechine.getCode() == 0) {
                callBack.onJumpTo();
            } else {
                callBack.onLoadFail(newMechine != null ? newMechine.getMessage() : "请求失败，请稍后再试");
            }
        }

    }
}
