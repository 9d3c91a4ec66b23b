/*
 * Checks the delivery confirm screen: picking photos, removing one, confirming, and the list then
 * dropping the finished delivery. It also checks that a refusal from the server and a lost
 * connection both keep the screen open. pickPhotos() is public and static so that other screen
 * tests can reuse it to answer the photo picker with small files.
 */
package com.vallaro.paperoper.biz.taskDelivery.deliveryDetail;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.vallaro.paperoper.AppHarness;
import com.vallaro.paperoper.R;
import com.vallaro.paperoper.biz.taskDelivery.deliveryList.DeliveryListActivity;
import com.vallaro.paperoper.biz.taskDelivery.deliveryList.DeliveryListActivityTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DeliveryDetailActivityTest extends AppHarness {

    /** Taps the add tile and picks small image files with these names in the system picker. */
    public static void pickPhotos(Activity screen, String... names) throws Exception {
        RecyclerView grid = screen.findViewById(R.id.recyclerview);
        // The last child of the grid is the add tile. Tapping its rl_item starts a GET_CONTENT
        // picker for result.
        grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.rl_item).performClick();
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // All names go into one ClipData as a multiple pick: the first item creates it and later
        // items are added to it. With no names, picked stays null and the result carries no clip
        // data.
        ClipData picked = null;
        for (String name : names) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
            ClipData.Item item = new ClipData.Item(Uri.fromFile(file));
            if (picked == null) picked = new ClipData("photos", new String[]{"image/png"}, item);
            else picked.addItem(item);
        }
        Intent result = new Intent();
        result.setClipData(picked);
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, result);
        // Idling the main looper lets the screen add the picked photos to the grid before the
        // caller counts the tiles.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void confirmsWithPhotosAndTheListDropsTheRow() throws Exception {
        loggedInAs("1001", "1");
        // Three more deliveries join the seeded one, so the list shows four rows.
        DeliveryListActivityTest.moreDeliveries(3);
        DeliveryListActivity list = launch(DeliveryListActivity.class);
        ListView rows = list.findViewById(R.id.list_view);
        await(() -> rows.getCount() == 4);
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        // The list starts the detail screen for result. The test launches it from that same intent
        // and later returns the result against it.
        Intent opened = shadowOf(list).getNextStartedActivityForResult().intent;
        DeliveryDetailActivity detail = launch(DeliveryDetailActivity.class, opened);

        pickPhotos(detail, "a.png", "b.png");
        RecyclerView grid = detail.findViewById(R.id.recyclerview);
        // Two photos plus the add tile make three items. Deleting the first photo, a.png, leaves
        // b.png and the tile.
        assertEquals(3, grid.getAdapter().getItemCount());
        click(grid.getChildAt(0).findViewById(R.id.img_del));
        assertEquals(2, grid.getAdapter().getItemCount());
        click(detail.findViewById(R.id.btn_ok));
        awaitToast("确认配送成功");
        assertTrue(detail.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        // The store marks 5008 finished and keeps only b.png, so the removed photo was not sent.
        Store.Task task = server.store().task("5008");
        assertEquals(Store.STATE_FINISHED, task.state);
        assertEquals(Collections.singletonList("b.png"), task.toilet_pic);

        // Handing RESULT_OK back to the list makes it reload, and the confirmed row is gone,
        // leaving three rows.
        shadowOf(list).receiveResult(opened, Activity.RESULT_OK, null);
        await(() -> rows.getCount() == 3);
        assertEquals(3, rows.getCount());
        assertFalse(texts(rows).contains("万达广场"));
    }

    @Test
    public void unknownDeliveryShowsServersMessageAndStays() throws Exception {
        loggedInAs("1001", "1");
        // The store has no task 9999, so the screen shows the server's refusal message and its
        // result stays RESULT_CANCELED.
        DeliveryDetailActivity detail = launch(DeliveryDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DeliveryDetailActivity.class).putExtra("task_id", "9999"));
        click(detail.findViewById(R.id.btn_ok));
        awaitToast("配送任务不存在或已完成");
        assertFalse(detail.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(detail).getResultCode());
    }

    @Test
    public void lostConnectionIsToldAndTheScreenStays() throws Exception {
        loggedInAs("1001", "1");
        DeliveryDetailActivity detail = launch(DeliveryDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DeliveryDetailActivity.class).putExtra("task_id", "5008"));
        // The connection is cut after launch, so only the confirm request fails, and the toast
        // carries the error text.
        connectionLost();
        click(detail.findViewById(R.id.btn_ok));
        await(() -> ShadowToast.showedToast("connection lost"));
        assertTrue(ShadowToast.showedToast("connection lost"));
        assertFalse(detail.isFinishing());
    }
}
