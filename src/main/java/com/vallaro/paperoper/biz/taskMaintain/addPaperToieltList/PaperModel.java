/*
 * Posts a form holding the stored operator uid, a fixed task type, size and offset to the paper
 * task list endpoint, parses the JSON reply into PaperListBean and reports through PaperCallBack.
 * A non-zero code goes to onLoadFail with the server message, and a request failure goes to
 * onLoadFail with the error text. A code-0 reply with a list goes to onLoadSuccess.
 */
package com.vallaro.paperoper.biz.taskMaintain.addPaperToieltList;

import android.text.TextUtils;

import com.vallaro.paperoper.myapis.APIs;
import com.vallaro.paperoper.myapis.GsonHelper;
import com.vallaro.paperoper.myapis.MyAPIHelper;
import com.vallaro.paperoper.myapis.MyCallback;
import com.vallaro.paperoper.mydata.SharePrefsHelper;

import java.util.List;

import okhttp3.FormBody;

public class PaperModel {

    public static void getNetData(String size, String offset,final PaperCallBack callBack) {
        // Falls back to an empty string when no operator uid is stored, and that empty value is
        // still sent.
        final String operate_uid = SharePrefsHelper.getInstance().getString("operate_uid", "");
        FormBody body = new FormBody.Builder()
                .add("operate_uid", operate_uid)
                .add("task_type","9")
                .add("size",size)
                .add("offset",offset)
                .build();
        MyAPIHelper.getInstance().request(body, APIs.TASK_THIRD_PAPER_LIST, new MyCallback() {
            @Override
            public void onResponse(String result) {
                // An empty body calls neither callback, so the screen keeps its rows and shows no
                // message.
                if (TextUtils.isEmpty(result)) {
                    return;
                }
                PaperListBean paperListBean = GsonHelper.getInstance().fromJson(result, PaperListBean.class);
                // A reply that parses to null matches neither branch, so no callback runs.
                if (((paperListBean != null) && (paperListBean.getCode() != 0))) {
                   callBack.onLoadFail("数据请求失败，"+paperListBean.getMessage());
                }
                // Code 0 with a null list calls neither callback, so the view keeps what it shows;
                // an empty list is handed on, so a refresh clears the rows.
                if ((paperListBean != null) && (paperListBean.getCode() == 0) && (paperListBean.getData() != null)) {
                    List<PaperListBean.DataBean.ListBean> list = paperListBean.getData().getList();
                    if (list != null) {
                         callBack.onLoadSuccess(list);
                    }
                }
            }

            @Override
            public void onFailure(final String errorMsg) {
                callBack.onLoadFail("数据请求失败，" + errorMsg);
            }
        });
    }
}
