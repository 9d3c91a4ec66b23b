/*
 * Tests the repair list for user 1001. The one seeded open repair shows with its location, device
 * number, fault and last repair time. Clicking it opens the report screen in repair mode with that
 * task's machine and task ids. A reload after the repair is finished empties the list, and a
 * reload with the connection lost shows this screen's failure toast.
 */
package com.vallaro.paperoper.biz.taskRepair.unrepairedList;

import android.widget.ListView;
import android.widget.TextView;

import com.vallaro.paperoper.AppHarness;
import com.vallaro.paperoper.R;
import com.vallaro.paperoper.biz.taskReport.ReportActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class RepairListActivityTest extends AppHarness {

    @Test
    public void listsRepairsAndOpensTheRepairReport() throws Exception {
        loggedInAs("1001", "1");
        RepairListActivity list = launch(RepairListActivity.class);
        ListView rows = list.findViewById(R.id.list_view);
        await(() -> rows.getCount() > 0);
        // User 1001 has exactly one open repair in the seed, task 5006 on machine 4003.
        assertEquals(1, rows.getCount());
        String row = texts(rows);
        // startsWith and contains are used because the row has more text after the fault line; the
        // last repair time is checked on its own.
        assertTrue(row, row.startsWith("万达广场\n卫生间地址：万达广场2楼西侧\n坑位：1号 \n设备编号：SN20240003\n故障原因：出纸口卡纸\n"));
        assertTrue(row, row.contains("上次维修时间：2024-05-15 16:20:00"));

        // The click opens the report screen in its repair mode; the title and the machine_id and
        // task_id extras match what ReportActivityTest passes with key 4.
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        ReportActivity report = next(ReportActivity.class);
        assertEquals("维修详情", ((TextView) report.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("4003", report.getIntent().getStringExtra("machine_id"));
        assertEquals("5006", report.getIntent().getStringExtra("task_id"));
    }

    @Test
    public void refreshEmptiesTheListAndTellsOfALostConnection() throws Exception {
        loggedInAs("1001", "1");
        RepairListActivity list = launch(RepairListActivity.class);
        ListView rows = list.findViewById(R.id.list_view);
        await(() -> rows.getCount() > 0);
        synchronized (server.store()) {
            server.store().task("5006").finish();
        }
        pull(list.findViewById(R.id.refresh_layout), 300);
        await(() -> rows.getCount() == 0);
        assertEquals(0, rows.getCount());

        connectionLost();
        pull(list.findViewById(R.id.refresh_layout), 300);
        // This screen's failure toast has its own wording, different from the delivery and battery
        // lists.
        await(() -> ShadowToast.showedToast("数据加载失败，connection lost"));
        assertTrue(ShadowToast.showedToast("数据加载失败，connection lost"));
    }
}
