/*
 * Opens the support detail screen directly with a taskId extra as user 1004. For a known task it
 * checks that the address and time load, and that confirming finishes the task in the store and
 * closes the screen. For an unknown id it checks that a message shows and the screen closes.
 */
package com.vallaro.paperoper.biz.taskEmergency.emergencyList.supportListDetail;

import android.content.Intent;
import android.widget.TextView;

import com.vallaro.paperoper.AppHarness;
import com.vallaro.paperoper.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SupportDetailActivityTest extends AppHarness {

    private SupportDetailActivity open(String taskId) {
        loggedInAs("1004", "2");
        return launch(SupportDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SupportDetailActivity.class).putExtra("taskId", taskId));
    }

    @Test
    public void showsTaskAndAcknowledgesIt() throws Exception {
        SupportDetailActivity detail = open("5011");
        TextView address = detail.findViewById(R.id.tv_address);
        // The fields fill only after the server replies, so the test waits for text before reading
        // it.
        await(() -> address.length() > 0);
        assertEquals("万达广场2楼西侧", address.getText().toString());
        assertEquals("2024-05-19 10:00:00", ((TextView) detail.findViewById(R.id.tv_time)).getText().toString());

        click(detail.findViewById(R.id.btn_ok));
        awaitToast("响应成功");
        assertTrue(detail.isFinishing());
        assertEquals(Store.STATE_FINISHED, server.store().task("5011").state);
    }

    @Test
    public void unknownTaskSaysSoAndCloses() throws Exception {
        // 9999 is not in the seeded store, so the task lookup fails.
        SupportDetailActivity detail = open("9999");
        awaitToast("支援任务不存在");
        assertTrue(detail.isFinishing());
    }
}
