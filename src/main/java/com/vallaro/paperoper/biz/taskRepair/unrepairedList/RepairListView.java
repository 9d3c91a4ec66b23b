package com.vallaro.paperoper.biz.taskRepair.unrepairedList;

import java.util.List;

/**
 * Screen-side contract. showSuccess gets one page, which may be empty.
 */
public interface RepairListView {
    void showSuccess(List<RepairListWrapper.DataBean.ListBean> list);
    void showFail(String msg);
}
