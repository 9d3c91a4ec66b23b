/*
 * Follows a device change that starts from the change list. Tapping a row's update icon starts the
 * add screen for a result, in its change mode. Committing a new pit number updates the machine in
 * the store, finishes the screen and returns RESULT_OK. Handing that result back to the list makes
 * it reload and show the new pit. The list must have loaded before the tap, so the test waits for
 * the device code first.
 */
package com.vallaro.paperoper.biz.deviceInstall.toiletDeviceIInstalling.deviceUpdata;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.vallaro.paperoper.R;
import com.vallaro.paperoper.biz.deviceInstall.InstallHarness;
import com.vallaro.paperoper.biz.deviceInstall.toiletDeviceIInstalling.InstallingAddDeviceActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class InstalledUpdateActivityTest extends InstallHarness {

    @Test
    public void changingADeviceReturnsOkAndReloadsTheList() throws Exception {
        deviceInTaskToilet();
        InstalledUpdateActivity changes = launch(InstalledUpdateActivity.class,
                intent(InstalledUpdateActivity.class, "installing_device_address", installTask()));
        await(() -> rows(changes).contains("A1B2C3D4E501"));
        click(list(changes).getChildAt(0).findViewById(R.id.iv_update));

        // Robolectric records the for-result start without running it, so the captured intent is
        // launched by hand and kept for the reply at the end.
        ShadowActivity.IntentForResult started = shadowOf(changes).getNextStartedActivityForResult();
        InstallingAddDeviceActivity change = launch(InstallingAddDeviceActivity.class, started.intent);
        // The same add screen now shows the change title and the existing device code instead of
        // an add form.
        assertTrue(texts(change.getWindow().getDecorView()).contains("修改设备信息\n卫生间地址：\n海岸城3楼中庭北侧\n设备编码：\nA1B2C3D4E501\n"));
        ((EditText) change.findViewById(R.id.edt_device_num)).setText("4");
        click(change.findViewById(R.id.btn_commit));
        awaitToast("修改成功");
        assertTrue(change.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(change).getResultCode());
        Store.Machine machine = server.store().machineByMac("A1B2C3D4E501");
        // The toilet stays 3004 and only the pit changes, to the 4 typed above.
        assertEquals("3004 4", machine.toilet_id + " " + machine.pit_num);

        // The result is fed back by hand with the original request intent; the list reloads only
        // after it, which is why the test waits for pit 4.
        shadowOf(changes).receiveResult(started.intent, Activity.RESULT_OK, new Intent());
        await(() -> rows(changes).contains("坑位号：\n4\n"));
        assertTrue(rows(changes).contains("坑位号：\n4\n"));
    }
}
