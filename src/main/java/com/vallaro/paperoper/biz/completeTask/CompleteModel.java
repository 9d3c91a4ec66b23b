/*
 * Fetches one page of task records over the network and reports the parsed rows or an error
 * message through a CompleteCallBack. The flag chooses the endpoint. The request body carries the
 * stored operator id together with the page size and offset.
 */
package com.vallaro.paperoper.biz.completeTask;

import android.text.TextUtils;

import com.vallaro.paperoper.myapis.APIs;
import com.vallaro.paperoper.myapis.GsonHelper;
import com.vallaro.paperoper.myapis.MyAPIHelper;
import com.vallaro.paperoper.myapis.MyCallback;
import com.vallaro.paperoper.mydata.SharePrefsHelper;
import com.vallaro.paperoper.utils.MyActivityUtils;

import java.util.List;

import okhttp3.FormBody;

public class CompleteModel {
    private static String TAG = "cl";

    public static void getNetData(String size, String offset, String flag, final CompleteCallBack completeCallBack) {
        // A flag other than "complete" or "unComplete" leaves the URL empty.
        String url = "";
        if (flag.equals("complete")) {
            url = APIs.TASK_COMPLETE_DATA;
        }
        if (flag.equals("unComplete")) {
            url = APIs.TASK_UN_COMPLETE_DATA;
        }
        // The operator id comes from shared preferences and defaults to an empty string.
        FormBody body = new FormBody.Builder()
                .add("operate_uid", SharePrefsHelper.getInstance().getString("operate_uid", ""))
                .add("size", size)
                .add("offset", offset)
                .build();
        MyAPIHelper.getInstance().request(body, url, new MyCallback() {
            // Network failures go to onFail, as a nonzero code does.
            @Override
            public void onFailure(String error) {
                completeCallBack.onFail("数据加载失败," + error);
            }

            @Override
            public void onResponse(String resultData) {
                if (!TextUtils.isEmpty(resultData)) {
                    // The response passes through MyActivityUtils.decode before it is parsed as
                    // JSON into CompleteDataBean.
                    String data = MyActivityUtils.decode(resultData);
                    CompleteDataBean completeDataBean = GsonHelper.getInstance().fromJson(data, CompleteDataBean.class);

                    // A nonzero code sends the server's message to onFail.
                    if (completeDataBean != null && completeDataBean.getCode() != 0) {
                        completeCallBack.onFail("数据加载失败," + completeDataBean.getMessage());
                    }

                    if (completeDataBean != null && completeDataBean.getCode() == 0 && completeDataBean.getData() != null) {
                        List<CompleteDataBean.DataBean.ListBean> list = completeDataBean.getData().getList();
                        // Only a successful, non-empty page reaches onSuccess. An empty body, null
                        // data or an empty list calls neither method.
                        if (list.size() > 0) {
                            completeCallBack.onSuccess(list);
                        }
                    }
                }
            }
        });
    }
}
