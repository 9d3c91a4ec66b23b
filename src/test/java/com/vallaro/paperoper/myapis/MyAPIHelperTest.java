/*
 * Tests that an API request made with no active network sends the user to the network error page
 * and leaves a dialog showing.
 */
package com.vallaro.paperoper.myapis;

import android.content.Context;
import android.net.ConnectivityManager;

import com.vallaro.paperoper.AppHarness;
import com.vallaro.paperoper.R;
import com.vallaro.paperoper.biz.login.LoginActivity;
import com.vallaro.paperoper.biz.netError.NetErrorActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyAPIHelperTest extends AppHarness {

    @Test
    public void requestWithoutNetworkOpensNetErrorPage() throws Exception {
        LoginActivity login = launch(LoginActivity.class);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network info makes the next request see no connection.
        shadowOf(cm).setActiveNetworkInfo(null);

        click(login.findViewById(R.id.btn_login));
        // The login button's request must lead to the error page instead of reaching the server.
        next(NetErrorActivity.class);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
