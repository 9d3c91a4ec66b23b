/*
 * Screen side of MainPresenter: shows list entries, top buttons, completion data or a message.
 */
package com.vallaro.paperoper.biz.main;

import java.util.List;

public interface MainView {

    void onShowListSuccess(List<MyHomeDataBean.DataBean.ListBean> list);

    void onShowNumSuccess(List<MyHomeDataBean.DataBean.TopButtonBean> top_button);

    void onShowMessage(String message);

    void onShowCompleteData(MyHomeDataNumBean.DataBean data);
}
