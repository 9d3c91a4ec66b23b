/*
 * Receives either a page of task rows or a displayable failure message.
 */
package com.vallaro.paperoper.biz.deviceInstall.deviceInstallList;

import java.util.List;

public interface InstallListView {

    void showSuccessData(List<InstallListBean.DataBean.ListBean> dataList);

    void ShowFailData(String errorMsg);
}
