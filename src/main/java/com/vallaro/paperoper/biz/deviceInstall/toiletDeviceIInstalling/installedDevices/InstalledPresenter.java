/*
 * Sits between the activity and InstalledModel, holding the view only from onBindView until
 * onDestoryView. Each request passes an anonymous callback that forwards to the view only while it
 * is bound. Replies that arrive after the view is released are therefore dropped. getListData
 * leaves onJumpTo empty, because the list reply path never calls it.
 */
package com.vallaro.paperoper.biz.deviceInstall.toiletDeviceIInstalling.installedDevices;

import com.vallaro.paperoper.javabean.deviceInstalling.installed.InstalledDevicesListWrapper;

import java.util.List;

public class InstalledPresenter {
    private final String TAG = "cl";
    /**
     * Null before onBindView and again after onDestoryView; every forward checks this through
     * isBindView.
     */
    private InstalledView installedView;

    public void onBindView(InstalledView installedView) {
        this.installedView = installedView;
    }

    public void onDestoryView() {
        installedView = null;
    }

    private boolean isBindView() {
        return this.installedView != null;
    }

    public void getListData(String toilet_id) {
        InstalledModel.getListData(toilet_id, new InstalledCallBack() {
            @Override
            public void onLoadSuccess(List<InstalledDevicesListWrapper.DataBean.ListBean> result) {
                if (isBindView())
                    installedView.onShowSuccess(result);
            }

            @Override
            public void onLoadFail(String message) {
                if (isBindView())
                    installedView.onMessage(message);
            }

            @Override
            public void onJumpTo() {

            }
        });

    }

    public void postListData(String task_id) {
        InstalledModel.postListData(task_id, new InstalledCallBack() {
            @Override
            public void onLoadSuccess(List<InstalledDevicesListWrapper.DataBean.ListBean> result) {
                // onCommitResult never calls onLoadSuccess, so in practice only onLoadFail and
                // onJumpTo fire for a commit.
                if (isBindView())
                    installedView.onShowSuccess(result);
            }

            @Override
            public void onLoadFail(String message) {
                if (isBindView())
                    installedView.onMessage(message);
            }

            @Override
            public void onJumpTo() {
                // Reached only when the commit reply parses with code 0.
                if (isBindView())
                    installedView.onJump();
            }
        });
    }
}
