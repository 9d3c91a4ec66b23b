/*
 * Shows a paged list of battery-change tasks and lets the user start a QR scan for the device in a
 * row. onCreate binds the views, builds the adapter over mList, binds a BatteryPresenter to this
 * activity and asks for the first page. Pages come back through onShowSuccess, which replaces
 * mList when offset is 0 and appends otherwise. Pull-to-refresh resets offset to 0, while
 * load-more sends the current offset, which onShowSuccess advances by each page's length. A scan
 * tap stores the row's task id and mac address in fields so the camera-permission callback can
 * still navigate with them, and onDestroy unbinds the presenter so late replies are dropped.
 */
package com.vallaro.paperoper.biz.taskMaintain.changeBatteryToiletList;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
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
import com.vallaro.paperoper.utils.MyActivityUtils;
import com.vallaro.paperoper.utils.listView_gridView.CommonAdapter;
import com.vallaro.paperoper.utils.listView_gridView.ViewHolder;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/task/change/battery/list")
public class BatteryListActivity extends BaseActivity implements BatteryView {
    private static final int CAMERA_REQUESTCODE = 200;    //扫描二维码请求CODE
    @BindView(R.id.iv_navigate_back)
    ImageView ivNavigateBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private ActionBar mActionBar;
    /**
     * Page size sent with every request; it is turned into a string because the model posts form
     * fields as text.
     */
    public static int size = 10;
    /**
     * Number of rows shown so far, which is also the offset of the next page; 0 marks the next
     * result as a first page that replaces the list. For example, after two full pages of 10 it is
     * 20.
     */
    public int offset = 0;
    /**
     * Backing list for the adapter, created once in initView and cleared only when a first page
     * arrives.
     */
    private List<BatteryListBean.DataBean.ListBean> mList;
    /**
     * Both ids are overwritten on each scan tap and read again in onRequestPermissionsResult once
     * the camera permission is granted.
     */
    private String task_id;        //第三方生成待安装的taskid
    private String mac_address;    //第三方生成待安装的设备号
    private CommonAdapter<BatteryListBean.DataBean.ListBean> adapter;

