package com.vallaro.paperoper.biz.taskRepair.unrepairedList;

import java.util.List;

/**
 * Model-to-presenter result callback. An empty page goes to onLoadSuccess.
 */
public interface RepairListCallBack {
    void onLoadSuccess(List<RepairListWrapper.DataBean.ListBean> list);
    void onLoadFail(String msg);
}
