package com.vallaro.paperoper.biz.taskMaintain.changeBatteryToiletList;

import java.util.List;

/**
 * Implemented by the list screen; onShowSuccess only receives non-empty pages.
 */
public interface BatteryView {
    void onShowSuccess(List<BatteryListBean.DataBean.ListBean> weixiuGoodsList);

    void onShowMessage(String msg);
}
