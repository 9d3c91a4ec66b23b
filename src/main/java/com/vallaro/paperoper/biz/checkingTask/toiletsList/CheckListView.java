/*
 * Callbacks the presenter uses to deliver a page of rows or an error message.
 */
package com.vallaro.paperoper.biz.checkingTask.toiletsList;

import java.util.List;

public interface CheckListView {
    void showSuccessData(List<CheckListBean.DataBean.ListBean> items);
    void showFailData(String showInfo);
}
