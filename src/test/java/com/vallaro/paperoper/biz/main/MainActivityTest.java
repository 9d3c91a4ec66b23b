/*
 * Drives the home screen under two logins. Uid 1001 with type 1 sees rows of toilets with task
 * labels, and counters. Uid 1004 with type 2 sees task rows that open a detail screen or the
 * scanner for a result. Tests change the server's store, pull the refresh layout and wait on the
 * RecyclerView's texts. The page size is a static field on MainActivity that one test shrinks, so
 * restorePageSize resets it after each test to keep the rest on pages of ten. The helpers tap
 * controls by id name, find a row by its text, and launch the scanner from the intent captured for
 * a result.
 */
package com.vallaro.paperoper.biz.main;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vallaro.paperoper.AppHarness;
import com.vallaro.paperoper.R;
import com.vallaro.paperoper.biz.deviceInstall.toiletDeviceIInstalling.InstallingQRScanDeviceIdActivity;
import com.vallaro.paperoper.biz.multitaskBiz.MultitaskActivity;
import com.vallaro.paperoper.myapis.APIs;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;

import static android.Manifest.permission.CAMERA;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A tall phone, so that every row of the seeded lists is on screen. */
@Config(qualifiers = "h1200dp")
public class MainActivityTest extends AppHarness {

    /**
     * MainActivity.size is static, so it outlives the test that changes it; resetting it to 10
     * keeps later tests independent of run order.
     */
    @After
    public void restorePageSize() {
        MainActivity.size = 10;
    }

    @Test
    public void countersShowFinishedUnfinishedAndUnread() throws Exception {
        loggedInAs("1001", "1");
        MainActivity main = launch(MainActivity.class);
        TextView finished = main.findViewById(R.id.tv_complete);
        // the layout shows 0 until the counters arrive
        String zero = main.getString(R.string.home_count_zero);
        // Only the finished counter is awaited; the other two are read right away, so they must be
        // filled by the same reply.
        await(() -> !zero.contentEquals(finished.getText()));
        assertEquals("4", finished.getText().toString());
        assertEquals("5", ((TextView) main.findViewById(R.id.tv_un_complete)).getText().toString());
        assertEquals("2", ((TextView) main.findViewById(R.id.tv_un_msg)).getText().toString());
    }

    @Test
    public void staffListPagesRefreshesAndOpensAToiletsTasks() throws Exception {
        synchronized (server.store()) {
            // Mall 2002 is 天虹商场, whose row is later expected to show 暂无 as its property address.
            server.store().mall("2002").detail_address = ""; // its property address is then 暂无
        }
        MainActivity.size = 2; // the four toilets take two pages
        loggedInAs("1001", "1");
        MainActivity main = launch(MainActivity.class);
        RecyclerView list = main.findViewById(R.id.recycler_view);
        await(() -> texts(list).contains("万达广场1楼东侧"));
        assertTrue(texts(list).contains("海岸城\n1个任务\n物业地址：深圳市南山区文心五路33号\n卫生间地址：海岸城3楼中庭北侧"));
        // With two rows per page, the first page holds 海岸城 and 万达广场1楼东侧, and 天虹商场 waits for page
        // two.
        assertFalse(texts(list).contains("天虹商场"));
        assertEquals("2", ((TextView) main.findViewById(R.id.tv_checking_num)).getText().toString());
        assertEquals("1", ((TextView) main.findViewById(R.id.tv_delivery_num)).getText().toString());

        View refresh = main.findViewById(R.id.refresh_layout);
        // A negative distance pulls up and appends the next page; the positive 280 further down
        // pulls down and refreshes.
        pull(refresh, -280);
        await(() -> texts(list).contains("天虹商场"));
        assertTrue(texts(list).contains("天虹商场\n1个任务\n物业地址：暂无"));

        synchronized (server.store()) {
            server.store().task("5001").state = "finished"; // 海岸城 has no open task left
        }
        pull(refresh, 280);
        // The refresh replaces the rows: with 海岸城 gone, the first page of two no longer reaches
        // 万达广场2楼西侧.
        await(() -> !texts(list).contains("海岸城"));
        assertFalse(texts(list).contains("万达广场2楼西侧"));

        click(row(list, "万达广场1楼东侧"));
        MultitaskActivity tasks = next(MultitaskActivity.class);
        // Waiting on the task list's device line confirms the tapped row opened that toilet's
        // tasks.
        await(() -> texts(tasks.findViewById(R.id.list_view)).contains("设备编号：SN20240001"));
    }

