/*
 * Screen side of the list, receiving pages and user messages from SupportPresenter.
 */
package com.vallaro.paperoper.biz.taskEmergency.emergencyList;

import java.util.List;

public interface SupportView {
    void onShowSuccess(List<SupportListBean.DataBean.ListBean> list);

    void onShowMessage(String message);
}