    private BatteryPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_battery_list);
        ButterKnife.bind(this);
        // initView creates mList and the adapter, which onShowSuccess writes into when a page
        // arrives.
        initView(R.string.task_battery_list);
        presenter = new BatteryPresenter();
        presenter.onBindView(this);
        // The first request goes out with offset 0, so its result replaces the empty list.
        presenter.getData(size + "", offset + "");
        setRefresh();
    }


    private void initView(int resId) {
        tvTitle.setText(resId);
        ivNavigateBack.setVisibility(View.VISIBLE);
        setSupportActionBar(toolbar);
        mActionBar = getSupportActionBar();
        mActionBar.setDisplayShowTitleEnabled(false);
        mList = new ArrayList<>();
        mList.clear();
        setAdapterData(mList);
    }

    /**
     * Builds a new adapter whose convert fills one row from a task and wires that row's scan icon,
     * then attaches it to the list view.
     */
    public void setAdapterData(List<BatteryListBean.DataBean.ListBean> list) {
        adapter = new CommonAdapter<BatteryListBean.DataBean.ListBean>(mActivity, R.layout.item_install_list) {
            @Override
            public void convert(ViewHolder holder, final BatteryListBean.DataBean.ListBean item) {
                // Each text field falls back to the placeholder text when its nested object is
                // null or its text is empty, so rows with partial data still render.
                if (item.getMall() != null && !TextUtils.isEmpty(item.getMall().getName())) {
                    holder.setText(R.id.tv_name, item.getMall().getName());
                } else {
                    holder.setText(R.id.tv_name, "暂无");
                }
                if (item.getToilet() != null && !TextUtils.isEmpty(item.getToilet().getAddress())) {
                    holder.setText(R.id.tv_property_address, getString(R.string.tv_toilet_address) + item.getToilet().getAddress());
                } else {
                    holder.setText(R.id.tv_property_address, getString(R.string.tv_toilet_address) + "暂无");
                }
                if (item.getMachine() != null && !TextUtils.isEmpty(item.getMachine().getPit_num())) {
                    holder.setText(R.id.tv_toilet_address, getString(R.string.tv_toilet_id) + item.getMachine().getPit_num() + "号");
                } else {
                    holder.setText(R.id.tv_toilet_address, getString(R.string.tv_toilet_id) + "暂无");
                }
                // The shared item_install_list layout is adjusted for this screen: the task
                // section and scan icon are shown and ll_layout is hidden.
                holder.getView(R.id.ll_layout_task).setVisibility(View.VISIBLE);

                TextView tvTaskStatus = (TextView) holder.getView(R.id.tv_task_status);
                tvTaskStatus.setText(getString(R.string.tv_battery));
                tvTaskStatus.setBackgroundResource(R.drawable.bg_tv_blue);
                holder.getView(R.id.ll_layout).setVisibility(View.GONE);
                holder.getView(R.id.iv_scan).setVisibility(View.VISIBLE);
                holder.getView(R.id.iv_scan).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A row with no device has no mac address to confirm, so there is nothing
                        // to scan for.
                        if (item.getMachine() == null) {
                            return;
                        }
                        task_id = item.getTask_id();
                        mac_address = item.getMachine().getMac_address();
                        // From API 23 on, camera access is checked at runtime; if it is missing, a
                        // permission request is made and navigation resumes in
                        // onRequestPermissionsResult with the stored ids.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                                ARouter.getInstance().build("/app/toilet/device/installing/qrscan").withString("third_taskId", task_id).withString("third_macAddress", mac_address).navigation();
                            } else {
                                //如果6.0以上，请求权限
                                ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CAMERA}, CAMERA_REQUESTCODE);
                            }
                        } else {
                            // Below API 23 the permission is granted at install, so the row's ids
                            // are passed straight to the scan screen.
                            ARouter.getInstance().build("/app/toilet/device/installing/qrscan").withString("third_taskId", item.getTask_id()).withString("third_macAddress", item.getMachine().getMac_address()).navigation();
                        }
                    }
                });
            }

        };
        adapter.setDate(list);
        listView.setAdapter(adapter);
    }

    private void setRefresh() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The header closes after a fixed delay, whether or not the reply has arrived.
                refreshlayout.finishRefresh(2000);
                // With offset back at 0, the next page replaces the list in onShowSuccess
                // instead of being appended.
                offset = 0;
                presenter.getData(size + "", offset + "");
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadmore(2000);
                // Load-more sends the current offset, so with 10 rows shown the server is asked
                // for rows starting at 10.
                presenter.getData(size + "", offset + "");
            }
        });
        refreshLayout.setRefreshHeader(new MaterialHeader(this));
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case CAMERA_REQUESTCODE:            //相机请求结果
                // An empty result array (a cancelled request) or a denial leads to no navigation.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //打开摄像头
                    ARouter.getInstance().build("/app/toilet/device/installing/qrscan").withString("third_taskId", task_id).withString("third_macAddress", mac_address).navigation();
                }
                break;
        }

    }

    @Override
    public void onShowSuccess(List<BatteryListBean.DataBean.ListBean> list) {
        // A null page, or an empty one past the first, is ignored, so neither offset nor the list
        // changes; an empty first page clears the list.
        if(list!=null && (list.size()>0 || offset == 0)){
            if (offset == 0) {
                mList.clear();
            }
            // For example, offset 10 and a page of 7 rows give 17, which the next load-more sends.
            offset = offset + list.size();
            mList.addAll(list);
            adapter.setDate(mList);
        }
    }

    @Override
    public void onShowMessage(String msg) {
        MyActivityUtils.getIntance().showTip(mActivity, msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this the presenter drops any reply that is still in flight instead of calling into
        // this activity.
        presenter.onDestoryView();
    }

    @OnClick(R.id.iv_navigate_back)
    public void onViewClicked() {
        finish();
    }
}
