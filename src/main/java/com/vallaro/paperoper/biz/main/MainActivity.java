/*
 * The home task screen reads the stored user type once, binds a MainPresenter to itself and shows
 * one of two sets of task tiles and one of two row layouts for the task list. The presenter
 * answers through the MainView callbacks, which fill the list, the tile badges and the finished,
 * unfinished and unread counters. The offset field is shared state for paging: refresh and a
 * successful scan return reset it to 0, each page that arrives advances it, and every request
 * sends it together with size. For third-party rows a click stores the task id and MAC address,
 * checks the camera permission and opens the scan screen; onRequestPermissionsResult and
 * onActivityResult finish that flow.
 */
package com.vallaro.paperoper.biz.main;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.vallaro.paperoper.BaseActivity;
import com.vallaro.paperoper.Constants;
import com.vallaro.paperoper.R;
import com.vallaro.paperoper.biz.deviceInstall.toiletDeviceIInstalling.InstallingQRScanDeviceIdActivity;
import com.vallaro.paperoper.mydata.SharePrefsHelper;
import com.vallaro.paperoper.utils.MyActivityUtils;
import com.vallaro.paperoper.utils.common.MultiItemTypeAdapter;
import com.vallaro.paperoper.utils.common.RecyclerViewAdapter;
import com.vallaro.paperoper.utils.common.RecyclerViewHolder;
import com.vallaro.paperoper.widgets.MyLinearLayoutManager;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页 我的任务 页面
 */
@Route(path = "/app/home")
public class MainActivity extends BaseActivity implements MainView {
    /**
     * Request code given to requestPermissions for the camera; onRequestPermissionsResult acts
     * only when this code comes back.
     */
    private static final int CAMERA_REQUESTCODE = 200;

    /**
     * Request code for starting the scan screen; onActivityResult reloads the list only for this
     * code.
     */
    private static int REQUEST_CODE = 100;

    /**
     * Count of rows received so far, sent to the presenter as the paging offset; for example,
     * after two full pages of 10 it is 20.
     */
    public int offset = 0;
    /**
     * Page size sent with every list request, converted to a string at each call.
     */
    public static int size = 10;

