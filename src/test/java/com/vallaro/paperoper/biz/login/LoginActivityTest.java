/*
 * Checks login against the server's accounts. The right password stores the uid and the user type
 * in shared preferences and opens home. A wrong one shows the server's message, keeps the login
 * screen open and stores no uid.
 */
package com.vallaro.paperoper.biz.login;

import com.vallaro.paperoper.AppHarness;
import com.vallaro.paperoper.biz.main.MainActivity;
import com.vallaro.paperoper.mydata.SharePrefsHelper;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class LoginActivityTest extends AppHarness {

    @Test
    public void rightPasswordStoresSessionAndOpensHome() throws Exception {
        LoginActivity login = launch(LoginActivity.class);
        logIn(login, "13800000001", "123456");
        next(MainActivity.class);
        // Uid 1001 with user type 1 is the account the other tests log in as through loggedInAs.
        assertEquals("1001", SharePrefsHelper.getInstance().getString("operate_uid", ""));
        assertEquals("1", SharePrefsHelper.getInstance().getString("USR_TYPE", ""));
    }

    @Test
    public void wrongPasswordShowsServersMessage() throws Exception {
        LoginActivity login = launch(LoginActivity.class);
        logIn(login, "13800000001", "654321");
        awaitToast("登录失败，账号或密码错误");
        assertFalse(login.isFinishing());
        // The "" default coming back means no uid was written by the failed attempt.
        assertEquals("", SharePrefsHelper.getInstance().getString("operate_uid", ""));
    }
}
