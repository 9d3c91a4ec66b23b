/*
 * Tests the support task list for user 1004. The seeded open task 5011 shows as one row, and
 * clicking it opens its detail screen. A pull-down reload after the task is finished in the store
 * leaves the list empty.
 */
package com.vallaro.paperoper.biz.taskEmergency.emergencyList;

import android.widget.ListView;

import com.vallaro.paperoper.AppHarness;
import com.vallaro.paperoper.R;
import com.vallaro.paperoper.biz.taskEmergency.emergencyList.supportListDetail.SupportDetailActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class SupportListActivityTest extends AppHarness {

    @Test
    public void listsOpenSupportTasksAndOpensOne() throws Exception {
        loggedInAs("1004", "2");
        SupportListActivity list = launch(SupportListActivity.class);
        ListView rows = list.findViewById(R.id.list_view);
        await(() -> rows.getCount() > 0);
        assertEquals("万达广场2楼西侧  需要支援\n发布时间：2024-05-19 10:00:00\n", texts(rows));

        rows.performItemClick(rows.getChildAt(0), 0, 0);
        SupportDetailActivity detail = next(SupportDetailActivity.class);
        // The id travels under the extra key taskId, the same key SupportDetailActivityTest uses
        // to open the detail screen directly.
        assertEquals("5011", detail.getIntent().getStringExtra("taskId"));
    }

    @Test
    public void refreshEmptiesTheList() throws Exception {
        loggedInAs("1004", "2");
        SupportListActivity list = launch(SupportListActivity.class);
        ListView rows = list.findViewById(R.id.list_view);
        await(() -> rows.getCount() > 0);
        synchronized (server.store()) {
            // Finishing the only open task means the reload returns no rows, and the list has to
            // show zero instead of keeping the old row.
            server.store().task("5011").finish();
        }
        pull(list.findViewById(R.id.refresh_layout), 300);
        await(() -> rows.getCount() == 0);
        assertEquals(0, rows.getCount());
    }
}
