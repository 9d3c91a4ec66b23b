/*
 * Fetches one page of checking devices for the operator stored in shared preferences, and reports
 * the parsed rows or an error message to a CheckListCallBack. The request posts the uid, size,
 * offset and a fixed task_type of "2" to APIs.TASK_CHECKING_DEVICES. MyActivityUtils.decode
 * decodes the response body before Gson parses it into CheckListBean.
 */
package com.vallaro.paperoper.biz.checkingTask.toiletsList;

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

public class CheckListModel {
    private static String TAG = "cl";

    public static void getNetData(String size, String offset, final CheckListCallBack callBack){
        // When no uid is stored, the request is still sent with an empty operate_uid.
        final String uid = SharePrefsHelper.getInstance().getString(
                "operate_uid", "");

        FormBody requestBody = new FormBody.Builder()
                .add("operate_uid",uid)
                .add("size",size)
                .add("offset",offset)
                .add("task_type","2")
                .build();
        MyAPIHelper.getInstance().request(requestBody, APIs.TASK_CHECKING_DEVICES, new MyCallback() {
            @Override
            public void onResponse(String response) {
                // An empty response body, or one that parses to null, calls neither callback
                // method, so the caller gets no result for that request.
                if(!TextUtils.isEmpty(response)){
                    String result = MyActivityUtils.decode(response);
                    CheckListBean checkListBean = GsonHelper.getInstance().fromJson(
                            result,CheckListBean.class
                    );
                    // A non-zero code reports failure with the server message. Code 0 hands on its
                    // page, an empty one for null data or no list, so a refresh clears old rows.
                    if(checkListBean != null&&checkListBean.getCode()!=0){
                        callBack.onLoadFail("数据请求失败，"+checkListBean.getMessage());
                    }

                    if(checkListBean != null&&checkListBean.getCode()==0){
                        List<CheckListBean.DataBean.ListBean> list=checkListBean.getData()!=null?checkListBean.getData().getList():null;
                        callBack.onLoadSuccess(list!=null?list:new ArrayList<CheckListBean.DataBean.ListBean>());
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                // Transport errors reach the caller with the same message prefix as failures
                // reported by the server.
                callBack.onLoadFail("数据请求失败，"+error);
            }
        });
    }
}
