package com.vallaro.paperoper.biz.taskMaintain.changeBatteryToiletList;

import java.util.List;

/**
 * Results of one list request; onLoadSuccess is only called by BatteryModel with a non-empty list.
 */
public interface BatteryCallBack {
    void onLoadSuccess(List<BatteryListBean.DataBean.ListBean> weixiuGoodsList);

    void onLoadMessage(String message);
}
