/*
 * Requests one page of delivery tasks for the operator uid kept in shared preferences, then
 * reports the parsed page or a failure message to the callback. The request is a form post with
 * size, offset and a fixed task_type. The response is passed through MyActivityUtils.decode,
 * parsed into DeliveryListBean and routed by its code.
 */
package com.vallaro.paperoper.biz.taskDelivery.deliveryList;

import android.text.TextUtils;

import com.vallaro.paperoper.myapis.APIs;
import com.vallaro.paperoper.myapis.GsonHelper;
import com.vallaro.paperoper.myapis.MyAPIHelper;
import com.vallaro.paperoper.myapis.MyCallback;
import com.vallaro.paperoper.mydata.SharePrefsHelper;
import com.vallaro.paperoper.utils.MyActivityUtils;

import java.util.List;

import okhttp3.FormBody;

public class DeliveryListModel {
    public static void getNetData(String size, String offset, final DeliveryListCallBack deliveryListCallBack) {
        String uid = SharePrefsHelper.getInstance().getString("operate_uid", "");
        FormBody body = new FormBody.Builder()
                .add("operate_uid", uid)
                .add("size", size)
                .add("offset", offset)
                .add("task_type", "6")
                .build();
        MyAPIHelper.getInstance().request(body, APIs.TASK_DELIVERY_LIST, new MyCallback() {
            @Override
            public void onResponse(String response) {
                // An empty response produces no callback at all, so the view gets neither rows nor
                // a message.
                if (!TextUtils.isEmpty(response)) {
                    response = MyActivityUtils.decode(response);
                    DeliveryListBean deliveryListBean = GsonHelper.getInstance().fromJson(response, DeliveryListBean.class);
                    // A nonzero code reports failure with the server's message appended; code 0
                    // with data goes on to the list.
                    if (deliveryListBean != null && deliveryListBean.getCode() != 0) {
                        deliveryListCallBack.onLoadFail("数据请求失败," + deliveryListBean.getMessage());
                    }
                    if (deliveryListBean != null && deliveryListBean.getCode() == 0 && deliveryListBean.getData() != null) {
                        List<DeliveryListBean.DataBean.ListBean> list = deliveryListBean.getData().getList();
                        // An empty page is handed on too, so a refresh clears the rows; a missing one
                        // produces no callback.
                        if (list != null) {
                            deliveryListCallBack.onLoadSuccess(list);
                        }
                    }
                }
            }

            @Override
            public void onFailure(String e) {
                // Transport failures use the same message prefix as server errors.
                deliveryListCallBack.onLoadFail("数据请求失败," + e);
            }
        });
    }
}
