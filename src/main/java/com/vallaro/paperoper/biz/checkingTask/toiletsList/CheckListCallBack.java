package com.vallaro.paperoper.biz.checkingTask.toiletsList;

import java.util.List;

/**
 * Model-to-presenter result. Success carries one page of rows, empty when there are none.
 */
public interface CheckListCallBack {
    void onLoadSuccess(List<CheckListBean.DataBean.ListBean> items);
    void  onLoadFail(String showInfo);
}
