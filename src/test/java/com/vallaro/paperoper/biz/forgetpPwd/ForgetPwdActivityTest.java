/*
 * Exercises the forgotten-password screen. An empty phone number is refused with a toast as soon
 * as the code link is tapped. A full reset uses the SMS code the server recorded for that number.
 * The new password is then proven by logging in with it and reaching home.
 */
package com.vallaro.paperoper.biz.forgetpPwd;

import android.widget.EditText;

import com.vallaro.paperoper.AppHarness;
import com.vallaro.paperoper.R;
import com.vallaro.paperoper.biz.login.LoginActivity;
import com.vallaro.paperoper.biz.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ForgetPwdActivityTest extends AppHarness {

    @Test
    public void emptyPhoneIsRefusedBeforeAnyRequest() {
        ForgetPwdActivity forget = launch(ForgetPwdActivity.class);
        click(forget.findViewById(R.id.tv_device_code));
        // The toast is read right after the click with no wait, so the empty-phone check must run
        // on the tap itself, before any request.
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void smsCodeSetsNewPasswordThatLoginTakes() throws Exception {
        ForgetPwdActivity forget = launch(ForgetPwdActivity.class);
        type(forget, R.id.et_usr_phone, "13800000001");
        click(forget.findViewById(R.id.tv_device_code));
        // Waits until the server has recorded a code for the number, which the next step types
        // back in.
        await(() -> server.smsCode("13800000001") != null);

        type(forget, R.id.et_usr_code, server.smsCode("13800000001"));
        type(forget, R.id.et_pwd, "abc888");
        type(forget, R.id.et_confirm_pwd, "abc888");
        click(forget.findViewById(R.id.btn_ok));
        awaitToast("修改密码成功");
        assertTrue(forget.isFinishing());

        // A fresh login with the new password opening MainActivity shows that the server accepted
        // the reset.
        LoginActivity login = launch(LoginActivity.class);
        logIn(login, "13800000001", "abc888");
        next(MainActivity.class);
    }

    private void type(ForgetPwdActivity forget, int id, String text) {
        ((EditText) forget.findViewById(id)).setText(text);
    }
}
