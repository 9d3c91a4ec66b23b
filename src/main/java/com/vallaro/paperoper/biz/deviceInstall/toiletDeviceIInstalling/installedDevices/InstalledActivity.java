/*
 * Shows the devices already recorded for one toilet and lets the operator either scan another
 * device or commit the installation task. The caller passes a toilet entry as the
 * "installing_device_address" Parcelable extra. Its toilet id starts the list request through
 * InstalledPresenter, which answers through onShowSuccess, onMessage or onJump. Scanning needs the
 * camera permission from API 23 on, requested with code 200. Once it is granted, or when it is not
 * needed, the QR scan route opens with the same entry and this screen finishes. Committing sends
 * the entry's task id and, on success, moves to the update list route.
 */
package com.vallaro.paperoper.biz.deviceInstall.toiletDeviceIInstalling.installedDevices;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.vallaro.paperoper.BaseActivity;
import com.vallaro.paperoper.R;
import com.vallaro.paperoper.biz.deviceInstall.deviceInstallList.InstallListBean;
import com.vallaro.paperoper.javabean.deviceInstalling.installed.InstalledDevicesListWrapper;
import com.vallaro.paperoper.utils.MyActivityUtils;
import com.vallaro.paperoper.utils.listView_gridView.CommonAdapter;
import com.vallaro.paperoper.utils.listView_gridView.ViewHolder;

import java.util.List;

/**
 * 往厕所安装设备List的页面
 */
@Route(path = "/app/toilet/device/installing/installed")
public class InstalledActivity extends BaseActivity implements InstalledView {

    /**
     * Matched in onRequestPermissionsResult to pick out the reply to the camera request made in
     * onViewClicked.
     */
    private static final int CAMERA_REQUESTCODE = 200;
    @BindView(R.id.iv_navigate_back)
    ImageView ivNavigateBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_scan)
    TextView tvScan;
    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.btn_ok)
    Button btnOk;
    /**
     * Created once in initView; onShowSuccess swaps its rows, so it must exist before the first
     * list reply arrives.
     */
    private CommonAdapter<InstalledDevicesListWrapper.DataBean.ListBean> adapter;
    private InstalledPresenter presenter;
    /**
     * The entry received from the caller, forwarded unchanged to both the scan screen and the
     * update list screen so they keep the same toilet and task.
     */
    private InstallListBean.DataBean.ListBean listBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_installid_list);
        // Must follow setContentView, because the bound fields are looked up in the inflated
        // layout and stay null until this call.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            listBean = intent.getParcelableExtra("installing_device_address");
            // Runs before the presenter starts loading, so the adapter already exists when
            // onShowSuccess fills it.
            initView(listBean.getToilet().getToilet_name());
            presenter = new InstalledPresenter();
            // The view is bound before the request goes out; otherwise the presenter's bound check
            // would drop the reply.
            presenter.onBindView(this);
            presenter.getListData(listBean.getToilet_id());

        }
    }

    private void initView(String toilet_name) {
        ivNavigateBack.setVisibility(View.VISIBLE);
        tvTitle.setText(toilet_name);
        setSupportActionBar(toolbar);
        // Hides the toolbar's own title, so only tvTitle shows the toilet name.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        setAdapterData();
    }

    private void setAdapterData() {
        // convert fills one item_device row with the device's address, MAC address and pit number.
        adapter = new CommonAdapter<InstalledDevicesListWrapper.DataBean.ListBean>(mActivity, R.layout.item_device) {
            @Override
            public void convert(ViewHolder holder, InstalledDevicesListWrapper.DataBean.ListBean data) {
                holder.setText(R.id.tv_toilet_address, data.getAddress());
                holder.setText(R.id.tv_device_code, data.getMac_address());
                holder.setText(R.id.edt_device_num,data.getPit_num());
            }
        };
        listView.setAdapter(adapter);
    }

    @Override
    public void onShowSuccess(List<InstalledDevicesListWrapper.DataBean.ListBean> result) {
        // A null or empty result leaves the rows already shown unchanged rather than clearing the
        // list.
        if (result != null && result.size() > 0) {
            adapter.setDate(result);
        }
    }

    @Override
    public void onMessage(String message) {
        MyActivityUtils.getIntance().showTip(mActivity, message);
    }

    @Override
    public void onJump() {
        // Called after a successful commit: opens the update list with the same entry, and finish
        // removes this screen from the back stack.
        ARouter.getInstance().build("/app/device/update/list")
                .withParcelable("installing_device_address", listBean)
                .navigation();
        finish();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the camera request is handled here. A denial, or an empty result from a cancelled
        // dialog, does nothing and leaves the user on this screen.
        if (requestCode == CAMERA_REQUESTCODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ARouter.getInstance().build("/app/toilet/device/installing/qrscan")
                        .withParcelable("installing_device_address", listBean)
                        .navigation();
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the presenter's view reference, so replies that arrive after the screen is gone
        // are dropped.
        presenter.onDestoryView();
    }

    @OnClick({R.id.iv_navigate_back, R.id.tv_scan, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_navigate_back:
                finish();
                break;
            case R.id.tv_scan:
                // Runtime permissions exist only from API 23 (M). Below that, the scan screen
                // opens straight away.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        // The reply comes back to onRequestPermissionsResult, which opens the scan
                        // screen only if the permission was granted.
                        ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CAMERA}, CAMERA_REQUESTCODE);
                    } else {
                        ARouter.getInstance().build("/app/toilet/device/installing/qrscan")
                                .withParcelable("installing_device_address", listBean)
                                .navigation();
                        finish();
                    }
                } else {
                    ARouter.getInstance().build("/app/toilet/device/installing/qrscan")
                            .withParcelable("installing_device_address", listBean)
                            .navigation();
                    finish();
                }
                break;
            case R.id.btn_ok:
                // Commits by task id, not toilet id. The reply ends in onJump on success or
                // onMessage otherwise.
                presenter.postListData(listBean.getTask_id());
                break;
        }
    }
}
