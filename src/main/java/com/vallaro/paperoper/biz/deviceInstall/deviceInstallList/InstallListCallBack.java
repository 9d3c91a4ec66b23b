package com.vallaro.paperoper.biz.deviceInstall.deviceInstallList;

import java.util.List;

/**
 * Result of one page request. Success carries a list of task rows, empty for an empty page.
 * Failure carries a message ready to display.
 */
public interface InstallListCallBack {
    void onLoadSuccess(List<InstallListBean.DataBean.ListBean>dataList);
    void onLoadFail(String errorMsg);
}
