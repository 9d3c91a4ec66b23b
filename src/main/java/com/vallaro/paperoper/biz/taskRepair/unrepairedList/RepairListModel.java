/*
 * Fetches one page of repair tasks for the current user and reports it through a
 * RepairListCallBack. getNetData posts a form with the stored operate_uid, task type 3 and the
 * page size and offset. It then decodes the response text, parses it into RepairListWrapper and
 * calls onLoadSuccess or onLoadFail, or neither when the response is empty or lacks a usable page.
 */
package com.vallaro.paperoper.biz.taskRepair.unrepairedList;

import android.text.TextUtils;

import com.vallaro.paperoper.myapis.APIs;
import com.vallaro.paperoper.myapis.GsonHelper;
import com.vallaro.paperoper.myapis.MyAPIHelper;
import com.vallaro.paperoper.myapis.MyCallback;
import com.vallaro.paperoper.mydata.SharePrefsHelper;
import com.vallaro.paperoper.utils.MyActivityUtils;

import java.util.List;

import okhttp3.FormBody;

public class RepairListModel {
    public static void getNetData(String size, String offset, final RepairListCallBack callBack) {
        // operate_uid falls back to an empty string when nothing is stored.
        FormBody formBody = new FormBody.Builder()
                .add("operate_uid", SharePrefsHelper.getInstance().getString("operate_uid", ""))
                .add("task_type", "3") // 维修
                .add("size", size)
                .add("offset", offset)
                .build();
        MyAPIHelper.getInstance().request(formBody, APIs.TASK_REPAIR_LIST, new MyCallback() {
            @Override
            public void onResponse(String responseData) {
                if (!TextUtils.isEmpty(responseData)) {
                    // The body is decoded with MyActivityUtils.decode before JSON parsing.
                    String response = MyActivityUtils.decode(responseData);

                    RepairListWrapper wrapper = GsonHelper.getInstance().fromJson(response, RepairListWrapper.class);
                    // A non-zero code is reported as a failure with the server's message; a
                    // response that parses to null gets no callback at all.
                    if (wrapper != null && wrapper.getCode() != 0) {
                        callBack.onLoadFail("数据加载失败，" + wrapper.getMessage());
                    }
                    // Success needs code 0 and a data object. An empty page is handed on too, so a
                    // refresh clears the rows.
                    if (wrapper != null && wrapper.getCode() == 0 && wrapper.getData() != null) {
                        List<RepairListWrapper.DataBean.ListBean> list = wrapper.getData().getList();
                        // 判断列表是否存在，存在则返回（空列表也返回）
                        if (list != null) {
                            callBack.onLoadSuccess(list);
                        }
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                // Transport failures use the same prefix as server errors, so the screen shows
                // both kinds the same way.
                callBack.onLoadFail("数据加载失败，" + msg);
            }
        });
    }
}
