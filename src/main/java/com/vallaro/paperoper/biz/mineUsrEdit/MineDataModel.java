/*
 * Sends profile updates to the MINE_USR_INFO_UPDATE endpoint and turns the replies into
 * MineDataCallBack calls. The name goes as a form body and the avatar as a multipart upload, and
 * both carry the operate_uid stored in SharePrefsHelper. A parsed reply forwards its message, and
 * a transport failure forwards the error text. An empty body or a null parse result produces no
 * callback at all.
 */
package com.vallaro.paperoper.biz.mineUsrEdit;

import android.text.TextUtils;

import com.vallaro.paperoper.myapis.APIs;
import com.vallaro.paperoper.myapis.GsonHelper;
import com.vallaro.paperoper.myapis.MyAPIHelper;
import com.vallaro.paperoper.myapis.MyCallback;
import com.vallaro.paperoper.myapis.PartReqBody;
import com.vallaro.paperoper.mydata.SharePrefsHelper;

import java.io.File;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 功能：接口的请求处理
 */
public class MineDataModel {

    public static void postDataName(String name, final MineDataCallBack callBack) {
        // With the empty default, a logged-out user sends an empty operate_uid field rather than
        // leaving it out.
        String operateUid = SharePrefsHelper.getInstance().getString("operate_uid", "");
        FormBody formBody = new FormBody.Builder()
                .add("operate_uid", operateUid)
                .add("nick_name", name)
                .build();
        MyAPIHelper.getInstance().request(formBody, APIs.MINE_USR_INFO_UPDATE, new MyCallback() {
            @Override
            public void onResponse(String responseString) {
                if (!TextUtils.isEmpty(responseString)) {
                    MinDataBean myDataBean = GsonHelper.getInstance().fromJson(responseString, MinDataBean.class);

                    // Non-zero and zero codes both pass the message on unchanged, and the view
                    // then decides by the message text whether the update worked.
                    if (myDataBean != null && myDataBean.getCode() != 0) {
                        callBack.onLoadMessage(myDataBean.getMessage());
                    }
                    if (myDataBean != null && myDataBean.getCode() == 0) {
                        callBack.onLoadMessage(myDataBean.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(String e) {
                callBack.onLoadMessage(e);
            }
        });
    }

    public static void postDataImg(String imagePath, final MineDataCallBack callBack) {
        String operateUid = SharePrefsHelper.getInstance().getString("operate_uid", "");
        File file = new File(imagePath);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.addPart(new PartReqBody("operate_uid", operateUid));
        // OkHttp reads the file when the body is written, not here; the file's own name becomes
        // the upload's file name.
        RequestBody imageBody = RequestBody.create(MediaType.parse("image/*"), file);
        builder.addFormDataPart("avatar", file.getName(), imageBody);
        MultipartBody multipartBody = builder.build();
        // Same endpoint as the name update, but sent through the progress-tracking request.
        MyAPIHelper.getInstance().trackingProgressRequest(multipartBody, APIs.MINE_USR_INFO_UPDATE, new MyCallback() {
            @Override
            public void onResponse(String responseString) {
                if (!TextUtils.isEmpty(responseString)) {
                    MinData2Bean myDataBean = GsonHelper.getInstance().fromJson(responseString, MinData2Bean.class);

                    // A non-zero code uses the one-argument callback, so the presenter routes it
                    // to onShowMessage, not onShowImgMessage.
                    if (myDataBean != null && myDataBean.getCode() != 0) {
                        callBack.onLoadMessage(myDataBean.getMessage());
                    }
                    if (myDataBean != null && myDataBean.getCode() == 0) {
                        // On success the new avatar address is read from data.user.avatar and sent
                        // along with the message.
                        String image = myDataBean.getData().getUser().getAvatar();
                        callBack.onLoadMessage(myDataBean.getMessage(), image);
                    }
                }
            }

            @Override
            public void onFailure(String e) {
                callBack.onLoadMessage(e);
            }
        });

    }
}
