/*
 * Walks the install task list end to end against the server's store. It adds ten open install
 * tasks and checks the first page and its first row. It then pulls up to load one more row,
 * finishes a task and pulls down to refresh. Last, it taps the first row and checks that the
 * scanner receives that row's task.
 */
package com.vallaro.paperoper.biz.deviceInstall.deviceInstallList;

import com.vallaro.paperoper.R;
import com.vallaro.paperoper.biz.deviceInstall.InstallHarness;
import com.vallaro.paperoper.biz.deviceInstall.toiletDeviceIInstalling.InstallingQRScanDeviceIdActivity;

import org.junit.Test;

import stubserver.Store;

import static org.junit.Assert.assertEquals;

public class InstallListActivityTest extends InstallHarness {

    @Test
    public void pagesRefreshesAndOpensScannerForTheToilet() throws Exception {
        // The ten added tasks and whatever the store already holds make up eleven open install
        // tasks, so the first page fills to ten rows and the pull-up has exactly one more to
        // fetch.
        for (int i = 0; i < 10; i++) {
            addOpenTask(Store.TASK_INSTALL, "3001");
        }
        InstallListActivity screen = launch(InstallListActivity.class);
        await(() -> list(screen).getCount() == 10);
        assertEquals(10, list(screen).getCount());
        assertEquals("海岸城\n物业地址：广东省深圳市南山区文心五路33号\n卫生间地址：海岸城3楼中庭北侧\n卫生间名称\n3楼卫生间\n扫码安装\n",
                texts(list(screen).getChildAt(0)));

        // Scrolling to the last row first matters: a negative pull distance is a pull-up, which
        // loads the next page and takes the count from 10 to 11.
        list(screen).setSelection(9);
        pull(screen.findViewById(R.id.refresh_layout), -300);
        await(() -> list(screen).getCount() == 11);
        assertEquals(11, list(screen).getCount());

        // Finishing task 5001 under the store's lock removes one open task, so the pull-down
        // refresh below brings the count from 11 back to 10.
        synchronized (server.store()) {
            server.store().task("5001").state = Store.STATE_FINISHED;
        }
        list(screen).setSelection(0);
        pull(screen.findViewById(R.id.refresh_layout), 300);
        await(() -> list(screen).getCount() == 10);
        assertEquals(10, list(screen).getCount());

        // After the refresh the top row is task 9001, and the scanner gets that task as the
        // parcelable extra under "installing_device_address".
        click(list(screen).getChildAt(0).findViewById(R.id.ll_layout));
        InstallingQRScanDeviceIdActivity scanner = next(InstallingQRScanDeviceIdActivity.class);
        InstallListBean.DataBean.ListBean task = scanner.getIntent().getParcelableExtra("installing_device_address");
        assertEquals("9001", task.getTask_id());
    }
}
