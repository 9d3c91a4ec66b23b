/*
 * Checks the profile screen. It must show the name, phone and avatar URL kept in shared prefs. It
 * must save a nickname typed into a dialog to both prefs and the server, and upload a photo picked
 * from the album. The avatar bytes come from PNG, which a test either places in the server's
 * upload map or writes to a file that the picker returns. awaitAvatar() is the shared final check
 * that the image view holds a loaded bitmap.
 */
package com.vallaro.paperoper.biz.mineUsrEdit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.vallaro.paperoper.AppHarness;
import com.vallaro.paperoper.R;
import com.vallaro.paperoper.mydata.SharePrefsHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MineDataActivityTest extends AppHarness {

    /** A 1x1 PNG, as a photo picked from the album. */
    static final byte[] PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    @Test
    public void showsStoredNamePhoneAndAvatar() throws Exception {
        loggedInAs("1001", "1");
        // The upload is stored under the same relative path that USR_IMAGE points to through the
        // server's base URL, so loading the avatar fetches these bytes.
        synchronized (server.store()) {
            server.store().uploads.put("upload/avatar/a.png", PNG);
        }
        SharePrefsHelper.getInstance().putString("USR_NAME", "张工");
        SharePrefsHelper.getInstance().putString("USR_PHONE", "13800000001");
        SharePrefsHelper.getInstance().putString("USR_IMAGE", server.baseUrl() + "upload/avatar/a.png");
        MineDataActivity profile = launch(MineDataActivity.class);
        assertEquals("张工", ((TextView) profile.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("13800000001", ((TextView) profile.findViewById(R.id.tv_phone)).getText().toString());
        awaitAvatar(profile);
    }

    @Test
    public void newNicknameIsSavedAndShown() throws Exception {
        loggedInAs("1001", "1");
        MineDataActivity profile = launch(MineDataActivity.class);
        // Tapping the name opens an edit dialog. Its submit button sends the nickname, and the
        // label changes once the reply has arrived, which is why the test waits for it.
        click(profile.findViewById(R.id.tv_name));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.tv_content)).setText("张大工");
        click(dialog.findViewById(R.id.tv_submit));
        TextView name = profile.findViewById(R.id.tv_name);
        await(() -> name.getText().toString().equals("张大工"));
        assertEquals("张大工", name.getText().toString());
        assertEquals("张大工", SharePrefsHelper.getInstance().getString("USR_NAME", ""));
        assertEquals("张大工", server.store().user("1001").nick_name);
    }

    @Test
    public void pickedAvatarIsUploadedStoredAndShown() throws Exception {
        loggedInAs("1001", "1");
        MineDataActivity profile = launch(MineDataActivity.class);
        // ll_layout starts a GET_CONTENT picker for result. The test answers it with a file URI
        // whose file holds the PNG bytes.
        click(profile.findViewById(R.id.ll_layout));
        Intent picker = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "me.png");
        Files.write(photo.toPath(), PNG);
        shadowOf(profile).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        // Waiting until USR_IMAGE is filled means the following reads of the store see the
        // finished upload.
        await(() -> !SharePrefsHelper.getInstance().getString("USR_IMAGE", "").isEmpty());
        String avatar = server.store().user("1001").avatar;
        assertTrue(avatar, avatar.startsWith(server.baseUrl() + "upload/avatar/"));
        assertEquals(avatar, SharePrefsHelper.getInstance().getString("USR_IMAGE", ""));
        // The uploads map is keyed by the path after the base URL. For example, baseUrl plus
        // upload/avatar/x is stored under upload/avatar/x, and that entry must hold exactly the
        // picked bytes.
        assertArrayEquals(PNG, server.store().uploads.get(avatar.substring(server.baseUrl().length())));
        awaitAvatar(profile);
    }

    /** Waits until the avatar view shows a loaded picture instead of the layout's default. */
    private void awaitAvatar(MineDataActivity profile) throws InterruptedException {
        ImageView avatar = profile.findViewById(R.id.iv_img);
        await(() -> avatar.getDrawable() instanceof BitmapDrawable);
        // The message argument prints whatever drawable the view holds, so a failure shows what
        // was there instead of a bitmap.
        assertTrue(String.valueOf(avatar.getDrawable()), avatar.getDrawable() instanceof BitmapDrawable);
    }
}
