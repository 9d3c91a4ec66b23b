/*
 * Posts a form request for one page of battery-change tasks and turns the JSON reply into calls on
 * the given callback. The operator id is read from shared preferences and sent with a fixed task
 * type and the page size and offset. A non-zero code or a transport failure becomes onLoadMessage,
 * and code 0 with a data object and list becomes onLoadSuccess.
 */
package com.vallaro.paperoper.biz.taskMaintain.changeBatteryToiletList;

import android.text.TextUtils;

import com.vallaro.paperoper.myapis.APIs;
import com.vallaro.paperoper.myapis.GsonHelper;
import com.vallaro.paperoper.myapis.MyAPIHelper;
import com.vallaro.paperoper.myapis.MyCallback;
import com.vallaro.paperoper.mydata.SharePrefsHelper;

import java.util.List;

import okhttp3.FormBody;

public class BatteryModel {
    public static void getNetData(String size, String offset, final BatteryCallBack batteryCallBack) {
        // Falls back to an empty string when no operator id has been stored, and the request is
        // still sent.
        final String operate_uid = SharePrefsHelper.getInstance().getString("operate_uid", "");//操作员
        FormBody body = new FormBody.Builder()
                .add("operate_uid", operate_uid)
                .add("task_type", "10")
                .add("size", ""+size)
                .add("offset", ""+offset)
                .build();
        MyAPIHelper.getInstance().request(body, APIs.TASK_THIRD_BATTERY_LIST, new MyCallback() {
            @Override
            public void onResponse(String response) {
                // An empty body, an unparseable reply, or code 0 with no data or list makes no
                // callback at all, so the caller sees neither rows nor a message.
                if (!TextUtils.isEmpty(response)) {
                    BatteryListBean entity = GsonHelper.getInstance().fromJson(response, BatteryListBean.class);
                    // A non-zero code reports the server message. Code 0 with data delivers the
                    // list, an empty one too, so a refresh clears the rows.
                    if (entity != null && entity.getCode() != 0) {
                        batteryCallBack.onLoadMessage("数据请求失败，" + entity.getMessage());
                    }
                    if (entity != null && entity.getCode() == 0) {
                        if(entity.getData() != null){
                            List<BatteryListBean.DataBean.ListBean> list =  entity.getData().getList();
                            if(list != null){
                                batteryCallBack.onLoadSuccess(list);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                // Transport failures get the same message prefix as server errors, with the
                // helper's message appended.
                batteryCallBack.onLoadMessage("数据请求失败，" + msg);
            }
        });
    }
}
