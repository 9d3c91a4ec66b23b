/*
 * Sends the main screen's two kinds of form POST requests and turns their replies into
 * MainCallBack calls. Both methods read operate_uid from shared preferences, which gives an empty
 * string when unset. They then build a form body, hand it to MyAPIHelper, decode the reply text
 * with MyActivityUtils.decode and parse it with Gson. A nonzero code is reported through
 * onLoadFail with the reply's message, and a transport failure through onLoadFail with the error
 * text. A null or empty reply, one that parses to null, or a code-0 reply without data produces no
 * callback, so the caller hears nothing in those cases.
 */
package com.vallaro.paperoper.biz.main;

import android.text.TextUtils;

import com.vallaro.paperoper.myapis.APIs;
import com.vallaro.paperoper.myapis.GsonHelper;
import com.vallaro.paperoper.myapis.MyAPIHelper;
import com.vallaro.paperoper.myapis.MyCallback;
import com.vallaro.paperoper.mydata.SharePrefsHelper;
import com.vallaro.paperoper.utils.MyActivityUtils;

import java.util.List;

import okhttp3.FormBody;

public class MainModel {
    private static String TAG = "cl";


    /**
     * Requests MyHomeDataNumBean data from TASK_HOME_LOADING_TASK_NUM. Only onLoadCompleteData and
     * onLoadFail are ever called on the given callback.
     */
    public static void postCompleteNum(final MainCallBack mainCallBack) {
        String operate_uid = SharePrefsHelper.getInstance().getString("operate_uid", "");
        FormBody formBody = new FormBody.Builder()
                .add("operate_uid", operate_uid)
                .build();
        MyAPIHelper.getInstance().request(formBody, APIs.TASK_HOME_LOADING_TASK_NUM, new MyCallback() {
            @Override
            public void onResponse(String response) {
                // A null or empty reply returns without calling the callback.
                if (!TextUtils.isEmpty(response)) {
                    String decoded = MyActivityUtils.decode(response);
                    MyHomeDataNumBean myHomeDataNumBean = GsonHelper.getInstance().fromJson(decoded, MyHomeDataNumBean.class);
                    // The two checks split on code != 0 and code == 0, so at most one runs. For
                    // code 0, a null getData() is dropped without any callback.
                    if (myHomeDataNumBean != null && myHomeDataNumBean.getCode() != 0) {
                        mainCallBack.onLoadFail(myHomeDataNumBean.getMessage());
                    }
                    if (myHomeDataNumBean != null && myHomeDataNumBean.getCode() == 0) {
                        if (myHomeDataNumBean.getData() != null) {
                            mainCallBack.onLoadCompleteData(myHomeDataNumBean.getData());
                        }
                    }
                }
            }

            @Override
            public void onFailure(String errMsg) {
                mainCallBack.onLoadFail(errMsg);
            }
        });
    }

    /**
     * The user id always comes from shared preferences.
     */
    public static void postListPage(String size, String offset, String url, final MainCallBack mainCallBack) {
        // size and offset go into the form exactly as given, with no parsing or range check here,
        // so any paging arithmetic is the caller's job.
        FormBody formBody = new FormBody.Builder()
                .add("operate_uid", SharePrefsHelper.getInstance().getString("operate_uid", ""))
                .add("size", size)
                .add("offset", offset)
                .build();
        // url selects which list is loaded. MainPresenter's request methods pass TASK_HOME_LIST or
        // TASK_THIRD_HOME_LIST, and either reply is parsed as MyHomeDataBean.
        MyAPIHelper.getInstance().request(formBody, url, new MyCallback() {
            @Override
            public void onResponse(String response) {
                if (!TextUtils.isEmpty(response)) {
                    String decoded = MyActivityUtils.decode(response);
                    MyHomeDataBean myHomeDataBean = GsonHelper.getInstance().fromJson(decoded, MyHomeDataBean.class);
                    if (myHomeDataBean != null && myHomeDataBean.getCode() != 0) {
                        mainCallBack.onLoadFail(myHomeDataBean.getMessage());
                    }
                    if (myHomeDataBean != null && myHomeDataBean.getCode() == 0) {
                        if (myHomeDataBean.getData() != null) {
                            List<MyHomeDataBean.DataBean.ListBean> listBeans = myHomeDataBean.getData().getList();
                            List<MyHomeDataBean.DataBean.TopButtonBean> top_buttonBeans = myHomeDataBean.getData().getTop_button();
                            // An empty list is reported too, so a first page clears what the view
                            // showed before. The list and the top buttons are reported independently
                            // of each other.
                            if (listBeans != null) {
                                mainCallBack.onLoadListSuccess(listBeans);
                            }
                            // Unlike the list, top buttons are reported only when there is at
                            // least one. An empty button list therefore never reaches the view,
                            // and whatever it showed before stays unchanged.
                            if (top_buttonBeans.size() > 0) {
                                mainCallBack.onLoadNumSuccess(top_buttonBeans);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(String errMsg) {
                // Transport failures carry MyAPIHelper's error text straight to the caller.
                mainCallBack.onLoadFail(errMsg);
            }
        });
    }
}
