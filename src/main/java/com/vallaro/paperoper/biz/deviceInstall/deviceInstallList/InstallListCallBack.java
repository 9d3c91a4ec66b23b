package com.vallaro.paperoper.biz.deviceInstall.deviceInstallList;

import java.util.List;

/**
 * Result of one page request. Success carries a non-empty list of task rows. Failure carries a
 * message ready to display.
 */
public interface InstallListCallBack {
    void onLoadSuccess(List<InstallListBean.DataBean.ListBean>dataList);
    void onLoadFail(String errorMsg);
}
