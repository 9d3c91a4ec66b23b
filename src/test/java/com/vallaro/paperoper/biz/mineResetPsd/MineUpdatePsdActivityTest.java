/*
 * Checks the change-password form that opens from the mine screen. A wrong old password or two new
 * passwords that differ keep the form open. A correct change closes both the form and the mine
 * screen and opens login, where the new password then signs in.
 */
package com.vallaro.paperoper.biz.mineResetPsd;

import android.widget.EditText;

import com.vallaro.paperoper.AppHarness;
import com.vallaro.paperoper.R;
import com.vallaro.paperoper.biz.login.LoginActivity;
import com.vallaro.paperoper.biz.main.MainActivity;
import com.vallaro.paperoper.biz.mine.MineActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MineUpdatePsdActivityTest extends AppHarness {

    @Test
    public void newPasswordEndsTheScreensAndLogsIn() throws Exception {
        loggedInAs("1001", "1");
        MineActivity mine = launch(MineActivity.class);
        click(mine.findViewById(R.id.tv_mine_reset_psd));
        MineUpdatePsdActivity form = next(MineUpdatePsdActivity.class);

        // 000000 differs from the stored old password 123456, so the server refuses the change and
        // the form stays.
        submit(form, "000000", "654321", "654321");
        awaitToast("原密码错误");
        assertFalse(form.isFinishing());

        submit(form, "123456", "654321", "654321");
        awaitToast("修改密码成功");
        assertTrue(form.isFinishing());
        assertTrue(mine.isFinishing());
        // 13800000001 is user 1001's phone, so a successful login with 654321 proves that the
        // store took the new password.
        LoginActivity login = next(LoginActivity.class);
        logIn(login, "13800000001", "654321");
        next(MainActivity.class);
    }

    @Test
    public void mismatchedNewPasswordsSendNothing() throws Exception {
        loggedInAs("1001", "1");
        MineUpdatePsdActivity form = launch(MineUpdatePsdActivity.class);
        submit(form, "123456", "654321", "654320");
        awaitToast("两次输入密码不一致");
        Thread.sleep(500); // time enough for a request, were one sent
        idle();
        // The stored password is still 123456, so the mismatch was caught before any change
        // reached the server.
        assertEquals("123456", server.store().user("1001").password);
    }

    private void submit(MineUpdatePsdActivity form, String old, String password, String again) {
        ((EditText) form.findViewById(R.id.edt_old_psd)).setText(old);
        ((EditText) form.findViewById(R.id.edt_new_psd)).setText(password);
        ((EditText) form.findViewById(R.id.edt_new_psd_confirmed)).setText(again);
        click(form.findViewById(R.id.btn_ok));
    }
}
