/*
 * Shows a paged list of paper tasks, one row per task, giving the mall name, the toilet address
 * and the pit number, with a scan icon that opens the QR scan screen for that task. onCreate binds
 * the views, sets up refresh and the adapter, then creates a PaperPresenter and asks it for the
 * first page. Pages come back through the PaperView methods, where onShowSuccess appends rows and
 * advances offset, so offset always equals the number of rows shown. Pull to refresh resets offset
 * to 0 and load-more asks from the current offset. The tapped row's task id and mac address are
 * kept in fields so the camera-permission result can still open the scan screen.
 */
package com.vallaro.paperoper.biz.taskMaintain.addPaperToieltList;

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

@Route(path = "/app/task/paper/list")
public class PaperListActivity extends BaseActivity implements PaperView {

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
    private PaperPresenter presenter;
    private List<PaperListBean.DataBean.ListBean> mList;
    private CommonAdapter<PaperListBean.DataBean.ListBean> adapter;
    /**
     * Page size, sent as a string form field on every request.
     */
    public static int size = 10;//每次加载的数据量
    /**
     * Rows loaded so far, sent as the next request's offset; only onShowSuccess advances it and
     * only refresh resets it.
     */
    public int offset = 0;//偏移量，获取多少
    /**
     * Set when a scan icon is tapped and read again in onRequestPermissionsResult, which does not
     * receive the row.
     */
    private String mac_address;
    private String task_id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paper_list);
        ButterKnife.bind(this);
        initView(R.string.task_paper_list);
        presenter = new PaperPresenter();
        presenter.onBindView(this);
        // First page: size 10, offset 0, turned into strings because the model posts them as form
        // fields.
        presenter.getData(size + "", offset + "");
    }


    private void initView(int title) {
        tvTitle.setText(title);
        ivNavigateBack.setVisibility(View.VISIBLE);
        setSupportActionBar(toolbar);
        mActionBar = getSupportActionBar();
        mActionBar.setDisplayShowTitleEnabled(false);
        mList = new ArrayList<>();
        mList.clear();
        setRefresh();
        setAdapterData();
    }

    private void setAdapterData() {
        // Each row uses the item_install_list layout; a missing mall, toilet or device, or an
        // empty value, shows a placeholder text instead. The ids are used as they stand:
        // tv_property_address gets the address line and tv_toilet_address gets the pit number.
        adapter = new CommonAdapter<PaperListBean.DataBean.ListBean>(mActivity, R.layout.item_install_list) {
            @Override
            public void convert(ViewHolder helper, final PaperListBean.DataBean.ListBean item) {
                if (item.getMall()!=null&&!TextUtils.isEmpty(item.getMall().getName())) {
                    helper.setText(R.id.tv_name,item.getMall().getName());
                }else {
                    helper.setText(R.id.tv_name,"暂无");
                }
                if (item.getToilet()!=null&&!TextUtils.isEmpty(item.getToilet().getAddress())) {
                    helper.setText(R.id.tv_property_address, getString(R.string.tv_toilet_address)+item.getToilet().getAddress());
                }else {
                    helper.setText(R.id.tv_property_address, getString(R.string.tv_toilet_address)+"暂无");
                }
                if (item.getMachine()!=null&&!TextUtils.isEmpty(item.getMachine().getPit_num())) {
                    // For example, a pit_num of "3" shows the tv_toilet_id text followed by "3号".
                    helper.setText(R.id.tv_toilet_address, getString(R.string.tv_toilet_id) + item.getMachine().getPit_num()+"号");
                }else {
                    helper.setText(R.id.tv_toilet_address, getString(R.string.tv_toilet_id) + "暂无");
                }

                // The shared row layout is switched to task mode: the task block is shown with a
                // fixed paper label on a yellow background, ll_layout is hidden and the scan icon
                // shown.
                helper.getView(R.id.ll_layout_task).setVisibility(View.VISIBLE);
                TextView textView = (TextView) helper.getView(R.id.tv_task_status);
                textView.setText(getString(R.string.tv_paper));
                textView.setBackgroundResource(R.drawable.bg_tv_yellow);
                helper.getView(R.id.ll_layout).setVisibility(View.GONE);
                helper.getView(R.id.iv_scan).setVisibility(View.VISIBLE);
                // The listener is set again on each convert call because row views are reused, and
                // it captures this row's item.
                helper.getView(R.id.iv_scan).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A row with no device has no mac address to confirm, so there is nothing
                        // to scan for.
                        if (item.getMachine() == null) {
                            return;
                        }
                        // Kept in fields because, if permission must be asked first, the
                        // navigation happens later in onRequestPermissionsResult.
                        task_id = item.getTask_id();
                        mac_address = item.getMachine().getMac_address();
                        // Camera permission is asked at runtime only from API 23; below that the
                        // app navigates at once.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {//已授权
                                ARouter.getInstance().build("/app/toilet/device/installing/qrscan")
                                .withString("third_taskId", task_id)
                                .withString("third_macAddress", mac_address).navigation();
                            } else {//申请权限，字符串数组内支持申请多个权限
                                // The answer arrives in onRequestPermissionsResult under
                                // CAMERA_REQUESTCODE.
                                ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CAMERA}, CAMERA_REQUESTCODE);
                            }
                        } else {//-----------------------------------低于23版本sdk--------------------------------------
                            ARouter.getInstance().build("/app/toilet/device/installing/qrscan")
                                    .withString("third_taskId", task_id)
                                    .withString("third_macAddress", mac_address).navigation();
                        }
                    }
                });
            }

        };
        listView.setAdapter(adapter);
    }
    private void setRefresh() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Closes the refresh header 2000 ms later, whether or not the data has arrived.
                refreshLayout.finishRefresh(2000);
                // With offset 0, the next onShowSuccess clears the old rows and replaces them.
                offset = 0;
                presenter.getData(size + "", offset + "");
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadmore(2000);
                // Asks from the current offset; the offset moves on only when a page arrives in
                // onShowSuccess.
                presenter.getData(size + "", offset + "");
            }
        });
        refreshLayout.setRefreshHeader(new MaterialHeader(this));
    }

    @Override
    public void onShowSuccess(List<PaperListBean.DataBean.ListBean> dataBeans) {
        // A null page, or an empty one past the first, changes neither the list nor offset; an
        // empty first page clears the old rows.
        if ((dataBeans == null) || (dataBeans.size() <= 0 && offset != 0)) {
            return;
        }
        if (offset == 0) {
            mList.clear();
        }
        // For example, a first page of 10 rows sets offset to 10; a load-more returning 4 sets it
        // to 14; a refresh then sets it back to 0.
        offset = offset + dataBeans.size();
        mList.addAll(dataBeans);
        // The whole accumulated list is handed to the adapter again each time.
        adapter.setDate(mList);
    }

    @Override
    public void onShowMessage(String msg) {
        MyActivityUtils.getIntance().showTip(mActivity, msg);
    }

    /**
     * Ties the permission request made in the row's click handler to its result here.
     */
    private static final int CAMERA_REQUESTCODE = 200;

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {

            case CAMERA_REQUESTCODE:
                // On a grant, the scan screen opens with the task id and mac address saved at tap
                // time; a denial or an empty result does nothing.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {// Permission Granted
                    ARouter.getInstance().build("/app/toilet/device/installing/qrscan")
                            .withString("third_taskId", task_id)
                            .withString("third_macAddress", mac_address).navigation();
                }
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the view so that responses arriving after this point are dropped by the
        // presenter.
        presenter.onDestoryView();
    }

    @OnClick(R.id.iv_navigate_back)
    public void onViewClicked() {
        finish();
    }
}
