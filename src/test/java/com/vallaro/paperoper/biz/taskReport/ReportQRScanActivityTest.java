/*
 * Tests the report QR scanner opened by its router path while a problem report screen is open.
 * After a scan the scanner finishes and the scanned id appears in that report screen's device
 * field.
 */
package com.vallaro.paperoper.biz.taskReport;

import android.content.Intent;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.vallaro.paperoper.AppHarness;
import com.vallaro.paperoper.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ReportQRScanActivityTest extends AppHarness {

    @Test
    public void scanFillsTheOpenReportScreensDevice() throws Exception {
        loggedInAs("1001", "1");
        ReportActivity report = launch(ReportActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtra("key", "1"));
        ARouter.getInstance().build("/app/task/report/qrscan").navigation();
        ReportQRScanActivity scanner = next(ReportQRScanActivity.class);
        // A bare device id with no URL around it is taken as it is.
        scan(scanner, "A1B2C3D4E501");
        assertTrue(scanner.isFinishing());
        // The id reaches the report screen that was already open, not a new one, since this test
        // holds the first instance.
        assertEquals("A1B2C3D4E501", ((EditText) report.findViewById(R.id.tv_device_id)).getText().toString());
    }
}
