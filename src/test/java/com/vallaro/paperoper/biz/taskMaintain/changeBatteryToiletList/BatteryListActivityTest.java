package com.vallaro.paperoper.biz.taskMaintain.changeBatteryToiletList;

import android.Manifest;
import android.widget.ListView;

import com.vallaro.paperoper.AppHarness;
import com.vallaro.paperoper.R;
import com.vallaro.paperoper.biz.deviceInstall.toiletDeviceIInstalling.InstallingQRScanDeviceIdActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class BatteryListActivityTest extends AppHarness {

    @Test
    public void rowOpensTheScannerForItsTask() throws Exception {
        loggedInAs("1004", "2");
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
}
