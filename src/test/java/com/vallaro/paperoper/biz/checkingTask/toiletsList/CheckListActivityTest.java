/*
 * Checks the inspection list screen for staff 1001. It waits for two rows and compares the first
 * row's visible texts. It then checks which ReportActivity extras are sent by a tap on a row and
 * by a tap on ll_layout.
 */
package com.vallaro.paperoper.biz.checkingTask.toiletsList;

import android.content.Intent;
import android.widget.ListView;

import com.vallaro.paperoper.AppHarness;
import com.vallaro.paperoper.R;
import com.vallaro.paperoper.biz.taskReport.ReportActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class CheckListActivityTest extends AppHarness {

    @Test
    public void listsInspectionsAndOpensTheReportForARowOrAnotherDevice() throws Exception {
        loggedInAs("1001", "1");
        CheckListActivity screen = launch(CheckListActivity.class);
        ListView list = screen.findViewById(R.id.list_view);
        // await stops after 10 s without failing, so a list that never reaches two rows fails in
        // the assertions below.
        await(() -> list.getCount() == 2);
        assertEquals("万达广场\n卫生间地址：万达广场1楼东侧\n坑位：1号\n设备编号：A1B2C3D4E501\n设备状态：\n正常\n上次巡检时间：2024-05-10 09:30:00\n",
                texts(list.getChildAt(0)));

        // Taps the second row (position 1, id 1). The report should get key "3" and that row's
        // task_id.
        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent report = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("3 5004", report.getStringExtra("key") + " " + report.getStringExtra("task_id"));

        click(screen.findViewById(R.id.ll_layout));
        report = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        // The screen-level tap sends key "2" and no task_id, so the missing extra prints as "null"
        // in the concatenated string.
        assertEquals("2 null", report.getStringExtra("key") + " " + report.getStringExtra("task_id"));
    }
}
