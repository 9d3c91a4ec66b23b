/*
 * Tests the delivery task list screen against the stub server's store. Each test logs in as user
 * 1001, optionally seeds or changes tasks in the store, and then launches the list. It checks the
 * row count and row text, the page added by a pull at the bottom, the reload done by a pull at the
 * top, and the intent a row click starts. moreDeliveries has to run before launch so that the
 * first load sees the extra tasks.
 */
package com.vallaro.paperoper.biz.taskDelivery.deliveryList;

import android.content.Intent;
import android.widget.ListView;

import com.vallaro.paperoper.AppHarness;
import com.vallaro.paperoper.R;
import com.vallaro.paperoper.biz.taskDelivery.deliveryDetail.DeliveryDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DeliveryListActivityTest extends AppHarness {

    /** Gives user 1001 open deliveries 9101.. beside the seed's 5008, so the list has more than a page. */
    public static void moreDeliveries(int count) {
        Store store = server.store();
        // In this file every change to the shared store is made while holding the store's monitor.
        synchronized (store) {
            for (int i = 0; i < count; i++) {
                Store.Task t = new Store.Task();
                // Ids count up from 9101, so with count 11 the new tasks are 9101 to 9111; 9101 is
                // the one the row click later expects.
                t.task_id = String.valueOf(9101 + i);
                t.task_type = Store.TASK_DELIVERY;
                t.operate_uid = "1001";
                t.toilet_id = "3003";
                t.state = Store.STATE_OPEN;
                t.paper_num = "5";
                t.send_time = "2024-06-01 09:00:00";
                store.tasks.add(t);
            }
        }
    }

    ListView listOf(DeliveryListActivity list) throws Exception {
        ListView rows = list.findViewById(R.id.list_view);
        // Waits for the first load to fill the list, so callers never assert on a list that is
        // still empty.
        await(() -> rows.getCount() > 0);
        return rows;
    }

    @Test
    public void listsPagesRefreshesAndOpensDetail() throws Exception {
        loggedInAs("1001", "1");
        moreDeliveries(11);
        DeliveryListActivity list = launch(DeliveryListActivity.class);
        ListView rows = listOf(list);
        // Twelve open tasks exist (5008 plus eleven added), but only 10 show, so one request
        // returns a page of ten.
        assertEquals(10, rows.getCount());
        String first = texts(rows.getChildAt(0));
        assertTrue(first, first.contains("万达广场\n地址：万达广场1楼东侧\n纸巾数量：20\n配送人：张工\n联系电话：13800000001"));

        // Selecting the tenth row puts the list at its bottom, so the upward pull (negative
        // distance) asks for the next page rather than a reload.
        rows.setSelection(9);
        idle();
        pull(list.findViewById(R.id.refresh_layout), -300);
        // 12 is the 10 rows of page one plus the 2 tasks left for page two.
        await(() -> rows.getCount() == 12);
        assertEquals(12, rows.getCount());

        synchronized (server.store()) {
            // Closing 5008 leaves the 11 added tasks; the downward pull from the top reloads page
            // one, so the count falls back to 10.
            server.store().task("5008").state = Store.STATE_FINISHED;
        }
        rows.setSelection(0);
        idle();
        pull(list.findViewById(R.id.refresh_layout), 300);
        await(() -> rows.getCount() == 10);
        assertEquals(10, rows.getCount());

        // With 5008 closed, 9101 heads the reloaded list, so its id is the expected task_id extra.
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        Intent started = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(DeliveryDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("9101", started.getStringExtra("task_id"));
    }

    @Test
    public void refreshEmptiesTheListAndTellsOfALostConnection() throws Exception {
        loggedInAs("1001", "1");
        DeliveryListActivity list = launch(DeliveryListActivity.class);
        ListView rows = listOf(list);
        synchronized (server.store()) {
            server.store().task("5008").finish();
        }
        pull(list.findViewById(R.id.refresh_layout), 300);
        await(() -> rows.getCount() == 0);
        assertEquals(0, rows.getCount());

        connectionLost();
        pull(list.findViewById(R.id.refresh_layout), 300);
        await(() -> ShadowToast.showedToast("数据请求失败,connection lost"));
        assertTrue(ShadowToast.showedToast("数据请求失败,connection lost"));
    }
}
