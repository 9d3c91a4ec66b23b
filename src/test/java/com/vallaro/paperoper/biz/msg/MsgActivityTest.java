/*
 * Checks the message list for user 1001, which has three seeded messages; the first two start
 * unread. marks() reads each drawn row's unread icon into a string such as VVG, so one comparison
 * covers every row. Tapping a message must mark it read on the server and in place, without
 * duplicating rows. Pulling in either direction must fetch the status from the store again.
 */
package com.vallaro.paperoper.biz.msg;

import android.view.View;
import android.widget.ListView;

import com.vallaro.paperoper.AppHarness;
import com.vallaro.paperoper.R;

import org.junit.Test;

import stubserver.Store;

import static org.junit.Assert.assertEquals;

public class MsgActivityTest extends AppHarness {

    @Test
    public void tappedMessageIsMarkedReadAndListedOnce() throws Exception {
        loggedInAs("1001", "1");
        MsgActivity msgs = launch(MsgActivity.class);
        ListView rows = msgs.findViewById(R.id.list_view);
        await(() -> rows.getChildCount() == 3);
        assertEquals("新任务提醒\n您有新的巡检任务：万达广场1楼男卫生间\n2024-05-19 08:00:00\n", texts(rows.getChildAt(0)));
        assertEquals("VVG", marks(rows));

        // Tapping row 0 sends the read mark. The count stays at 3, so the reply updates rows
        // rather than adding them.
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        awaitToast("已读");
        await(() -> marks(rows).equals("GVG"));
        assertEquals("GVG", marks(rows));
        assertEquals(3, rows.getCount());
        assertEquals(Store.MSG_READ, server.store().messages.get(0).status);
    }

    @Test
    public void pullingUpOrDownFetchesTheListAgain() throws Exception {
        loggedInAs("1001", "1");
        MsgActivity msgs = launch(MsgActivity.class);
        ListView rows = msgs.findViewById(R.id.list_view);
        await(() -> rows.getChildCount() == 3);

        // The status is changed on the server alone, so the marks can only change through a fresh
        // fetch.
        synchronized (server.store()) {
            server.store().messages.get(0).status = Store.MSG_READ;
        }
        rows.setSelection(2); // scrolled to the end, then pulled up
        idle();
        // A negative distance pulls up. Afterwards the list still has three rows, so the load
        // replaced the data instead of appending a second copy.
        pull(msgs.findViewById(R.id.refresh_layout), -200);
        await(() -> marks(rows).equals("GVG"));
        assertEquals("GVG", marks(rows));
        assertEquals(3, rows.getCount());

        synchronized (server.store()) {
            server.store().messages.get(1).status = Store.MSG_READ;
        }
        rows.setSelection(0);
        idle();
        pull(msgs.findViewById(R.id.refresh_layout), 200);
        await(() -> marks(rows).equals("GGG"));
        assertEquals("GGG", marks(rows));
    }

    /** Each row's unread mark: V shown, G gone. */
    private static String marks(ListView rows) {
        StringBuilder marks = new StringBuilder();
        // Only drawn children are read, so rows scrolled off screen add no letter.
        for (int i = 0; i < rows.getChildCount(); i++) {
            marks.append(rows.getChildAt(i).findViewById(R.id.iv_msg).getVisibility() == View.VISIBLE ? "V" : "G");
        }
        return marks.toString();
    }
}
