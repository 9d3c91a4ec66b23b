package com.vallaro.paperoper.biz.taskMaintain.changeBatteryToiletList;

import java.util.List;

/**
 * Implemented by the list screen; onShowSuccess receives one page, which may be empty.
 */
public interface BatteryView {
    void onShowSuccess(List<BatteryListBean.DataBean.ListBean> list);

    void onShowMessage(String msg);
}
