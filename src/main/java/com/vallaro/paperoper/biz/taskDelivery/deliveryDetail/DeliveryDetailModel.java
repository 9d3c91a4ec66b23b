/*
 * Sends a delivery confirmation as a multipart request: the stored operate_uid, the task id, and
 * one image part per chosen path, named toilet_pic[0], toilet_pic[1] and so on. The request goes
 * through trackingProgressRequest. The server's message, or the failure text, is passed to the
 * callback.
 */
package com.vallaro.paperoper.biz.taskDelivery.deliveryDetail;

import android.text.TextUtils;

import com.vallaro.paperoper.myapis.APIs;
import com.vallaro.paperoper.myapis.GsonHelper;
import com.vallaro.paperoper.myapis.MyAPIHelper;
import com.vallaro.paperoper.myapis.MyCallback;
import com.vallaro.paperoper.myapis.PartReqBody;
import com.vallaro.paperoper.mydata.SharePrefsHelper;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class DeliveryDetailModel {

    private static String TAG = "cl";

    public static void getNetData(ArrayList<String> paths, String taskId, DeliveryDetailCallBack callBack) {
        String operate_uid = SharePrefsHelper.getInstance().getString("operate_uid", "");

        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.addPart(new PartReqBody("operate_uid", operate_uid));
        builder.addPart(new PartReqBody("id", taskId));

        MediaType mediaType = MediaType.parse("image/*");
        for (int i = 0; i < paths.size(); i++) {
            File file = new File(paths.get(i));
            RequestBody body = RequestBody.create(mediaType, file);
            // Index i keeps the part names in list order; OkHttp reads each file from disk when
            // the body is written.
            builder.addFormDataPart("toilet_pic[" + i + "]", file.getName(), body);
        }

        MultipartBody multipartBody = builder.build();
        MyAPIHelper.getInstance().trackingProgressRequest(multipartBody, APIs.TASK_DELIVERY_CONFIRMED, new MyCallback() {
            @Override
            public void onFailure(String msg) {
                callBack.onLoadMessage(msg);
            }

            @Override
            public void onResponse(String result) {
                // An empty body, or a null parse result, calls back nothing, so the screen shows
                // no message.
                if (!TextUtils.isEmpty(result)) {
                    DeliveryDetailBean detailBean = GsonHelper.getInstance().fromJson(result, DeliveryDetailBean.class);
                    // Together the two checks forward the message for every non-null bean, whether
                    // the code is zero or not; the view tells success from failure by the text.
                    if (detailBean != null && detailBean.getCode() != 0) {
                        callBack.onLoadMessage(detailBean.getMessage());
                    }
                    if(detailBean != null && detailBean.getCode() == 0) {
                        callBack.onLoadMessage(detailBean.getMessage());
                    }
                }
            }
        });
    }
}
