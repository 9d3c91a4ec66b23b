package com.vallaro.paperoper.biz.taskMaintain.changeBatteryToiletList;

import java.util.List;

/**
 * Results of one list request; onLoadSuccess may be called by BatteryModel with an empty list.
 */
public interface BatteryCallBack {
    void onLoadSuccess(List<BatteryListBean.DataBean.ListBean> list);

    void onLoadMessage(String message);
}
