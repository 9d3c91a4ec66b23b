/*
 * Covers how the scanner turns a scanned string into a device code and what it does next. In
 * install mode, the mac query parameter of a URL, or a bare code, goes to the add screen, and the
 * scanner closes. A code shorter than twelve characters passes through whole. In report mode the
 * code comes back as the activity result instead. An empty scan shows an error and closes without
 * starting anything.
 */
package com.vallaro.paperoper.biz.deviceInstall.toiletDeviceIInstalling;

import com.vallaro.paperoper.R;
import com.vallaro.paperoper.biz.deviceInstall.InstallHarness;
import com.vallaro.paperoper.biz.deviceInstall.deviceInstallList.InstallListBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class InstallingQRScanDeviceIdActivityTest extends InstallHarness {

    @Test
    public void installModeGoesOnToAddTheDeviceToTheToiletAndScansAgainForIt() throws Exception {
        InstallListBean.DataBean.ListBean task = installTask();
        InstallingQRScanDeviceIdActivity scanner = launch(InstallingQRScanDeviceIdActivity.class,
                intent(InstallingQRScanDeviceIdActivity.class, "installing_device_address", task));
        // Only the value of the mac parameter reaches the add screen; the rest of the URL is
        // dropped.
        scan(scanner, "http://qr.example/d?mac=A1B2C3D4E509");
        InstallingAddDeviceActivity add = next(InstallingAddDeviceActivity.class);
        assertTrue(scanner.isFinishing());
        assertTrue(texts(add.getWindow().getDecorView()).contains("海岸城3楼中庭北侧\n设备编码：\nA1B2C3D4E509\n"));

        // the add screen's own scan button: the new scanner still installs into the same toilet
        click(add.findViewById(R.id.iv_scan));
        // The second scanner gets a bare code with no URL and still lands on an add screen for the
        // same toilet address.
        scan(next(InstallingQRScanDeviceIdActivity.class), "A1B2C3D4E510");
        InstallingAddDeviceActivity again = next(InstallingAddDeviceActivity.class);
        assertTrue(texts(again.getWindow().getDecorView()).contains("海岸城3楼中庭北侧\n设备编码：\nA1B2C3D4E510\n"));
    }

    @Test
    public void codeShorterThan12CharactersIsTakenWhole() throws Exception {
        InstallListBean.DataBean.ListBean task = installTask();
        // The "report" extra makes the scanner set a result intent rather than start the add
        // screen.
        InstallingQRScanDeviceIdActivity reporting = launch(InstallingQRScanDeviceIdActivity.class,
                intent(InstallingQRScanDeviceIdActivity.class, "report", "report"));
        scan(reporting, "C3D4E509");
        assertEquals("C3D4E509", shadowOf(reporting).getResultIntent().getStringExtra("installing_device_code"));

        // The same short code in install mode reaches the add screen unchanged.
        scan(launch(InstallingQRScanDeviceIdActivity.class,
                intent(InstallingQRScanDeviceIdActivity.class, "installing_device_address", task)), "C3D4E509");
        InstallingAddDeviceActivity add = next(InstallingAddDeviceActivity.class);
        assertTrue(texts(add.getWindow().getDecorView()).contains("设备编码：\nC3D4E509\n"));
    }

    @Test
    public void emptyScanShowsErrorAndCloses() throws Exception {
        InstallingQRScanDeviceIdActivity scanner = launch(InstallingQRScanDeviceIdActivity.class,
                intent(InstallingQRScanDeviceIdActivity.class, "installing_device_address", installTask()));
        // An empty string is the error case: the scanner finishes and starts no other activity.
        scan(scanner, "");
        awaitToast("扫描出错!");
        assertTrue(scanner.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