    @Test
    public void refreshedRowsLightExactlyTheirToiletsTaskLabels() throws Exception {
        loggedInAs("1001", "1");
        MainActivity main = launch(MainActivity.class);
        RecyclerView list = main.findViewById(R.id.recycler_view);
        await(() -> texts(list).contains("万达广场1楼东侧"));
        synchronized (server.store()) {
            server.store().task("5003").finish(); // 万达广场1楼东侧's inspection
        }
        // Two repair tasks on machine 4003 are added before the refresh, so the lit labels are
        // checked against data that changed after the first load.
        addOpenTask(Store.TASK_REPAIR, "3002").machine_id = "4003";
        addOpenTask(Store.TASK_REPAIR, "3002").machine_id = "4003";
        pull(main.findViewById(R.id.refresh_layout), 280);
        // 万达广场1楼东侧 drops out because its only open task was finished, which shows that the refresh
        // has landed.
        await(() -> !texts(list).contains("万达广场1楼东侧"));

        // install, inspection, repair: lit or not
        String[][] rows = {{"海岸城3楼中庭北侧", "100"}, {"天虹商场B1层电梯旁", "010"}, {"万达广场2楼西侧", "001"}};
        // Each character of a row's pattern pairs with the label at the same index; "010" means
        // only tv_check is lit.
        int[] labels = {R.id.tv_install, R.id.tv_check, R.id.tv_repair};
        for (String[] r : rows) {
            for (int i = 0; i < labels.length; i++) {
                TextView label = row(list, r[0]).findViewById(labels[i]);
                boolean lit = r[1].charAt(i) == '1';
                String what = r[0] + " " + label.getText();
                // Lit labels are compared with fixed colors and unlit ones with the app's color
                // resources; the message names the row and label so a failure points at one cell.
                assertEquals(what, lit ? 0xFF0041FD : ContextCompat.getColor(main, R.color.home_state_bg), ((ColorDrawable) label.getBackground()).getColor());
                assertEquals(what, lit ? 0xFFF9FAFC : ContextCompat.getColor(main, R.color.home_state_text), label.getCurrentTextColor());
            }
        }
    }

    @Test
    public void thirdPartyScanCompletesTaskAndSupportOpensDetail() throws Exception {
        // Camera permission is granted first so that tapping a third-party row can start the
        // scanner.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
        loggedInAs("1004", "2");
        MainActivity main = launch(MainActivity.class);
        RecyclerView list = main.findViewById(R.id.recycler_view);
        await(() -> texts(list).contains("更换电池"));
        assertEquals("1", ((TextView) main.findViewById(R.id.tv_paper_num)).getText().toString());

        click(row(list, "紧急任务"));
        // The detail screen is only checked through its started intent: the class name suffix and
        // taskId 5011.
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(detail.getComponent().getClassName().endsWith(".SupportDetailActivity"));
        assertEquals("5011", detail.getStringExtra("taskId"));

        InstallingQRScanDeviceIdActivity scanner = scanRow(main, "补充纸巾");
        // A URL ending in the code; the task is finished on the server only if the scanner takes
        // A1B2C3D4E502 from it.
        scan(scanner, "http://qr.example/A1B2C3D4E502");
        awaitToast("任务完成");
        assertEquals("finished", server.store().task("5013").state);
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        // The scanner's result is handed back by hand, which makes home reload; 补充纸巾 goes and 更换电池
        // stays.
        shadowOf(main).receiveResult(scanner.getIntent(), Activity.RESULT_OK, null);
        await(() -> !texts(list).contains("补充纸巾"));
        assertFalse(texts(list).contains("补充纸巾"));
        assertTrue(texts(list).contains("更换电池"));
    }

    @Test
    public void scanOfTaskDoneElsewhereShowsServersMessage() throws Exception {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
        loggedInAs("1004", "2");
        MainActivity main = launch(MainActivity.class);
        await(() -> texts(main.findViewById(R.id.recycler_view)).contains("更换电池"));
        synchronized (server.store()) {
            // Finishing 5015 behind the screen's back makes the server reject the scan with its
            // own message, and the scanner stays open.
            server.store().task("5015").state = "finished";
        }
        InstallingQRScanDeviceIdActivity scanner = scanRow(main, "更换电池");
        scan(scanner, "A1B2C3D4E504");
        awaitToast("任务已完成");
        assertFalse(scanner.isFinishing());
    }

