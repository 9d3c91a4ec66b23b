/*
 * Checks the settings screen: the cache size and version labels, clearing the cache after a
 * confirm dialog, and logging out. Logout must empty the stored session, close both the mine and
 * settings screens, and pass through splash to login. confirm() answers whichever AlertDialog was
 * shown last, after checking that it asks the expected question.
 */
package com.vallaro.paperoper.biz.mineSetting;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import com.vallaro.paperoper.AppHarness;
import com.vallaro.paperoper.R;
import com.vallaro.paperoper.biz.login.LoginActivity;
import com.vallaro.paperoper.biz.mine.MineActivity;
import com.vallaro.paperoper.biz.splash.MySplashActivity;
import com.vallaro.paperoper.mydata.SharePrefsHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MineSettingActivityTest extends AppHarness {

    @Test
    public void showsCacheSizeAndVersionAndClearsTheCache() throws Exception {
        // The file is 300 × 1024 = 307200 bytes, or about 0.29 MB, which the screen shows rounded
        // to one decimal as 0.3M. After clearing, it reads 0.0M.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pic.jpg");
        Files.write(cached.toPath(), new byte[300 * 1024]);
        MineSettingActivity settings = launch(MineSettingActivity.class);
        TextView size = settings.findViewById(R.id.tv_cache_size);
        assertEquals("0.3M", size.getText().toString());
        assertEquals("版本1.0", ((TextView) settings.findViewById(R.id.tv_version)).getText().toString());

        click(settings.findViewById(R.id.ll_cache_size));
        confirm("确定清理缓存吗？");
        awaitToast("清理成功");
        assertEquals("0.0M", size.getText().toString());
        assertFalse(cached.exists());
    }

    @Test
    public void logoutClearsTheSessionAndReturnsToLogin() throws Exception {
        loggedInAs("1001", "1");
        MineActivity mine = launch(MineActivity.class);
        click(mine.findViewById(R.id.tv_mine_setting));
        MineSettingActivity settings = next(MineSettingActivity.class);
        click(settings.findViewById(R.id.btn_login_exit));
        confirm("确定退出登陆吗？");
        awaitToast("退出登陆成功");
        // An empty operate_uid in shared prefs is how the test tells that the session is gone.
        assertEquals("", SharePrefsHelper.getInstance().getString("operate_uid", ""));
        assertTrue(mine.isFinishing());
        assertTrue(settings.isFinishing());
        // Logout leads to the splash screen, which has no session and so forwards to login.
        next(MySplashActivity.class);
        next(LoginActivity.class);
    }

    /** Taps 确定 in the dialog asking this. */
    private void confirm(String question) {
        // The text check fails the test when a different dialog is on top, so the tap can never
        // confirm the wrong question.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains(question));
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }
}
