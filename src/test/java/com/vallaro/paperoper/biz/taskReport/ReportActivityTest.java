/*
 * Tests the report screen in the four modes picked by the key extra. Key 1 files a problem report
 * that opens a repair task, key 2 records an inspection of a typed device, key 3 closes an
 * inspection task, and key 4 records a repair result. Each test fills the device field or check
 * boxes and commits. It then checks the toast, whether the screen finishes, and the task the store
 * now holds. Failure cases cover an unknown device, a lost connection in every mode and a reply
 * that is not JSON.
 */
package com.vallaro.paperoper.biz.taskReport;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.vallaro.paperoper.AppHarness;
import com.vallaro.paperoper.R;
import com.vallaro.paperoper.biz.deviceInstall.toiletDeviceIInstalling.InstallingQRScanDeviceIdActivity;
import com.vallaro.paperoper.myapis.APIs;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import stubserver.Store;

import static com.vallaro.paperoper.biz.taskDelivery.deliveryDetail.DeliveryDetailActivityTest.pickPhotos;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ReportActivityTest extends AppHarness {

    /** Opens the report screen as its callers do: key, then machine_id and task_id when they have them. */
    private ReportActivity open(String key, String machineId, String taskId) {
        loggedInAs("1001", "1");
        return launch(ReportActivity.class, new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class)
                .putExtra("key", key).putExtra("machine_id", machineId).putExtra("task_id", taskId));
    }

    /**
     * Success in every mode both shows a toast and finishes the screen; the failure tests assert
     * the screen stays open instead.
     */
    private void commitAndExpect(ReportActivity report, String message) throws Exception {
        click(report.findViewById(R.id.btn_commit));
        awaitToast(message);
        assertTrue(report.isFinishing());
    }

    /**
     * Reports that create a task are expected to append it, so the last entry is the task just
     * made.
     */
    private Store.Task newest() {
        return server.store().tasks.get(server.store().tasks.size() - 1);
    }

    @Test
    public void problemReportWithScannedDeviceOpensARepair() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ReportActivity report = open("1", null, null);
        assertEquals("问题上报", ((TextView) report.findViewById(R.id.tv_title)).getText().toString());
        click(report.findViewById(R.id.iv_scan));
        // The scan icon starts the scanner for a result. The test launches that intent itself, and
        // receiveResult then feeds the scanner's result back to the report screen.
        Intent scan = shadowOf(report).getNextStartedActivityForResult().intent;
        InstallingQRScanDeviceIdActivity scanner = launch(InstallingQRScanDeviceIdActivity.class, scan);
        // The scanned text is a URL whose last path segment becomes the device id, as the field
        // check below shows.
        scan(scanner, "https://qr.example/A1B2C3D4E503");
        ShadowActivity scanned = shadowOf(scanner);
        shadowOf(report).receiveResult(scan, scanned.getResultCode(), scanned.getResultIntent());
        assertEquals("A1B2C3D4E503", ((EditText) report.findViewById(R.id.tv_device_id)).getText().toString());

        click(report.findViewById(R.id.ckb));
        click(report.findViewById(R.id.ckb2));
        commitAndExpect(report, "上报成功");
        Store.Task task = newest();
        // Device A1B2C3D4E503 maps to machine 4003 in the seed, and ticking both boxes stores
        // their two reasons joined by a comma.
        assertEquals(Arrays.asList(Store.TASK_REPAIR, "4003", "1001", Store.STATE_OPEN, "扫码不出纸,设备故障"),
                Arrays.asList(task.task_type, task.machine_id, task.operate_uid, task.state, task.fault_reason));
    }

    @Test
    public void reportForUnknownDeviceShowsServersMessageAndStays() throws Exception {
        ReportActivity report = open("1", null, null);
        ((EditText) report.findViewById(R.id.tv_device_id)).setText("FFFFFFFFFFFF");
        // The task count taken before the commit shows that a rejected report adds no task.
        int tasks = server.store().tasks.size();
        click(report.findViewById(R.id.btn_commit));
        awaitToast("设备不存在");
        assertFalse(report.isFinishing());
        assertEquals(tasks, server.store().tasks.size());
    }

    @Test
    public void inspectionOfATypedDeviceIsRecorded() throws Exception {
        ReportActivity report = open("2", null, null);
        ((EditText) report.findViewById(R.id.tv_device_id)).setText("A1B2C3D4E505");
        click(report.findViewById(R.id.ckb));
        commitAndExpect(report, "提交成功");
        Store.Task task = newest();
        // A typed inspection is stored already finished, with A1B2C3D4E505 resolved to machine
        // 4005.
        assertEquals(Arrays.asList(Store.TASK_INSPECTION, "4005", Store.STATE_FINISHED, "扫码不出纸"),
                Arrays.asList(task.task_type, task.machine_id, task.state, task.check_reason));
    }

    @Test
    public void inspectionOfATaskClosesIt() throws Exception {
        // Key 3 is given only a task_id; machine_id stays null.
        ReportActivity report = open("3", null, "5003");
        click(report.findViewById(R.id.ckb2));
        commitAndExpect(report, "提交成功");
        Store.Task task = server.store().task("5003");
        assertEquals(Arrays.asList(Store.STATE_FINISHED, "设备故障"), Arrays.asList(task.state, task.check_reason));
    }

    @Test
    public void repairResultWithPhotosClosesTheRepair() throws Exception {
        ReportActivity report = open("4", "4003", "5006");
        pickPhotos(report, "p1.png", "p2.png");
        click(report.findViewById(R.id.ckb));
        commitAndExpect(report, "提交成功");
        Store.Task task = server.store().task("5006");
        // Ticking the first box sends flag 3, and the picked photo names are stored on the task in
        // the order they were picked.
        assertEquals(Arrays.asList(Store.STATE_FINISHED, "3", Arrays.asList("p1.png", "p2.png")),
                Arrays.asList(task.state, task.flag, task.toilet_pic));
    }

    @Test
    public void repairBoxesTakeTurns() throws Exception {
        ReportActivity report = open("4", "4003", "5006");
        // ckb and ckb2 act as a pair: checking one unchecks the other, and the et_season field
        // shows only while ckb2 is checked.
        CheckBox repaired = report.findViewById(R.id.ckb), notRepaired = report.findViewById(R.id.ckb2);
        click(repaired);
        click(notRepaired);
        assertEquals(Arrays.asList(false, true, View.VISIBLE),
                Arrays.asList(repaired.isChecked(), notRepaired.isChecked(), report.findViewById(R.id.et_season).getVisibility()));
        click(repaired);
        assertEquals(Arrays.asList(true, false, View.GONE),
                Arrays.asList(repaired.isChecked(), notRepaired.isChecked(), report.findViewById(R.id.et_season).getVisibility()));
    }

    @Test
    public void lostConnectionIsToldAndTheScreenStays() throws Exception {
        // One lost connection covers all four modes; each loop pass opens a fresh screen with the
        // same extras.
        connectionLost();
        for (String key : new String[]{"1", "2", "3", "4"}) {
            ReportActivity report = open(key, "4003", "5006");
            click(report.findViewById(R.id.ckb));
            // Toasts are reset before each commit so the check sees this pass's toast, not one
            // left by an earlier key.
            ShadowToast.reset();
            click(report.findViewById(R.id.btn_commit));
            await(() -> ShadowToast.showedToast("connection lost"));
            assertTrue(key, ShadowToast.showedToast("connection lost"));
            assertFalse(report.isFinishing());
        }
    }

    @Test
    public void unreadableReplyIsAFailure() throws Exception {
        // The report endpoint answers with HTML, so the reply cannot be read, and the screen shows
        // its generic failure message and stays open.
        answer(APIs.TASK_REPORT, "<html>bad gateway</html>");
        ReportActivity report = open("1", null, null);
        ((EditText) report.findViewById(R.id.tv_device_id)).setText("A1B2C3D4E503");
        click(report.findViewById(R.id.ckb));
        click(report.findViewById(R.id.btn_commit));
        awaitToast("请求失败，请稍后再试");
        assertFalse(report.isFinishing());
    }
}
