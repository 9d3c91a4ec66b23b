/*
 * Actions the presenter asks the screen to perform: show loaded device rows, show a message, or
 * leave after a successful commit.
 */
package com.vallaro.paperoper.biz.deviceInstall.toiletDeviceIInstalling.installedDevices;

import com.vallaro.paperoper.javabean.deviceInstalling.installed.InstalledDevicesListWrapper;

import java.util.List;

public interface InstalledView {

    void onShowSuccess(List<InstalledDevicesListWrapper.DataBean.ListBean> result);

    void onMessage(String message);

    void onJump();
}
