/*
 * Checks the installed-devices screen for a task's toilet. The screen lists the toilet's devices.
 * Its OK button marks the task finished in the store and opens the change list, and its scan link
 * reopens the scanner for the same task; both close this screen. With the connection lost, the
 * same tip appears for the list load and for the commit, and the screen stays.
 */
package com.vallaro.paperoper.biz.deviceInstall.toiletDeviceIInstalling.installedDevices;

import com.vallaro.paperoper.R;
import com.vallaro.paperoper.biz.deviceInstall.InstallHarness;
import com.vallaro.paperoper.biz.deviceInstall.deviceInstallList.InstallListBean;
import com.vallaro.paperoper.biz.deviceInstall.toiletDeviceIInstalling.InstallingQRScanDeviceIdActivity;
import com.vallaro.paperoper.biz.deviceInstall.toiletDeviceIInstalling.deviceUpdata.InstalledUpdateActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class InstalledActivityTest extends InstallHarness {

    @Test
    public void showsTheToiletsDevicesAndFinishingTheTaskOpensTheChangeList() throws Exception {
        deviceInTaskToilet();
        InstalledActivity installed = installedScreen();
        await(() -> rows(installed).contains("A1B2C3D4E501"));
        // The whole row text is compared, so it must hold exactly the address, the code and pit 1
        // in that order.
        assertEquals("卫生间地址：\n海岸城3楼中庭北侧\n设备编码：\nA1B2C3D4E501\n坑位号：\n1\n", rows(installed));
        click(installed.findViewById(R.id.btn_ok));
        InstalledUpdateActivity changes = next(InstalledUpdateActivity.class);
        assertTrue(installed.isFinishing());
        // The task state is read after the change list has opened, so the commit has already been
        // stored by then.
        assertEquals(Store.STATE_FINISHED, server.store().task("5001").state);
        assertTrue(texts(changes.getWindow().getDecorView()).contains("3楼卫生间"));
    }

    @Test
    public void scanningAnotherDeviceKeepsTheToilet() throws Exception {
        InstalledActivity installed = installedScreen();
        click(installed.findViewById(R.id.tv_scan));
        InstallingQRScanDeviceIdActivity scanner = next(InstallingQRScanDeviceIdActivity.class);
        assertTrue(installed.isFinishing());
        assertEquals("5001", ((InstallListBean.DataBean.ListBean) scanner.getIntent()
                .getParcelableExtra("installing_device_address")).getTask_id());
    }

    @Test
    public void lostConnectionShowsItsTipForTheListAndTheCommit() throws Exception {
        InstallListBean.DataBean.ListBean task = installTask();
        // The connection is cut before launch, so the very first list load fails and shows the
        // tip.
        connectionLost();
        InstalledActivity installed = launch(InstalledActivity.class, intent(InstalledActivity.class, "installing_device_address", task));
        await(() -> ShadowToast.showedToast("connection lost"));
        assertTrue(ShadowToast.showedToast("connection lost"));

        // Clearing the recorded toasts means the next wait can only pass on a new toast from the
        // commit, not the one from loading.
        ShadowToast.reset();
        click(installed.findViewById(R.id.btn_ok));
        await(() -> ShadowToast.showedToast("connection lost"));
        assertTrue(ShadowToast.showedToast("connection lost"));
        // A failed commit keeps the screen open so it can be retried.
        assertFalse(installed.isFinishing());
    }

    private InstalledActivity installedScreen() throws Exception {
        return launch(InstalledActivity.class, intent(InstalledActivity.class, "installing_device_address", installTask()));
    }
}
