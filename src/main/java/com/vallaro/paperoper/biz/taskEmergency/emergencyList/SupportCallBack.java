package com.vallaro.paperoper.biz.taskEmergency.emergencyList;

import java.util.List;

/**
 * Carries one page from SupportModel to the presenter; onLoadSuccess may receive an empty list.
 */
public interface SupportCallBack {
    void onLoadSuccess(List<SupportListBean.DataBean.ListBean> list);

    void onLoadMessage(String message);
}
