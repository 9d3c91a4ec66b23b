package com.vallaro.paperoper.biz.taskRepair.unrepairedList;

import java.util.List;

/**
 * Model-to-presenter result callback. Neither method is called for an empty page.
 */
public interface RepairListCallBack {
    void onLoadSuccess(List<RepairListWrapper.DataBean.ListBean> list);
    void onLoadFail(String msg);
}