    @Test
    public void rowsWithoutToiletOrMachineOpenNothing() throws Exception {
        // A canned reply with one row whose mall has only a name, with no toilet or machine, so
        // tapping it has nothing to open.
        answer(APIs.TASK_HOME_LIST, "{\"code\":0,\"message\":\"获取成功\",\"data\":{\"list\":[{\"num\":\"1\",\"mall\":{\"name\":\"新商场\"}}],\"top_button\":[]}}");
        loggedInAs("1001", "1");
        MainActivity main = launch(MainActivity.class);
        await(() -> texts(main.findViewById(R.id.recycler_view)).contains("新商场"));
        click(row(main.findViewById(R.id.recycler_view), "新商场"));
        // Nothing is started for the staff row that has no toilet.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
        addOpenTask(Store.TASK_PAPER, "3004").operate_uid = "1004"; // no machine
        loggedInAs("1004", "2");
        MainActivity third = launch(MainActivity.class);
        await(() -> texts(third.findViewById(R.id.recycler_view)).contains("海岸城"));
        click(row(third.findViewById(R.id.recycler_view), "海岸城"));
        // For the third-party row with no machine, no scanner is started for a result either.
        assertNull(shadowOf(third).getNextStartedActivityForResult());
    }

    @Test
    public void refreshAfterTheLastTaskIsDoneEmptiesTheList() throws Exception {
        loggedInAs("1004", "2");
        MainActivity main = launch(MainActivity.class);
        RecyclerView list = main.findViewById(R.id.recycler_view);
        await(() -> texts(list).contains("更换电池"));
        synchronized (server.store()) {
            // Every task is finished under the store's lock, so the next refresh returns no rows.
            server.store().tasks.forEach(Store.Task::finish);
        }
        pull(main.findViewById(R.id.refresh_layout), 280);
        // Waiting for zero child views checks that the old rows are cleared rather than kept when
        // the reply is empty.
        await(() -> list.getChildCount() == 0);
        assertEquals("", texts(list));
    }

    @Test
    public void everyTileAndHeaderControlOpensItsScreen() throws Exception {
        loggedInAs("1001", "1");
        MainActivity main = launch(MainActivity.class);
        // Each entry is an id name and the expected class name suffix, optionally followed by an
        // extra key and its value.
        String[][] staff = {{"rl_search", "SearchToiletActivity"},
                {"ll_complete", "CompleteActivity", "flag", "complete"}, {"ll_un_complete", "CompleteActivity", "flag", "unComplete"},
                {"ll_un_msg", "MsgActivity"}, {"ll_task_installing", "InstallListActivity"}, {"ll_task_checking", "CheckListActivity"},
                {"ll_task_repairing", "RepairListActivity"}, {"ll_task_delivery", "DeliveryListActivity"},
                {"ll_task_reporting", "ReportActivity", "key", "1"}};
        opens(main, staff);
        // The address control opens no screen; it only shows the not-yet-available toast.
        click(main.findViewById(R.id.tv_address));
        awaitToast("该功能暂未开通");

        // The type 2 login gets its own tiles, checked on a fresh home screen.
        loggedInAs("1004", "2");
        opens(launch(MainActivity.class), new String[][]{{"ll_task_paper", "PaperListActivity"},
                {"ll_task_battery", "BatteryListActivity"}, {"ll_task_support", "SupportListActivity"}});
    }

    /** Taps each control by id name and checks the screen started (and an extra, when given). */
    private void opens(Activity activity, String[][] controls) {
        for (String[] c : controls) {
            // Ids are looked up by name through getIdentifier, so the table can hold plain strings
            // instead of R fields.
            click(activity.findViewById(activity.getResources().getIdentifier(c[0], "id", activity.getPackageName())));
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // The message carries the started intent, so a wrong match shows what actually opened.
            assertTrue(c[0] + " opened " + started, started.getComponent().getClassName().endsWith("." + c[1]));
            // Four-element entries check the extra: c[2] is the key and c[3] the expected value.
            if (c.length > 2) assertEquals(c[3], started.getStringExtra(c[2]));
        }
    }

    /** Taps the third-party row with this text and starts the scanner it opens for a result. */
    private InstallingQRScanDeviceIdActivity scanRow(MainActivity main, String text) {
        click(row(main.findViewById(R.id.recycler_view), text));
        // The scanner is not started automatically under Robolectric; it is launched from the
        // intent home started for a result, so that its result can be handed back later.
        Intent scan = shadowOf(main).getNextStartedActivityForResult().intent;
        return launch(InstallingQRScanDeviceIdActivity.class, scan);
    }

    /** The shown row of a list whose texts hold this text. */
    public static View row(ViewGroup list, String text) {
        // Only the attached children of the list are searched, so a row scrolled off screen is not
        // found; the tall screen configuration keeps the seeded rows visible.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        // The failure message lists every shown row's text to show what was there instead.
        throw new AssertionError("no row with " + text + " in\n" + texts(list));
    }
}
