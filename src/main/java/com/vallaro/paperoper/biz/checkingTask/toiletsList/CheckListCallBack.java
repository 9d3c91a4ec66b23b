package com.vallaro.paperoper.biz.checkingTask.toiletsList;

import java.util.List;

/**
 * Model-to-presenter result. Success is only delivered with a non-empty list.
 */
public interface CheckListCallBack {
    void onLoadSuccess(List<CheckListBean.DataBean.ListBean> items);
    void  onLoadFail(String showInfo);
}
