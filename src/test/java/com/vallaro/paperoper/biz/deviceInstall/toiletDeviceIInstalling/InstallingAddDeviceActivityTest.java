/*
 * Checks the add-device screen as the scanner opens it for the scanned code A1B2C3D4E509. A
 * successful commit stores a machine for that code and moves on to the installed-devices screen
 * for the same task. When the task's toilet is gone from the store, the commit shows the server's
 * message and leaves the screen, the activity stack and the store unchanged. Both tests share
 * addScreen and commit, so the machine looked up by that code is exactly the one a commit would
 * create.
 */
package com.vallaro.paperoper.biz.deviceInstall.toiletDeviceIInstalling;

import android.widget.EditText;

import com.vallaro.paperoper.R;
import com.vallaro.paperoper.biz.deviceInstall.InstallHarness;
import com.vallaro.paperoper.biz.deviceInstall.deviceInstallList.InstallListBean;
import com.vallaro.paperoper.biz.deviceInstall.toiletDeviceIInstalling.installedDevices.InstalledActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class InstallingAddDeviceActivityTest extends InstallHarness {

    @Test
    public void addsTheDeviceToTheToiletAndShowsItsDevices() throws Exception {
        InstallingAddDeviceActivity add = addScreen(installTask());
        // The test ticks the ckb checkbox; the later assertion expects is_master to be 1, which
        // ties that flag to the box.
        click(add.findViewById(R.id.ckb));
        commit(add, "3");
        awaitToast("添加成功");
        InstalledActivity installed = next(InstalledActivity.class);
        assertEquals("5001", ((InstallListBean.DataBean.ListBean) installed.getIntent()
                .getParcelableExtra("installing_device_address")).getTask_id());
        Store.Machine machine = server.store().machineByMac("A1B2C3D4E509");
        // Joining the fields into one string lets a single assertion show all three: toilet 3004,
        // pit 3 as typed in commit, and master flag 1 from the ticked box.
        assertEquals("3004 3 1", machine.toilet_id + " " + machine.pit_num + " " + machine.is_master);
    }

    @Test
    public void refusedAddShowsTheServersMessageAndStays() throws Exception {
        InstallListBean.DataBean.ListBean task = installTask();
        synchronized (server.store()) {
            // Removing toilet 3004, the task's toilet per the first test, before the screen opens
            // makes the server refuse the commit.
            server.store().toilets.remove(server.store().toilet("3004"));
        }
        InstallingAddDeviceActivity add = addScreen(task);
        commit(add, "3");
        awaitToast("卫生间不存在");
        assertFalse(add.isFinishing());
        // Nothing may be started and no machine stored, so a refusal leaves both the screen flow
        // and the store untouched.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNull(server.store().machineByMac("A1B2C3D4E509"));
    }

    /** The add screen as the scanner opens it for a scanned code. */
    private InstallingAddDeviceActivity addScreen(InstallListBean.DataBean.ListBean task) {
        return launch(InstallingAddDeviceActivity.class, intent(InstallingAddDeviceActivity.class,
                "installing_device_code", "A1B2C3D4E509", "installing_device_address", task));
    }

    /**
     * Types the pit number into edt_device_num and then taps the commit button.
     */
    private void commit(InstallingAddDeviceActivity add, String pit) {
        ((EditText) add.findViewById(R.id.edt_device_num)).setText(pit);
        click(add.findViewById(R.id.btn_commit));
    }
}
