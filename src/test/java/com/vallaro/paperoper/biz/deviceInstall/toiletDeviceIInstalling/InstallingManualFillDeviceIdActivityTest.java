/*
 * Exercises the manual code entry screen reached from the scanner's manual-fill link. A typed code
 * is trimmed and passed on to the add screen, which then closes the entry screen. A blank code and
 * a code of the wrong length each show their own toast and keep the screen open. When opened with
 * third_taskId and third_macAddress instead of a task, a server reply that cannot be read shows a
 * failure toast and the screen stays open.
 */
package com.vallaro.paperoper.biz.deviceInstall.toiletDeviceIInstalling;

import android.widget.EditText;

import com.vallaro.paperoper.R;
import com.vallaro.paperoper.biz.deviceInstall.InstallHarness;
import com.vallaro.paperoper.myapis.APIs;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class InstallingManualFillDeviceIdActivityTest extends InstallHarness {

    @Test
    public void typedCodeGoesOnToAddTheDeviceToTheToilet() throws Exception {
        InstallingQRScanDeviceIdActivity scanner = launch(InstallingQRScanDeviceIdActivity.class,
                intent(InstallingQRScanDeviceIdActivity.class, "installing_device_address", installTask()));
        click(scanner.findViewById(R.id.tv_manual_fill_device_code));
        InstallingManualFillDeviceIdActivity manual = next(InstallingManualFillDeviceIdActivity.class);
        // The surrounding spaces are dropped: the add screen shows the bare 12-character code
        // A1B2C3D4E509.
        type(manual, " A1B2C3D4E509 ");
        InstallingAddDeviceActivity add = next(InstallingAddDeviceActivity.class);
        assertTrue(manual.isFinishing());
        assertTrue(texts(add.getWindow().getDecorView()).contains("海岸城3楼中庭北侧\n设备编码：\nA1B2C3D4E509\n"));
    }

    @Test
    public void emptyCodeAsksForIt() throws Exception {
        // Two spaces count as empty after trimming, so this gets the fill-in toast rather than the
        // wrong-length toast.
        type(manualEntry(), "  ");
        awaitToast("请填写设备编码");
    }

    @Test
    public void codeNotOf12CharactersAsksForACorrectOne() throws Exception {
        InstallingManualFillDeviceIdActivity manual = manualEntry();
        // Ten characters, two short of the twelve the screen requires, so no screen is started and
        // the entry screen stays.
        type(manual, "A1B2C3D4E5");
        awaitToast("请填写正确设备编码");
        assertFalse(manual.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void unreadableReplyDoesNotCompleteTheTask() throws Exception {
        // Replaces the reply for this API with HTML, so the screen cannot parse the JSON it
        // expects.
        answer(APIs.TASK_THIRD_PAPER_BATTERY, "<html>bad gateway</html>");
        // The task id and MAC extras, with no task, open the screen in the mode that sends the
        // code to the third-party task API instead of opening the add screen.
        InstallingManualFillDeviceIdActivity manual = launch(InstallingManualFillDeviceIdActivity.class,
                intent(InstallingManualFillDeviceIdActivity.class, "third_taskId", "5013", "third_macAddress", "A1B2C3D4E502"));
        type(manual, "A1B2C3D4E502");
        awaitToast("请求失败，请稍后再试");
        assertFalse(manual.isFinishing());
    }

    /**
     * The entry screen opened directly with the install task, as the scanner would open it.
     */
    private InstallingManualFillDeviceIdActivity manualEntry() throws Exception {
        return launch(InstallingManualFillDeviceIdActivity.class,
                intent(InstallingManualFillDeviceIdActivity.class, "installing_device_address", installTask()));
    }

    /**
     * Fills edt_fill_device_code and taps confirm, which runs the screen's checks on the typed
     * text.
     */
    private void type(InstallingManualFillDeviceIdActivity manual, String code) {
        ((EditText) manual.findViewById(R.id.edt_fill_device_code)).setText(code);
        click(manual.findViewById(R.id.btn_confirm));
    }
}
