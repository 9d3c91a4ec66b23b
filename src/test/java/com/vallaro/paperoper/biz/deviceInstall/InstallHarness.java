package com.vallaro.paperoper.biz.deviceInstall;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.widget.ListView;

import com.vallaro.paperoper.AppHarness;
import com.vallaro.paperoper.R;
import com.vallaro.paperoper.biz.deviceInstall.deviceInstallList.InstallListBean;
import com.vallaro.paperoper.biz.deviceInstall.deviceInstallList.InstallListCallBack;
import com.vallaro.paperoper.biz.deviceInstall.deviceInstallList.InstallListModel;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Staff 1001, camera granted; the open install task 5001 (toilet 3004) as the install list hands it on. */
public abstract class InstallHarness extends AppHarness {

    @Before
    public void staffWithCamera() {
        loggedInAs("1001", "1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** The first open install task row, fetched by the app's own install-list model. */
    protected InstallListBean.DataBean.ListBean installTask() throws Exception {
        Object[] rows = new Object[1];
        InstallListModel.getNetData("10", "0", new InstallListCallBack() {
            @Override
            public void onLoadSuccess(List<InstallListBean.DataBean.ListBean> dataList) {
                rows[0] = dataList.get(0);
            }

            @Override
            public void onLoadFail(String errorMsg) {
            }
        });
        await(() -> rows[0] != null);
        return (InstallListBean.DataBean.ListBean) rows[0];
    }

    /** The screen's intent with these extras (name, then a String or Parcelable value). */
    protected static Intent intent(Class<? extends Activity> screen, Object... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            if (extras[i + 1] instanceof Parcelable) {
                intent.putExtra((String) extras[i], (Parcelable) extras[i + 1]);
            } else {
                intent.putExtra((String) extras[i], (String) extras[i + 1]);
            }
        }
        return intent;
    }

    /** Machine 4001 (A1B2C3D4E501, pit 1) now stands in the install task's toilet 3004. */
    protected void deviceInTaskToilet() {
        synchronized (server.store()) {
            server.store().machine("4001").toilet_id = "3004";
        }
    }

    protected static String rows(Activity activity) {
        return texts(activity.findViewById(R.id.list_view));
    }

    protected static ListView list(Activity activity) {
        return activity.findViewById(R.id.list_view);
    }
}
