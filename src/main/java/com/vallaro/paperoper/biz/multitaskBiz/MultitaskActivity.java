/*
 * Lists tasks for the toilet id taken from the intent, page by page, and opens the screen that
 * matches each task's kind. onCreate binds this activity to a MultitaskPresenter and asks for the
 * first page of size rows from offset 0. showData appends each page to mList, which serves both as
 * the adapter's data and as the list the click handler indexes. Pull-down resets offset and
 * reloads; pull-up asks for the page at the current offset. Rows are drawn and handled by task
 * name: install tasks lead to the QR scan screen behind a camera permission check, while
 * inspection and repair tasks lead to the problem-report screen.
 */
package com.vallaro.paperoper.biz.multitaskBiz;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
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

/**
 * ARouter path under which other screens open this task list.
 */
@Route(path = "/app/activity/multitask")
public class MultitaskActivity extends BaseActivity implements MultitaskView {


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
    private String TAG = "cl";
    private CommonAdapter<MultitaskBean.DataBean.ListBean> adapter;
    /**
     * Page length sent with every request, as a string such as "10".
     */
    public static int size = 10;
    /**
     * Number of rows already held, which is also where the next page starts; only showData raises
     * it, and only the refresh listener resets it.
     */
    public int offset = 0;
    private MultitaskPresenter presenter;
    /**
     * The single list backing the rows; it is never reassigned, only cleared and appended to.
     */
    private List<MultitaskBean.DataBean.ListBean> mList;
    private String toiletId;
    private String deviceAdd;
    /**
     * Matched in onRequestPermissionsResult to recognize the camera request made from a row click.
     */
    private static final int CAMERA_REQUESTCODE = 200;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multitask);
        ButterKnife.bind(this);
        intView();
        Intent intent = getIntent();
        if (intent != null) {
            // Both values stay null when the extra is absent. They are only forwarded to the QR
            // scan screen, as the toilet of installToilet().
            toiletId = intent.getStringExtra("toilet_id");
            deviceAdd = intent.getStringExtra("installing_device_address");
        }
        presenter = new MultitaskPresenter();
        // The view is bound before the first getData, and onDestroy releases it through
        // onDestoryView.
        presenter.onBindView(this);
        presenter.getData(toiletId, "" + size, "" + offset);
        setRefresh();
    }

    private void intView() {
        ivNavigateBack.setVisibility(View.VISIBLE);
        tvTitle.setText(getString(R.string.task_title));
        // adapter数据对象初始化
        mList = new ArrayList<>();
        mList.clear();
        // Passes mList itself, so the click listener's rList and mList are one object.
        setAdapterData(mList);
    }

    private void setAdapterData(List<MultitaskBean.DataBean.ListBean> rList) {
        adapter = new CommonAdapter<MultitaskBean.DataBean.ListBean>(this, R.layout.common_rv_item) {
            @Override
            public void convert(ViewHolder holder, MultitaskBean.DataBean.ListBean bean) {
                // getTask_name() must not be null here. A row whose name matches none of the three
                // branches keeps whatever a recycled view last showed.
                if (bean.getTask_name().equals("安装任务")) {
                    // Each text falls back to the placeholder 暂无 when its source object or field
                    // is missing or empty.
                    if (bean.getMall() != null && !TextUtils.isEmpty(bean.getMall().getName())) {
                        holder.setText(R.id.tv_name, bean.getMall().getName());
                    } else {
                        holder.setText(R.id.tv_name, "暂无");
                    }

                    // The property address needs city, district and detail all present; if any one
                    // is empty, the whole line shows the placeholder.
                    if (bean.getMall() != null && !TextUtils.isEmpty(bean.getMall().getCity_name()) &&
                            !TextUtils.isEmpty(bean.getMall().getDistrict_name()) &&
                            !TextUtils.isEmpty(bean.getMall().getDetail_address())) {
                        holder.setText(R.id.tv_property_address, getString(R.string.tv_property_address) + bean.getMall().getCity_name()
                                + bean.getMall().getDistrict_name() + bean.getMall().getDetail_address());
                    } else {
                        holder.setText(R.id.tv_property_address, getString(R.string.tv_property_address) + "暂无");
                    }
                    if (bean.getToilet() != null && !TextUtils.isEmpty(bean.getToilet().getAddress())) {
                        holder.setText(R.id.tv_toilet_address, getString(R.string.tv_toilet_address) + bean.getToilet().getAddress());
                    } else {
                        holder.setText(R.id.tv_toilet_address, getString(R.string.tv_toilet_address) + "暂无");
                    }
                    // Install rows show only the name and two address lines plus ll_layout, with
                    // every status line hidden.
                    holder.getView(R.id.tv_toilet_id).setVisibility(View.GONE);
                    holder.getView(R.id.tv_device_id).setVisibility(View.GONE);
                    holder.getView(R.id.tv_task).setVisibility(View.GONE);
                    holder.getView(R.id.tv_task_status).setVisibility(View.GONE);
                    holder.getView(R.id.tv_task_time).setVisibility(View.GONE);
                    holder.getView(R.id.tv_task_flag).setVisibility(View.GONE);
                    holder.getView(R.id.ll_layout).setVisibility(View.VISIBLE);
                } else if (bean.getTask_name().equals("巡检任务")) {
                    if (bean.getMall() != null && !TextUtils.isEmpty(bean.getMall().getName())) {
                        holder.setText(R.id.tv_name, bean.getMall().getName());
                    } else {
                        holder.setText(R.id.tv_name, "暂无");
                    }
                    // Inspection rows reuse the views differently: the property-address view shows
                    // the toilet address, the toilet-address view the pit number, and the
                    // toilet-id view the device code.
                    if (bean.getToilet() != null && !TextUtils.isEmpty(bean.getToilet().getAddress())) {
                        holder.setText(R.id.tv_property_address, getString(R.string.tv_toilet_address) + bean.getToilet().getAddress());
                    } else {
                        holder.setText(R.id.tv_property_address, getString(R.string.tv_toilet_address) + "暂无");
                    }
                    if (bean.getMachine() != null && !TextUtils.isEmpty(bean.getMachine().getPit_num())) {
                        holder.setText(R.id.tv_toilet_address, getString(R.string.tv_toilet_id) + bean.getMachine().getPit_num() + "号");
                    } else {
                        holder.setText(R.id.tv_toilet_address, getString(R.string.tv_toilet_id) +  "暂无");
                    }
                    if (bean.getMachine() != null && !TextUtils.isEmpty(bean.getMachine().getCode())) {
                        holder.setText(R.id.tv_toilet_id, getString(R.string.tv_device_id) + bean.getMachine().getCode());
                    } else {
                        holder.setText(R.id.tv_toilet_id, getString(R.string.tv_device_id) + "暂无");
                    }
                    // Hidden because inspection rows carry no fault reason.
                    holder.getView(R.id.tv_device_id).setVisibility(View.GONE);
                    // A row reused from an install task shows the status lines again.
                    holder.getView(R.id.tv_toilet_id).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_task).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_task_time).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_task_flag).setVisibility(View.VISIBLE);
                    holder.getView(R.id.ll_layout).setVisibility(View.GONE);
                    holder.setText(R.id.tv_task, getString(R.string.tv_device_type));
                    TextView tvStatus = (TextView) holder.getView(R.id.tv_task_status);
                    tvStatus.setVisibility(View.VISIBLE);
                    tvStatus.setTextColor(Color.parseColor("#ffffff"));
                    tvStatus.setBackgroundColor(Color.parseColor("#7BC327"));
                    // A missing machine shows the placeholder instead of a status.
                    tvStatus.setText(bean.getMachine() != null ? bean.getMachine().getMachine_status() : "暂无");
                    TextView tvTime = (TextView) holder.getView(R.id.tv_task_time);
                    tvTime.setTextColor(Color.parseColor("#414141"));
                    tvTime.setText(getString(R.string.tv_task_last_time) + bean.getUpdate_at());
                    holder.getView(R.id.tv_task_flag).setBackgroundResource(R.drawable.ic_arrow_right);
                } else if (bean.getTask_name().equals("维修任务")) {
                    if (bean.getMall() != null && !TextUtils.isEmpty(bean.getMall().getName())) {
                        holder.setText(R.id.tv_name, bean.getMall().getName());
                    } else {
                        holder.setText(R.id.tv_name, "暂无");
                    }
                    // Same view reuse as the inspection branch; the device-id view is then used
                    // for the fault reason.
                    if (bean.getToilet() != null && !TextUtils.isEmpty(bean.getToilet().getAddress())) {
                        holder.setText(R.id.tv_property_address, getString(R.string.tv_toilet_address) + bean.getToilet().getAddress());
                    } else {
                        holder.setText(R.id.tv_property_address, getString(R.string.tv_toilet_address) + "暂无");
                    }
                    if (bean.getMachine() != null && !TextUtils.isEmpty(bean.getMachine().getPit_num())) {
                        holder.setText(R.id.tv_toilet_address, getString(R.string.tv_toilet_id) + bean.getMachine().getPit_num() + "号");
                    } else {
                        holder.setText(R.id.tv_toilet_address, getString(R.string.tv_toilet_id) +  "暂无");
                    }

                    if (bean.getMachine() != null && !TextUtils.isEmpty(bean.getMachine().getCode())) {
                        holder.setText(R.id.tv_toilet_id, getString(R.string.tv_device_id) + bean.getMachine().getCode());
                    } else {
                        holder.setText(R.id.tv_toilet_id, getString(R.string.tv_device_id) + "暂无");
                    }
                    if (!TextUtils.isEmpty(bean.getFault_reason())) {
                        holder.setText(R.id.tv_device_id, getString(R.string.tv_fault_reason) + bean.getFault_reason());
                    } else {
                        holder.setText(R.id.tv_device_id, getString(R.string.tv_fault_reason) + "暂无");
                    }
                    // A row reused from an install or inspection task shows the status lines again.
                    holder.getView(R.id.tv_toilet_id).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_device_id).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_task).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_task_time).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_task_flag).setVisibility(View.VISIBLE);
                    holder.getView(R.id.ll_layout).setVisibility(View.GONE);

                    holder.setText(R.id.tv_task, getString(R.string.tv_device_type));
                    TextView tvStatus = (TextView) holder.getView(R.id.tv_task_status);
                    tvStatus.setVisibility(View.VISIBLE);
                    tvStatus.setTextColor(Color.parseColor("#ffffff"));
                    // This branch differs from inspection only in the status background color, the
                    // fault-reason line and the time label.
                    tvStatus.setBackgroundColor(Color.parseColor("#E64340"));
                    tvStatus.setText(bean.getMachine() != null ? bean.getMachine().getMachine_status() : "暂无");
                    TextView tvTime = (TextView) holder.getView(R.id.tv_task_time);
                    tvTime.setText(getString(R.string.tv_repair_last_time) + bean.getUpdate_at());
                    tvTime.setTextColor(Color.parseColor("#414141"));

                    holder.getView(R.id.tv_task_flag).setBackgroundResource(R.drawable.ic_arrow_right);
                }
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Because rList is mList, the position picks the task from the rows showData
                // stored.
                if (rList.get(position).getTask_name().equals("安装任务")) {
                    // The runtime camera check applies only from Android 6.0 onward; below that,
                    // the permission is granted at install time, so the scan screen opens
                    // directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                            ARouter.getInstance()
                                    .build("/app/toilet/device/installing/qrscan")
                                    .withParcelable("installing_device_address", installToilet())
                                    .navigation();
                        } else {
                            //否则就去判断一下再请求
                            ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CAMERA}, CAMERA_REQUESTCODE);
                        }
                    } else {
                        //6.0才用动态权限
                        ARouter.getInstance()
                                .build("/app/toilet/device/installing/qrscan")
                                .withParcelable("installing_device_address", installToilet())
                                .navigation();
                    }
                } else if (rList.get(position).getTask_name().equals("巡检任务")) {
                    // Inspection opens the report screen with key "3" and only the task id.
                    ARouter.getInstance()
                            .build("/app/task/report/problem/v2")
                            .withString("key", "3")
                            .withString("task_id", rList.get(position).getTask_id())
                            .navigation();
                } else if (rList.get(position).getTask_name().equals("维修任务")) {
                    // Repair opens the same route with key "4" and also passes the machine id.
                    ARouter.getInstance()
                            .build("/app/task/report/problem/v2")
                            .withString("key", "4")
                            .withString("machine_id", rList.get(position).getMachine_id())
                            .withString("task_id", rList.get(position).getTask_id())
                            .navigation();
                }
            }

        });
    }

    private void setRefresh() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Closes the header after 2 seconds, independent of the reply.
                refreshlayout.finishRefresh(2000);
                // Resetting to 0 makes showData replace the rows instead of appending to them.
                offset = 0;
                presenter.getData(toiletId, "" + size, "" + offset);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadmore(2000);
                // Uses the offset left by the last showData, for example 10 after one full first
                // page.
                presenter.getData(toiletId, "" + size, "" + offset);

            }
        });
        // Starts load-more on its own once the list is scrolled to the end.
        refreshLayout.setEnableAutoLoadmore(true);
        refreshLayout.setRefreshHeader(new MaterialHeader(this));
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for any other request code are ignored here.
        if (requestCode == CAMERA_REQUESTCODE) {   // 请求码
            // A denied or empty result leaves the user on this list with no message.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ARouter.getInstance()
                        .build("/app/toilet/device/installing/qrscan")
                        .withParcelable("installing_device_address", installToilet())
                        .navigation();
            }
        }
    }

    /**
     * The toilet to install on, in the form the scan and add-device screens read it: a ListBean
     * holding this toilet's id and address.
     */
    private InstallListBean.DataBean.ListBean installToilet() {
        InstallListBean.DataBean.ListBean bean = new InstallListBean.DataBean.ListBean();
        // toiletId and deviceAdd are null when the intent lacked those extras, and they are passed
        // on as they are.
        bean.setToilet_id(toiletId);
        bean.setToilet(new InstallListBean.DataBean.ListBean.ToiletBean());
        bean.getToilet().setAddress(deviceAdd);
        return bean;
    }

    /**
     * tv_right is registered as well, but its clicks fall to default and do nothing.
     */
    @OnClick({R.id.iv_navigate_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_navigate_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showData(List<MultitaskBean.DataBean.ListBean> list) {
        // A null page changes nothing, and an empty one only clears the old rows on a first page.
        // So offset only grows by what actually arrived, e.g. 0 → 10 → 17 for pages of 10 and 7.
        if (list != null && (list.size() > 0 || offset == 0)) {
            // Only a first page replaces the old rows; later pages are appended.
            if (offset == 0) {
                mList.clear();
            }
            offset += list.size();
            mList.addAll(list);
            // Hands the adapter the same mList it already draws from, after the new rows have been
            // added.
            adapter.setDate(mList);
        }
    }

    @Override
    public void showFail(String error) {
        // Shows the presenter's error text as a tip and leaves the rows and offset unchanged.
        MyActivityUtils.getIntance().showTip(mActivity, error);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter's view binding once the activity is destroyed.
        presenter.onDestoryView();
    }
}
