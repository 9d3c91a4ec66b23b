/*
 * Tests the paper refill list for user 1004. Seeded task 5013 shows as one row. Tapping its scan
 * icon starts the QR scanner with the task id and device address as extras. A row whose reply
 * carries no device starts nothing, and a reload after the task is finished empties the list.
 */
package com.vallaro.paperoper.biz.taskMaintain.addPaperToieltList;

import android.Manifest;
import android.widget.ListView;

import com.vallaro.paperoper.AppHarness;
import com.vallaro.paperoper.R;
import com.vallaro.paperoper.biz.deviceInstall.toiletDeviceIInstalling.InstallingQRScanDeviceIdActivity;
import com.vallaro.paperoper.myapis.APIs;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class PaperListActivityTest extends AppHarness {

    @Test
    public void rowOpensTheScannerForItsTask() throws Exception {
        loggedInAs("1004", "2");
        // Camera permission is granted up front because the test expects the scanner to be the
        // next activity started, with nothing in between.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PaperListActivity list = launch(PaperListActivity.class);
        ListView rows = list.findViewById(R.id.list_view);
        await(() -> rows.getCount() > 0);
        assertEquals("万达广场\n卫生间地址：万达广场1楼东侧\n坑位：2号\n补充纸巾\n", texts(rows));

        click(rows.getChildAt(0).findViewById(R.id.iv_scan));
        InstallingQRScanDeviceIdActivity scanner = next(InstallingQRScanDeviceIdActivity.class);
        assertEquals("5013", scanner.getIntent().getStringExtra("third_taskId"));
        assertEquals("A1B2C3D4E502", scanner.getIntent().getStringExtra("third_macAddress"));
    }

    @Test
    public void rowWithoutADeviceOpensNothing() throws Exception {
        loggedInAs("1004", "2");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The canned reply for the list endpoint holds one row with only task_id and no device
        // fields, so the row has no device to hand to the scanner.
        answer(APIs.TASK_THIRD_PAPER_LIST, "{\"code\":0,\"message\":\"\",\"data\":{\"list\":[{\"task_id\":\"5013\"}]}}");
        PaperListActivity list = launch(PaperListActivity.class);
        ListView rows = list.findViewById(R.id.list_view);
        await(() -> rows.getCount() > 0);
        click(rows.getChildAt(0).findViewById(R.id.iv_scan));
        // No activity was started, so a row without device data ignores the tap instead of opening
        // the scanner.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void refreshEmptiesTheList() throws Exception {
        loggedInAs("1004", "2");
        PaperListActivity list = launch(PaperListActivity.class);
        ListView rows = list.findViewById(R.id.list_view);
        await(() -> rows.getCount() > 0);
        synchronized (server.store()) {
            // Closing the only listed task means the reload below gets an empty list.
            server.store().task("5013").finish();
        }
        pull(list.findViewById(R.id.refresh_layout), 300);
        await(() -> rows.getCount() == 0);
        assertEquals(0, rows.getCount());
    }
}
