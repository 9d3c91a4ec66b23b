/*
 * Fetches one page of task rows for a toilet and reports the result through MultitaskCallBack. It
 * sends the stored operate_uid, the toilet id, the page size and the offset as a form body,
 * decodes the response text, and parses it with Gson. On code 0 with data present it hands back
 * data.list. An empty response, a transport failure, a body that parses to null, a non-zero code,
 * or code 0 without data each end in onFail with a message; for a non-zero code the message
 * includes the server's text.
 */
package com.vallaro.paperoper.biz.multitaskBiz;

import android.text.TextUtils;

import com.vallaro.paperoper.myapis.APIs;
import com.vallaro.paperoper.myapis.GsonHelper;
import com.vallaro.paperoper.myapis.MyAPIHelper;
import com.vallaro.paperoper.myapis.MyCallback;
import com.vallaro.paperoper.mydata.SharePrefsHelper;
import com.vallaro.paperoper.utils.MyActivityUtils;

import java.util.List;

import okhttp3.FormBody;

public class MultitaskModel {

   private static String TAG = "cl";

    /**
     * size and offset are passed on unchecked as strings, so callers format the paging values
     * themselves; a missing stored operate_uid is sent as an empty string.
     */
    public static void getNetData(String toilet_id, String size, String offset, final MultitaskCallBack multitaskCallBack) {

        FormBody formBody = new FormBody.Builder()
                .add("operate_uid", SharePrefsHelper.getInstance().getString("operate_uid", ""))
                .add("toilet_id", toilet_id)
                .add("size", size)
                .add("offset", offset)
                .build();

        MyAPIHelper.getInstance().request(
                formBody,
                APIs.TASK_HOME_LIST_DETAIL,
                new MyCallback() {
                    @Override
                    public void onResponse(String response) {
                        // A null or empty body never reaches the decoder.
                        if (!TextUtils.isEmpty(response)) {
                            String decode = MyActivityUtils.decode(response);

                            MultitaskBean multitaskBean = GsonHelper.getInstance().fromJson(decode, MultitaskBean.class);
                            // A body that parses to nothing, or code 0 without data, fails too.
                            if (multitaskBean == null || multitaskBean.getCode() == 0 && multitaskBean.getData() == null) {
                                multitaskCallBack.onFail("数据加载失败");
                            }
                            // For a non-zero code the server's message follows the base text after
                            // a comma, so code 1 with message M yields the base text, a comma,
                            // then M.
                            if (multitaskBean != null && multitaskBean.getCode() != 0) {
                                multitaskCallBack.onFail("数据加载失败," + multitaskBean.getMessage());
                            }
                            if (multitaskBean != null
                                    && multitaskBean.getCode() == 0
                                    && multitaskBean.getData() != null) {
                                List<MultitaskBean.DataBean.ListBean> list = multitaskBean.getData().getList();
                                // An empty list reaches onSuccess too, so a refresh clears the old rows.
                                if (list != null) {
                                    multitaskCallBack.onSuccess(list);
                                }
                            }
                        } else {
                            multitaskCallBack.onFail("数据加载失败");
                        }
                    }

                    @Override
                    public void onFailure(String errorStr) {
                        multitaskCallBack.onFail("数据加载失败," + errorStr);
                    }
                });
    }
}
