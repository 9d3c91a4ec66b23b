/*
 * Checks the task screen opened for toilet 3001, which lists install, inspection and repair tasks
 * as rows of different kinds. The tests first move seeded tasks onto toilet 3001 in the store.
 * They then check the row texts, where a tap on each kind of row leads, that recycled row views
 * show only their own task after a reorder, and how a failed load is reported. toilet3001() builds
 * the intent the home list would send. tap() finds a row by its text with MainActivityTest.row and
 * clicks its adapter position.
 */
package com.vallaro.paperoper.biz.multitaskBiz;

import android.app.Application;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.vallaro.paperoper.AppHarness;
import com.vallaro.paperoper.R;
import com.vallaro.paperoper.biz.deviceInstall.deviceInstallList.InstallListBean;
import com.vallaro.paperoper.biz.deviceInstall.toiletDeviceIInstalling.InstallingAddDeviceActivity;
import com.vallaro.paperoper.biz.deviceInstall.toiletDeviceIInstalling.InstallingQRScanDeviceIdActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

import static android.Manifest.permission.CAMERA;
import static com.vallaro.paperoper.biz.main.MainActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A tall phone, so that every row of the seeded lists is on screen. */
@Config(qualifiers = "h1200dp")
public class MultitaskActivityTest extends AppHarness {

    @Test
    public void toiletsTasksOpenScannerAndReports() throws Exception {
        Store store = server.store();
        // Install task 5001 and repair task 5006 move here, beside inspection 5003, giving one row
        // of each kind. Repair 5006 gets machine 4002, which its report later carries.
        synchronized (store) {
            // toilet 3001 gets the open install and repair tasks too (its inspection is 5003)
            store.task("5001").toilet_id = "3001";
            store.task("5006").toilet_id = "3001";
            store.task("5006").machine_id = "4002";
        }
        // Camera permission is granted up front so that tapping the install row can open the
        // scanner screen.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
        loggedInAs("1001", "1");
        MultitaskActivity tasks = toilet3001();
        ListView list = tasks.findViewById(R.id.list_view);
        await(() -> texts(list).contains("故障原因：出纸口卡纸"));
        assertTrue(texts(list).contains("万达广场\n物业地址：深圳市南山区科技园路1号\n卫生间地址：万达广场1楼东侧"));
        assertTrue(texts(list).contains("坑位：1号\n设备编号：SN20240001\n设备状态：\n正常\n上次巡检时间："));
        assertTrue(texts(list).contains("缺纸\n上次维修时间："));

        // The inspection row, found by its device number, starts ReportActivity with key 3 and
        // task 5003. The repair row starts it with key 4, machine 4002 and task 5006.
        tap(list, "设备编号：SN20240001");
        Intent report = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(report.getComponent().getClassName().endsWith(".ReportActivity"));
        assertEquals("3", report.getStringExtra("key"));
        assertEquals("5003", report.getStringExtra("task_id"));
        tap(list, "出纸口卡纸");
        report = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("4", report.getStringExtra("key"));
        assertEquals("4002", report.getStringExtra("machine_id"));
        assertEquals("5006", report.getStringExtra("task_id"));

        // The install row, found by its property address, opens the scanner. After a scan, next()
        // finds the add-device screen, which has received the toilet address and the toilet record
        // as extras.
        tap(list, "物业地址：深圳市南山区科技园路1号");
        InstallingQRScanDeviceIdActivity scanner = next(InstallingQRScanDeviceIdActivity.class);
        scan(scanner, "http://qr.example/A1B2C3D4E5F6");
        InstallingAddDeviceActivity add = next(InstallingAddDeviceActivity.class);
        assertEquals("万达广场1楼东侧", ((TextView) add.findViewById(R.id.tv_toilet_address)).getText().toString());
        InstallListBean.DataBean.ListBean toilet = add.getIntent().getParcelableExtra("installing_device_address");
        assertEquals("3001", toilet.getToilet_id());
    }

    @Test
    public void reusedRowsShowTheirOwnTaskAndTasksWithoutMachineStillShow() throws Exception {
        Store store = server.store();
        synchronized (store) {
            // toilet 3001: install 5001, inspection 5003, and repair 5006 with no machine
            store.task("5001").toilet_id = "3001";
            store.task("5006").toilet_id = "3001";
            // Repair 5006 has no machine, yet its row must still appear, with placeholders for the
            // seat, device number and status.
            store.task("5006").machine_id = null;
        }
        loggedInAs("1001", "1");
        MultitaskActivity tasks = toilet3001();
        ListView list = tasks.findViewById(R.id.list_view);
        await(() -> texts(list).contains("故障原因：出纸口卡纸"));
        assertTrue(texts(list).contains("坑位：暂无\n设备编号：暂无\n故障原因：出纸口卡纸\n设备状态：\n暂无\n"));

        synchronized (store) {
            // the install task moves last and the inspection loses its machine: each row view is reused for another type
            store.tasks.add(store.tasks.remove(store.tasks.indexOf(store.task("5001"))));
            store.task("5003").machine_id = null;
        }
        // A pull-down of 280 refreshes from the store. The test waits until row 0 shows the last
        // inspection time, meaning the new order has been drawn.
        pull(tasks.findViewById(R.id.refresh_layout), 280);
        await(() -> texts(list.getChildAt(0)).contains("上次巡检时间"));
        assertEquals("万达广场\n卫生间地址：万达广场1楼东侧\n坑位：暂无\n设备编号：暂无\n设备状态：\n暂无\n上次巡检时间：2024-05-19 08:00:00\n",
                texts(list.getChildAt(0)));
        assertEquals("万达广场\n卫生间地址：万达广场1楼东侧\n坑位：暂无\n设备编号：暂无\n故障原因：出纸口卡纸\n设备状态：\n暂无\n上次维修时间：2024-05-15 16:20:00\n",
                texts(list.getChildAt(1)));
        assertEquals("万达广场\n物业地址：深圳市南山区科技园路1号\n卫生间地址：万达广场1楼东侧\n扫码安装\n", texts(list.getChildAt(2)));
    }

    @Test
    public void lostConnectionShowsLoadFailure() throws Exception {
        loggedInAs("1001", "1");
        // The connection is cut before launch, so the load fails. The toast joins a fixed failure
        // prefix with the error text.
        connectionLost();
        toilet3001();
        await(() -> ShadowToast.showedToast("数据加载失败,connection lost"));
        assertTrue(ShadowToast.showedToast("数据加载失败,connection lost"));
    }

    /** The tasks screen of toilet 3001, as the home list opens it. */
    private MultitaskActivity toilet3001() {
        // toilet_id selects which tasks load. installing_device_address is the label that the
        // add-device screen later shows.
        return launch(MultitaskActivity.class, new Intent(RuntimeEnvironment.getApplication(), MultitaskActivity.class)
                .putExtra("toilet_id", "3001").putExtra("installing_device_address", "万达广场1楼东侧"));
    }

    private void tap(ListView list, String text) {
        // getPositionForView gives the adapter position, and subtracting the first visible
        // position turns it into a child index. For example, position 5 with first visible
        // position 3 is child 2.
        int position = list.getPositionForView(row(list, text));
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, position);
        // idle() lets the main looper run, so whatever the click starts is recorded before the
        // caller checks it.
        idle();
    }
}
