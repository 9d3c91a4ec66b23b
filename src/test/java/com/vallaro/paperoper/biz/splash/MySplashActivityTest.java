/*
 * Checks where the splash screen leads after its update check. It goes to login without a session
 * and to home with one. When offline it goes through the network error screen. It still goes to
 * login when the check fails or its reply cannot be read, and it shows an update dialog when the
 * installed version is older than the server's. next() names the screen that each step must start.
 */
package com.vallaro.paperoper.biz.splash;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;

import com.vallaro.paperoper.AppHarness;
import com.vallaro.paperoper.biz.login.LoginActivity;
import com.vallaro.paperoper.biz.main.MainActivity;
import com.vallaro.paperoper.biz.netError.NetErrorActivity;
import com.vallaro.paperoper.myapis.APIs;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MySplashActivityTest extends AppHarness {

    @Test
    public void withoutSessionOpensLogin() throws Exception {
        launch(MySplashActivity.class);
        next(LoginActivity.class);
    }

    @Test
    public void failedUpdateCheckStillOpensLogin() throws Exception {
        // A lost connection makes the update check fail, yet the splash still moves on to login.
        connectionLost();
        launch(MySplashActivity.class);
        next(LoginActivity.class);
    }

    @Test
    public void offlineUpdateCheckShowsNetErrorThenOpensLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A null active network reads as offline, which sends the splash to the error screen and
        // then to login.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        launch(MySplashActivity.class);
        next(NetErrorActivity.class);
        next(LoginActivity.class);
    }

    @Test
    public void unreadableUpdateReplyStillOpensLogin() throws Exception {
        // The first reply has a data object holding only version_title, and the second has an
        // empty body. After each one, launching the splash still reaches login.
        answer(APIs.APP_UPDATE, "{\"code\":0,\"message\":\"获取成功\",\"data\":{\"version_title\":\"1.1\"}}");
        launch(MySplashActivity.class);
        next(LoginActivity.class);
        answer(APIs.APP_UPDATE, "");
        launch(MySplashActivity.class);
        next(LoginActivity.class);
    }

    @Test
    public void withSessionOpensHome() throws Exception {
        loggedInAs("1001", "1");
        launch(MySplashActivity.class);
        next(MainActivity.class);
    }

    @Test
    public void olderAppIsOfferedTheServersVersion() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The installed package is set to version name 0.9 and code 0, below the server's 1.0, and
        // storage permission is granted.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.versionName = "0.9";
        info.versionCode = 0;
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE);

        launch(MySplashActivity.class);
        // The dialog appears only after the check's reply arrives, so the test waits for it before
        // reading its text.
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("发现新版本:1.0"));
    }
}
