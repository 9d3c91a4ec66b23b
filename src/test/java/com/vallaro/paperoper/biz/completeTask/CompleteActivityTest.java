/*
 * Checks the finished and unfinished task screens, opened with flag complete or unComplete. Each
 * must show its title and only its own tasks. The test searches the visible texts of each list for
 * device numbers that belong to one list and not the other.
 */
package com.vallaro.paperoper.biz.completeTask;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.vallaro.paperoper.AppHarness;
import com.vallaro.paperoper.R;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A tall phone, so that every row of the seeded lists is on screen. */
@Config(qualifiers = "h1200dp")
public class CompleteActivityTest extends AppHarness {

    @Test
    public void finishedAndUnfinishedListsShowTheirTasks() throws Exception {
        loggedInAs("1001", "1");
        String finished = tasks("complete", "已完成任务");
        // The finished list must show this task's full row, with every label and value in order.
        assertTrue(finished.contains("天虹商场\n物业地址：深圳市福田区深南大道2008号\n卫生间地址：天虹商场B1层电梯旁\n坑位：1号\n设备编号：A1B2C3D4E504\n任务类型：维修任务\n任务时间：2024-04-21 15:00:00"));
        assertFalse(finished.contains("A1B2C3D4E501"));
        String unfinished = tasks("unComplete", "未完成任务");
        assertTrue(unfinished.contains("任务类型：巡检任务"));
        // The unfinished list must hold the device that the finished list lacks, and it must lack
        // the finished task's device.
        assertTrue(unfinished.contains("A1B2C3D4E501"));
        assertFalse(unfinished.contains("A1B2C3D4E504"));
    }

    /** Opens the list as the home counters do and returns its rows' texts once loaded. */
    private String tasks(String flag, String title) throws Exception {
        // The flag extra picks both the list the screen loads and its title.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompleteActivity.class).putExtra("flag", flag);
        CompleteActivity screen = launch(CompleteActivity.class, intent);
        assertEquals(title, ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        View list = screen.findViewById(R.id.list_view);
        // Waits until at least one row with a task-type label has loaded.
        await(() -> texts(list).contains("任务类型"));
        // The texts are read again after the wait, so the result holds every row loaded by then.
        return texts(list);
    }
}
