/*
 * Carries the outcome of a list load or commit request back to the presenter: device rows, a
 * failure message, or a signal to move on.
 */
package com.vallaro.paperoper.biz.deviceInstall.toiletDeviceIInstalling.installedDevices;

import com.vallaro.paperoper.javabean.deviceInstalling.installed.InstalledDevicesListWrapper;

import java.util.List;

public interface InstalledCallBack {
    void onLoadSuccess(List<InstalledDevicesListWrapper.DataBean.ListBean> result);

    void onLoadFail(String message);

    void onJumpTo();
}
