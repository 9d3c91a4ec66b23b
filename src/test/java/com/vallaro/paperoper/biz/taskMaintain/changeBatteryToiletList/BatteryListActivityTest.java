/*
 * Tests the battery change list for user 1004, in the same way as the paper list tests. Seeded
 * task 5015 shows as one row, and its scan icon starts the QR scanner with the task id and device
 * address. A row with no device fields starts nothing. After the task is finished, a reload
 * empties the list, and a reload with the connection lost shows a failure toast.
 */
package com.vallaro.paperoper.biz.taskMaintain.changeBatteryToiletList;

import android.Manifest;
import android.widget.ListView;

import com.vallaro.paperoper.AppHarness;
import com.vallaro.paperoper.R;
import com.vallaro.paperoper.biz.deviceInstall.toiletDeviceIInstalling.InstallingQRScanDeviceIdActivity;
import com.vallaro.paperoper.myapis.APIs;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BatteryListActivityTest extends AppHarness {

    @Test
    public void rowOpensTheScannerForItsTask() throws Exception {
        loggedInAs("1004", "2");
        // The grant keeps the scanner as the next started activity, which the test reads right
        // after the click.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        BatteryListActivity list = launch(BatteryListActivity.class);
        ListView rows = list.findViewById(R.id.list_view);
        await(() -> rows.getCount() > 0);
        assertEquals("天虹商场\n卫生间地址：天虹商场B1层电梯旁\n坑位：1号\n更换电池\n", texts(rows));

        click(rows.getChildAt(0).findViewById(R.id.iv_scan));
        InstallingQRScanDeviceIdActivity scanner = next(InstallingQRScanDeviceIdActivity.class);
        assertEquals("5015", scanner.getIntent().getStringExtra("third_taskId"));
        assertEquals("A1B2C3D4E504", scanner.getIntent().getStringExtra("third_macAddress"));
    }

    @Test
    public void rowWithoutADeviceOpensNothing() throws Exception {
        loggedInAs("1004", "2");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The list reply is replaced by one row carrying only task_id, so the scan icon has no
        // device address to pass on.
        answer(APIs.TASK_THIRD_BATTERY_LIST, "{\"code\":0,\"message\":\"\",\"data\":{\"list\":[{\"task_id\":\"5015\"}]}}");
        BatteryListActivity list = launch(BatteryListActivity.class);
        ListView rows = list.findViewById(R.id.list_view);
        await(() -> rows.getCount() > 0);
        click(rows.getChildAt(0).findViewById(R.id.iv_scan));
        // Nothing started confirms the tap is ignored for a row without a device.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void refreshEmptiesTheListAndTellsOfALostConnection() throws Exception {
        loggedInAs("1004", "2");
        BatteryListActivity list = launch(BatteryListActivity.class);
        ListView rows = list.findViewById(R.id.list_view);
        await(() -> rows.getCount() > 0);
        synchronized (server.store()) {
            // Finishing 5015, the only open battery task, leaves the reload with no rows.
            server.store().task("5015").finish();
        }
        pull(list.findViewById(R.id.refresh_layout), 300);
        await(() -> rows.getCount() == 0);
        assertEquals(0, rows.getCount());

        // With the connection cut after the list was shown, the next pull must fail and report it
        // instead of clearing or keeping rows silently.
        connectionLost();
        pull(list.findViewById(R.id.refresh_layout), 300);
        // The expected toast uses a full-width comma, unlike the delivery list's toast, so each
        // screen's exact wording is pinned.
        await(() -> ShadowToast.showedToast("数据请求失败，connection lost"));
        assertTrue(ShadowToast.showedToast("数据请求失败，connection lost"));
    }
}
