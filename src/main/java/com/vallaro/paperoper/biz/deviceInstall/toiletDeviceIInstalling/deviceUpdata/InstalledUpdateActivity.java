/*
 * Lists the devices installed at one toilet, given by the address bean in the intent, and lets
 * each row be replaced. InstalledPresenter loads the rows by toilet id and reports back through
 * onShowSuccess or onMessage. A row's update icon opens InstallingAddDeviceActivity for a result.
 * When that page returns RESULT_OK, the same toilet id is fetched again. The presenter is attached
 * in initData and detached in onDestroy.
 */
package com.vallaro.paperoper.biz.deviceInstall.toiletDeviceIInstalling.deviceUpdata;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.vallaro.paperoper.BaseActivity;
import com.vallaro.paperoper.R;
import com.vallaro.paperoper.biz.deviceInstall.deviceInstallList.InstallListBean;
import com.vallaro.paperoper.biz.deviceInstall.toiletDeviceIInstalling.InstallingAddDeviceActivity;
import com.vallaro.paperoper.biz.deviceInstall.toiletDeviceIInstalling.installedDevices.InstalledPresenter;
import com.vallaro.paperoper.biz.deviceInstall.toiletDeviceIInstalling.installedDevices.InstalledView;
import com.vallaro.paperoper.javabean.deviceInstalling.installed.InstalledDevicesListWrapper;
import com.vallaro.paperoper.utils.MyActivityUtils;
import com.vallaro.paperoper.utils.listView_gridView.CommonAdapter;
import com.vallaro.paperoper.utils.listView_gridView.ViewHolder;

import java.util.List;

/**
 * 已安装设备更换页面
 */
@Route(path = "/app/device/update/list")
public class InstalledUpdateActivity extends BaseActivity implements InstalledView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_navigate_back)
    ImageView ivNavigateBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_scan)
    TextView tvScan;
    @BindView(R.id.list_view)
    ListView listView;
    /**
     * Built in initView, before the first request is made, so onShowSuccess always has an adapter
     * to fill.
     */
    private CommonAdapter<InstalledDevicesListWrapper.DataBean.ListBean> adapter;


    private InstalledPresenter presenter;
    /**
     * The toilet this screen shows; its id is used for the first load, for each reload and for
     * every update launch.
     */
    private InstallListBean.DataBean.ListBean listBean;

    /**
     * Matched in onActivityResult so that only results from the update page trigger a reload.
     */
    private static int REQUEST_CODE = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_installed_update);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            listBean = intent.getParcelableExtra("installing_device_address");
            // The extra must be present and must carry a toilet: the title is read from
            // getToilet() and the id below from the same bean.
            initView(listBean.getToilet().getToilet_name());
        }
        // The view is attached before getListData so the presenter has a target for its callbacks.
        presenter = new InstalledPresenter();
        presenter.onBindView(this);
        presenter.getListData(listBean.getToilet_id());
    }

    private void initView(String title) {
        ivNavigateBack.setVisibility(View.VISIBLE);
        tvTitle.setText(title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        setAdapterData();
    }

    private void setAdapterData() {
        // Each row uses item_device2 and shows the address, the MAC address as the device code,
        // and the pit number.
        adapter = new CommonAdapter<InstalledDevicesListWrapper.DataBean.ListBean>(mActivity,R.layout.item_device2) {
            @Override
            public void convert(ViewHolder viewHolder, final InstalledDevicesListWrapper.DataBean.ListBean listBean) {
                viewHolder.setText(R.id.tv_toilet_address,listBean.getAddress());
                viewHolder.setText(R.id.tv_device_code,listBean.getMac_address());
                viewHolder.setText(R.id.edt_device_num,listBean.getPit_num());
                ImageView ivUpdata = (ImageView) viewHolder.getView(R.id.iv_update);
                ivUpdata.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.setClass(mActivity, InstallingAddDeviceActivity.class);
                        // The update page gets the literal "update" marker, the row's address, and
                        // the row's MAC address under the device-code key.
                        intent.putExtra("update", "update");
                        intent.putExtra("toiletAddress",listBean.getAddress());
                        intent.putExtra("installing_device_code",listBean.getMac_address());
                        // The toilet id of the screen's listBean (the row's listBean hides it).
                        intent.putExtra("toiletId",InstalledUpdateActivity.this.listBean.getToilet_id());
                        startActivityForResult(intent,REQUEST_CODE);
                    }
                });
            }
        };
        listView.setAdapter(adapter);
    }


    @Override
    public void onJump() {

    }

    @OnClick(R.id.iv_navigate_back)
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.iv_navigate_back:
                finish();
                break;
        }
    }


    @Override
    public void onShowSuccess(List<InstalledDevicesListWrapper.DataBean.ListBean> listBeans) {
        // A null or empty result leaves the rows already in the adapter unchanged.
        if (listBeans!=null&&listBeans.size()>0){
            adapter.setDate(listBeans);
        }
    }

    @Override
    public void onMessage(String message) {
        MyActivityUtils.getIntance().showTip(mActivity,message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled update page, or any other request code, leaves the list as it is.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK){
            presenter.getListData(listBean.getToilet_id());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is detached after the activity's own teardown.
        presenter.onDestoryView();
    }
}
