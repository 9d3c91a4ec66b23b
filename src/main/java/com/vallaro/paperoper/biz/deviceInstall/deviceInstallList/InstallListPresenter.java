/*
 * Relays model results to a bound InstallListView. The view is held from onBindView until
 * onDestoryView. getData starts InstallListModel.getNetData, and both callbacks check isBindView
 * first, so results arriving after onDestoryView are dropped rather than sent to a null view.
 */
package com.vallaro.paperoper.biz.deviceInstall.deviceInstallList;

import java.util.List;

public class InstallListPresenter {
    private static final String TAG = "cl";
    private InstallListView installListView;

    public void onBindView(InstallListView installListView) {
        this.installListView = installListView;
    }

    public void onDestoryView() {
        installListView = null;
    }

    private boolean isBindView() {
        return installListView != null;
    }

    public void getData(String pageSize, String currentindex) {

        InstallListModel.getNetData(pageSize,currentindex,new InstallListCallBack() {
            @Override
            public void onLoadSuccess(List<InstallListBean.DataBean.ListBean> dataList) {
                if (isBindView()) {
                    installListView.showSuccessData(dataList);
                }
            }

            @Override
            public void onLoadFail(String errorMsg) {
                if (isBindView()) {
                    installListView.ShowFailData(errorMsg);
                }
            }
        });
    }
}