    /**
     * The views below are bound by ButterKnife.bind in onCreate and are not usable before that
     * call.
     */
    @BindView(R.id.iv_mine)
    ImageView ivMine;
    @BindView(R.id.rl_search)
    LinearLayout rlSearch;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.ll_complete)
    LinearLayout llComplete;
    @BindView(R.id.tv_un_complete)
    TextView tvUnComplete;
    @BindView(R.id.ll_un_complete)
    LinearLayout llUnComplete;
    @BindView(R.id.iv_task_installing)
    ImageView ivTaskInstalling;
    @BindView(R.id.tv_installing_num)
    TextView tvInstallingNum;
    @BindView(R.id.ll_task_installing)
    LinearLayout llTaskInstalling;
    @BindView(R.id.iv_task_checking)
    ImageView ivTaskChecking;
    @BindView(R.id.tv_checking_num)
    TextView tvCheckingNum;
    @BindView(R.id.ll_task_checking)
    LinearLayout llTaskChecking;
    @BindView(R.id.iv_task_repairing)
    ImageView ivTaskRepairing;
    @BindView(R.id.tv_repairing_num)
    TextView tvRepairingNum;
    @BindView(R.id.ll_task_repairing)
    LinearLayout llTaskRepairing;
    @BindView(R.id.iv_task_delivery)
    ImageView ivTaskDelivery;
    @BindView(R.id.tv_delivery_num)
    TextView tvDeliveryNum;
    @BindView(R.id.ll_task_delivery)
    LinearLayout llTaskDelivery;
    @BindView(R.id.iv_task_reporting)
    ImageView ivTaskReporting;
    @BindView(R.id.tv_reporting_num)
    TextView tvReportingNum;
    @BindView(R.id.ll_task_reporting)
    LinearLayout llTaskReporting;
    @BindView(R.id.iv_task_paper)
    ImageView ivTaskPaper;
    @BindView(R.id.tv_paper_num)
    TextView tvPaperNum;
    @BindView(R.id.ll_task_paper)
    LinearLayout llTaskPaper;
    @BindView(R.id.iv_task_battery)
    ImageView ivTaskBattery;
    @BindView(R.id.tv_battery_num)
    TextView tvBatteryNum;
    @BindView(R.id.ll_task_battery)
    LinearLayout llTaskBattery;
    @BindView(R.id.iv_task_support)
    ImageView ivTaskSupport;
    @BindView(R.id.tv_support_num)
    TextView tvSupportNum;
    @BindView(R.id.ll_task_support)
    LinearLayout llTaskSupport;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_un_msg)
    LinearLayout llUnMsg;
    @BindView(R.id.tv_un_msg)
    TextView tvUnMsg;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.collapse_layout)
    CollapsingToolbarLayout collapseLayout;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    /**
     * Replaced each time setAdapterData runs; onShowListSuccess hands it the updated mList.
     */
    private RecyclerViewAdapter<MyHomeDataBean.DataBean.ListBean> adapter;
    /**
     * Accumulates all received pages; the same list object is passed to the adapter and captured
     * as data by the click listeners, so a clicked position indexes straight into it.
     */
    private List<MyHomeDataBean.DataBean.ListBean> mList;
    private MainPresenter presenter;
    /**
     * Read once in initData with "2" as the default when nothing is stored; every branch compares
     * it with Constants.USR_TYPE_SELF to pick the own-staff path or the third-party path.
     */
    private String usrType;
    /**
     * Set by a third-party row click and read again in onRequestPermissionsResult, because the
     * permission callback carries no row.
     */
    private String task_id;
    private String mac_address;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must come before initData, which sets visibility on the bound tiles and
        // configures the bound list and refresh layout.
        ButterKnife.bind(this);
        initData();
    }

    /**
     * Sets up the presenter, the tiles, the first page request, the adapter and the refresh
     * listeners in one pass.
     */
    private void initData() {
        usrType = SharePrefsHelper.getInstance().getString("USR_TYPE", "2");
        presenter = new MainPresenter();
        // The view is bound before any request so the presenter has somewhere to deliver its
        // callbacks.
        presenter.onBindView(this);
        // Asks for the finished, unfinished and unread counts shown at the top; the answer arrives
        // in onShowCompleteData.
        presenter.getCompleteNum();
        // Own-staff users see the installing, checking, repairing and delivery tiles; everyone
        // else sees paper, battery and support. The reporting tile is left as the layout defines
        // it.
        if (TextUtils.equals(Constants.USR_TYPE_SELF, usrType)) {
            llTaskInstalling.setVisibility(View.VISIBLE);
            llTaskChecking.setVisibility(View.VISIBLE);
            llTaskRepairing.setVisibility(View.VISIBLE);
            llTaskDelivery.setVisibility(View.VISIBLE);

            llTaskPaper.setVisibility(View.GONE);
            llTaskBattery.setVisibility(View.GONE);
            llTaskSupport.setVisibility(View.GONE);
            // First page for own staff: size "10" and offset "0".
            presenter.request(size + "", offset + "");
        } else {
            llTaskInstalling.setVisibility(View.GONE);
            llTaskChecking.setVisibility(View.GONE);
            llTaskRepairing.setVisibility(View.GONE);
            llTaskDelivery.setVisibility(View.GONE);

            llTaskPaper.setVisibility(View.VISIBLE);
            llTaskBattery.setVisibility(View.VISIBLE);
            llTaskSupport.setVisibility(View.VISIBLE);
            // First page for third-party users, with the same size and offset strings.
            presenter.requestThird(size + "", offset + "");
        }
        recyclerView.setLayoutManager(new MyLinearLayoutManager(this));
        mList = new ArrayList<>();
        mList.clear();
        // The adapter starts with an empty list; rows appear only when onShowListSuccess adds
        // them.
        setAdapterData(mList);
        setReFresh();
    }

    /**
     * Builds the adapter and click listener for the current user type; data is the list that the
     * click handlers index by position.
     */
    private void setAdapterData(final List<MyHomeDataBean.DataBean.ListBean> data) {
        if (TextUtils.equals(Constants.USR_TYPE_SELF, usrType)) {
            adapter = new RecyclerViewAdapter<MyHomeDataBean.DataBean.ListBean>(mActivity, R.layout.item_task_unpaired_list, data) {
                @Override
                protected void convert(RecyclerViewHolder holder, final MyHomeDataBean.DataBean.ListBean item, int position) {
                    // The mall name, or the placeholder when the mall or its name is missing.
                    if (item.getMall() != null && !TextUtils.isEmpty(item.getMall().getName())) {
                        holder.setText(R.id.tv_name, item.getMall().getName());
                    } else {
                        holder.setText(R.id.tv_name, "暂无");
                    }

                    // The task count followed by the text of R.string.tv_task_num.
                    if (!TextUtils.isEmpty(item.getNum())) {
                        holder.setText(R.id.tv_task_num, item.getNum() + getString(R.string.tv_task_num));
                    } else {
                        holder.setText(R.id.tv_task_num, "暂无");
                    }

                    // The address is shown only when city, district and detail are all non-empty,
                    // and the three parts are joined with no separator.
                    if (item.getMall() != null && !TextUtils.isEmpty(item.getMall().getCity_name()) && !TextUtils.isEmpty(item.getMall().getDistrict_name()) && !TextUtils.isEmpty(item.getMall().getDetail_address())) {
                        holder.setText(R.id.tv_property_address, getString(R.string.tv_property_address) + item.getMall().getCity_name() + item.getMall().getDistrict_name() + item.getMall().getDetail_address());
                    } else {
                        holder.setText(R.id.tv_property_address, getString(R.string.tv_property_address) + "暂无");
                    }

                    // The toilet address with its label prefix, or the label followed by the
                    // placeholder.
                    if (item.getToilet() != null && !TextUtils.isEmpty(item.getToilet().getAddress())) {
                        holder.setText(R.id.tv_toilet_address, getString(R.string.tv_toilet_address) + item.getToilet().getAddress());
                    } else {
                        holder.setText(R.id.tv_toilet_address, getString(R.string.tv_toilet_address) + "暂无");
                    }

                    // The three labels are fetched from the reused row so each can be recoloured
                    // on every bind.
                    TextView tvInstall = holder.getView(R.id.tv_install);
                    TextView tvCheck = holder.getView(R.id.tv_check);
                    TextView tvRepair = holder.getView(R.id.tv_repair);
                    // Each true flag recolours its label: light text on a blue background.
                    // A false flag gives it back the row layout's own grey, as a reused row may be blue.
                    if (item.isHasinstall()) {
                        tvInstall.setTextColor(Color.parseColor("#F9FAFC"));
                        tvInstall.setBackgroundColor(Color.parseColor("#0041FD"));
                    } else {
                        tvInstall.setTextColor(ContextCompat.getColor(mActivity, R.color.home_state_text));
                        tvInstall.setBackgroundResource(R.color.home_state_bg);
                    }
                    if (item.isHasrouting()) {
                        tvCheck.setTextColor(Color.parseColor("#F9FAFC"));
                        tvCheck.setBackgroundColor(Color.parseColor("#0041FD"));
                    } else {
                        tvCheck.setTextColor(ContextCompat.getColor(mActivity, R.color.home_state_text));
                        tvCheck.setBackgroundResource(R.color.home_state_bg);
                    }
                    if (item.isHasfix()) {
                        tvRepair.setTextColor(Color.parseColor("#F9FAFC"));
                        tvRepair.setBackgroundColor(Color.parseColor("#0041FD"));
                    } else {
                        tvRepair.setTextColor(ContextCompat.getColor(mActivity, R.color.home_state_text));
                        tvRepair.setBackgroundResource(R.color.home_state_bg);
                    }
                }
            };
            recyclerView.setAdapter(adapter);

            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Opens the multi-task page with the clicked row's toilet id and toilet
                    // address; a row without a toilet opens nothing.
                    if (data.get(position).getToilet() == null) return;
                    // Passes toilet_id and installing_device_address to the multi-task page
                    // through ARouter.
                    ARouter.getInstance().build("/app/activity/multitask").withString("toilet_id", data.get(position).getToilet().getToilet_id()).withString("installing_device_address", data.get(position).getToilet().getAddress()).navigation();
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Returning false leaves long presses unconsumed.
                    return false;
                }
            });
        } else {
            // Third-party rows use a separate layout with a status tag and a scan icon.
            adapter = new RecyclerViewAdapter<MyHomeDataBean.DataBean.ListBean>(mActivity, R.layout.item_third_home_list, data) {
                @Override
                protected void convert(RecyclerViewHolder holder, final MyHomeDataBean.DataBean.ListBean item, int position) {
                    if (item.getMall() != null && !TextUtils.isEmpty(item.getMall().getName())) {
                        holder.setText(R.id.tv_name, item.getMall().getName());
                    } else {
                        holder.setText(R.id.tv_name, "暂无");
                    }

                    // The toilet address goes into the tv_property_address view and the pit number
                    // into the tv_toilet_address view, with the labels chosen to match what is
                    // shown.
                    if (item.getToilet() != null && !TextUtils.isEmpty(item.getToilet().getAddress())) {
                        holder.setText(R.id.tv_property_address, getString(R.string.tv_toilet_address) + item.getToilet().getAddress());
                    } else {
                        holder.setText(R.id.tv_property_address, getString(R.string.tv_toilet_address) + "暂无");
                    }

                    if (item.getMachine() != null && !TextUtils.isEmpty(item.getMachine().getPit_num())) {
                        // The pit number is followed by the "号" suffix.
                        holder.setText(R.id.tv_toilet_address, getString(R.string.tv_toilet_id) + item.getMachine().getPit_num() + "号");
                    } else {
                        holder.setText(R.id.tv_toilet_address, getString(R.string.tv_toilet_id) + "暂无");
                    }

                    ImageView ivSacn = holder.getView(R.id.iv_scan);
                    TextView tvStatus = holder.getView(R.id.tv_task_status);
                    // Task type "8" gets the emergency text on a red background and hides the scan
                    // icon; "9" gets the paper text on yellow; any other value gets the battery
                    // text on blue, and both of these show the scan icon.
                    if (item.getTask_type().equals("8")) {
                        tvStatus.setText(getString(R.string.task_mk_emergency));
                        tvStatus.setBackgroundResource(R.drawable.bg_tv_red);
                        ivSacn.setVisibility(View.GONE);
                    } else if (item.getTask_type().equals("9")) {
                        tvStatus.setText(getString(R.string.tv_paper));
                        tvStatus.setBackgroundResource(R.drawable.bg_tv_yellow);
                        ivSacn.setVisibility(View.VISIBLE);
                    } else {
                        tvStatus.setText(getString(R.string.tv_battery));
                        tvStatus.setBackgroundResource(R.drawable.bg_tv_blue);
                        ivSacn.setVisibility(View.VISIBLE);
                    }
                }
            };
            recyclerView.setAdapter(adapter);

            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Type "8" rows open the support detail page by task id. Every other type goes
                    // through the camera scan flow, which needs the row's machine.
                    if (!data.get(position).getTask_type().equals("8")) {
                        //扫码
                        if (data.get(position).getMachine() == null) return;
                        // Kept in fields so the scan can still be started after the permission
                        // dialog returns.
                        task_id = data.get(position).getTask_id();
                        mac_address = data.get(position).getMachine().getMac_address();

                        // Runtime camera permission exists only from API 23; on older versions the
                        // scan screen is started directly.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            //申请CAMERA权限
                            if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                                Intent intent = new Intent();
                                intent.setClass(mActivity, InstallingQRScanDeviceIdActivity.class);
                                intent.putExtra("third_taskId", task_id);
                                intent.putExtra("third_macAddress", mac_address);
                                // Started for a result with REQUEST_CODE so onActivityResult can
                                // reload the list when the scan succeeds.
                                startActivityForResult(intent, REQUEST_CODE);
                            } else {
                                // The scan is not started here; the answer comes back in
                                // onRequestPermissionsResult under CAMERA_REQUESTCODE.
                                ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CAMERA}, CAMERA_REQUESTCODE);
                            }
                        } else {
                            Intent intent = new Intent();
                            intent.setClass(mActivity, InstallingQRScanDeviceIdActivity.class);
                            intent.putExtra("third_taskId", task_id);
                            intent.putExtra("third_macAddress", mac_address);
                            startActivityForResult(intent, REQUEST_CODE);
                        }
                    } else {
                        // Opens the support detail page, passing the row's task id under the key
                        // taskId.
                        ARouter.getInstance().build("/app/task/support/list/detail").withString("taskId", data.get(position).getTask_id()).navigation();
                    }
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        }
    }

    /**
     * Pull-down reloads the first page and the counters; pull-up requests the next page from the
     * current offset.
     */
    private void setReFresh() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The header is closed after a 2000 ms delay whether or not the response has
                // arrived by then.
                refreshlayout.finishRefresh(2000);
                presenter.getCompleteNum();
                // Offset goes back to 0 before the request so onShowListSuccess clears the old
                // rows instead of appending to them.
                offset = 0;
                if (TextUtils.equals(Constants.USR_TYPE_SELF, usrType)) {
                    presenter.request(size + "", offset + "");
                } else {
                    presenter.requestThird(size + "", offset + "");
                }
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Uses the current offset; for example, after one full first page of 10 rows it
                // asks for rows from offset 10 onwards.
                refreshlayout.finishLoadmore(2000);
                if (TextUtils.equals(Constants.USR_TYPE_SELF, usrType)) {
                    presenter.request(size + "", offset + "");
                } else {
                    presenter.requestThird(size + "", offset + "");
                }
            }
        });
        // Uses the Material-style spinning header for pull-down.
        refreshLayout.setRefreshHeader(new MaterialHeader(mActivity));
    }

    /**
     * 展示 数据列表
     * @param list
     */
    @Override
    public void onShowListSuccess(List<MyHomeDataBean.DataBean.ListBean> list) {
        // A null response changes neither mList nor offset, and an empty one only clears the old
        // rows on a first page.
        if (list != null && (list.size() > 0 || offset == 0)) {
            // Offset 0 marks a first page, so the rows from the previous load are dropped first.
            if (offset == 0) {
                mList.clear();
            }
            // Advances by the number actually received rather than by size; with offset 10 and a
            // short page of 7, offset becomes 17.
            offset += list.size();
            mList.addAll(list);
            // The adapter gets the same accumulated list that the click listeners read from.
            adapter.setmDatas(mList);
        }
    }

    /**
     * 展示 list数量
     * @param data
     */
    @Override
    public void onShowNumSuccess(List<MyHomeDataBean.DataBean.TopButtonBean> data) {
        // A null list leaves every badge unchanged.
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                MyHomeDataBean.DataBean.TopButtonBean bean = data.get(i);
                if (bean != null) {
                    //1是装机，2是检修，3是维修，6是交付，7是报修，8是物资，9是物供， 10是电池。
                    String task_id = bean.getTask_id();
                    Integer task_num = bean.getTask_num();

                    // Only positive counts show a badge; a zero count leaves the badge as it
                    // already was, so a badge shown by an earlier response stays visible.
                    if (task_num > 0) {
                        // Each id selects one tile badge; ids not listed in the cases are ignored.
                        switch (task_id) {
                            case "1":
                                tvInstallingNum.setVisibility(View.VISIBLE);
                                tvInstallingNum.setText("" + task_num);
                                break;
                            case "2":
                                tvCheckingNum.setVisibility(View.VISIBLE);
                                tvCheckingNum.setText("" + task_num);
                                break;
                            case "3":
                                tvRepairingNum.setVisibility(View.VISIBLE);
                                tvRepairingNum.setText("" + task_num);
                                break;
                            case "6":
                                tvDeliveryNum.setVisibility(View.VISIBLE);
                                tvDeliveryNum.setText("" + task_num);
                                break;
                            case "7":
                                tvReportingNum.setVisibility(View.VISIBLE);
                                tvReportingNum.setText("" + task_num);
                                break;
                            case "9":
                                tvPaperNum.setVisibility(View.VISIBLE);
                                tvPaperNum.setText("" + task_num);
                                break;
                            case "10":
                                tvBatteryNum.setVisibility(View.VISIBLE);
                                tvBatteryNum.setText("" + task_num);
                                break;
                            case "8":
                                tvSupportNum.setVisibility(View.VISIBLE);
                                tvSupportNum.setText("" + task_num);
                                break;
                        }
                    }
                }
            }
        }

    }

    /**
     * 展示消息和 统计个数
     * @param bean
     */
    @Override
    public void onShowCompleteData(MyHomeDataNumBean.DataBean bean) {
        // A null bean leaves all three counters at their previous text.
        if (bean != null) {
            // The three values are set as text as the presenter delivers them.
            tvComplete.setText(bean.getFinished());
            tvUnComplete.setText(bean.getUnfinished());
            tvUnMsg.setText(bean.getUnread());
        }
    }

    /**
     * 展示失败信息
     * @param msg
     */
    @Override
    public void onShowMessage(String msg) {
        // Shows the presenter's message as a tip on this screen.
        MyActivityUtils.getIntance().showTip(mActivity, msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Requests the third-party list again from its first page only when the scan screen returns
        // RESULT_OK, as pull-to-refresh does, so the completed task drops out.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            // Offset is reset so onShowListSuccess replaces the list instead of appending the
            // page.
            offset = 0;
            presenter.requestThird(size + "", offset + "");
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int
            [] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for any other request code are ignored.
        if (requestCode == CAMERA_REQUESTCODE) {
            // An empty array means the request was interrupted, and then
            // nothing is started. task_id and mac_address are the values stored by the last row
            // click.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent();
                intent.setClass(mActivity, InstallingQRScanDeviceIdActivity.class);
                intent.putExtra("third_taskId", task_id);
                intent.putExtra("third_macAddress", mac_address);
                // Starts the scan the same way a click does when the permission is already
                // granted, so onActivityResult still reloads on success.
                startActivityForResult(intent, REQUEST_CODE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tells the presenter this view is going away; it was bound in initData.
        presenter.onDestoryView();
    }


    /**
     * Every listed view routes here, and the view id picks the target screen.
     */
    @OnClick({R.id.iv_mine, R.id.tv_address, R.id.rl_search, R.id.ll_complete, R.id.ll_un_complete, R.id.ll_un_msg, R.id.ll_task_installing, R.id.ll_task_checking, R.id.ll_task_repairing, R.id.ll_task_delivery, R.id.ll_task_reporting, R.id.ll_task_paper, R.id.ll_task_battery, R.id.ll_task_support})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_mine:
                ARouter.getInstance().build("/app/activity/mine").navigation();
                break;

            case R.id.rl_search:
                ARouter.getInstance().build("/app/search/toilet").navigation();
                break;

            case R.id.ll_complete:
                // The complete and uncomplete counters open the same route, told apart by the flag
                // extra.
                ARouter.getInstance().build("/app/activity/complete/task").withString("flag", "complete").navigation();
                break;

            case R.id.ll_un_complete:
                ARouter.getInstance().build("/app/activity/complete/task").withString("flag", "unComplete").navigation();
                break;

            case R.id.ll_un_msg:
                ARouter.getInstance().build("/app/activity/msg/list").navigation();
                break;

            case R.id.ll_task_installing:
                ARouter.getInstance().build("/app/task/device/install/list").navigation();
                break;

            case R.id.ll_task_checking:
                ARouter.getInstance().build("/app/task/checking/toilets/list").navigation();
                break;

            case R.id.ll_task_repairing:
                ARouter.getInstance().build("/app/task/unrepaired/list").navigation();
                break;

            case R.id.ll_task_delivery:
                ARouter.getInstance().build("/app/task/delivery/list").navigation();
                break;

            case R.id.ll_task_reporting:
                // The reporting tile passes key "1" to the report page.
                ARouter.getInstance().build("/app/task/report/problem/v2").withString("key", "1").navigation();
                break;
            case R.id.ll_task_paper:
                ARouter.getInstance().build("/app/task/paper/list").navigation();
                break;
            case R.id.ll_task_battery:
                ARouter.getInstance().build("/app/task/change/battery/list").navigation();
                break;
            case R.id.ll_task_support:
                ARouter.getInstance().build("/app/task/support/list").navigation();
                break;
            case R.id.tv_address:
                // The address view only shows a tip that the feature is not available yet.
                MyActivityUtils.getIntance().showTip(this, "该功能暂未开通");
                break;

        }
    }
}
