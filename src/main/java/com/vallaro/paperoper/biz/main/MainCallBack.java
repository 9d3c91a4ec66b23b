/*
 * Receives the parsed results of the main screen's requests: list entries, top buttons, completion
 * data or a failure message.
 */
package com.vallaro.paperoper.biz.main;

import java.util.List;

public interface MainCallBack {
    void onLoadListSuccess(List<MyHomeDataBean.DataBean.ListBean> list);

    void onLoadNumSuccess(List<MyHomeDataBean.DataBean.TopButtonBean> top_button);

    void onLoadCompleteData(MyHomeDataNumBean.DataBean data);

    void onLoadFail(String message);
}
