/*
 * Shows a paged list of install tasks (mall name, property address, toilet address and toilet
 * name) with pull-to-refresh and load-more. initView binds an InstallListPresenter and asks it for
 * the first page. The presenter answers through showSuccessData or ShowFailData. showSuccessData
 * appends rows to mList and moves offset forward, which sets where the next request starts.
 * Tapping a row opens the QR-scan route with that row as a parcelable. On API 23 and up, the app
 * first asks for the camera permission if it is missing, and sCanListBean holds the row until
 * onRequestPermissionsResult can use it.
 */
package com.vallaro.paperoper.biz.deviceInstall.deviceInstallList;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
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
import android.widget.LinearLayout;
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

/**
 * ARouter registers this path, so other screens open this activity by the path and not by its
 * class.
 */
@Route(path = "/app/task/device/install/list")
public class InstallListActivity extends BaseActivity implements InstallListView {


    @BindView(R.id.iv_navigate_back)
    ImageView ivNaviBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;


    /**
     * Adapter for the list rows; every successful page hands it the whole of mList again.
     */
    private CommonAdapter<InstallListBean.DataBean.ListBean> adapter;

    /**
     * Page size sent with each request. It is static, so all instances share it; refresh sets it
     * back to 10.
     */
    public static int size = 10;
    /**
     * Number of rows received so far, sent as the start of the next page; 0 marks that the next
     * result replaces the list.
     */
    public int offset = 0;

    private InstallListPresenter presenter;
    private static final int CAMERA_REQUESTCODE = 200;
    /**
     * Row last tapped, kept so the scan can open after the camera permission is granted.
     */
    private InstallListBean.DataBean.ListBean sCanListBean;
    /**
     * All rows received since the last refresh, in the order they arrived.
     */
    private List<InstallListBean.DataBean.ListBean> mList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_install_list);
        ButterKnife.bind(this);
        initView(R.string.tv_install_list);
    }

    private ActionBar mActionBar;

    private void initView(int resource) {
        tvTitle.setText(resource);

        ivNaviBack.setVisibility(View.VISIBLE);

        setSupportActionBar(toolbar);
        mActionBar = getSupportActionBar();
        mActionBar.setDisplayShowTitleEnabled(false);
        presenter = new InstallListPresenter();
        presenter.onBindView(this);
        // First request: size 10 and offset 0, sent as strings. mList and the adapter are only
        // created below, and showSuccessData relies on both.
        presenter.getData("" + size, "" + offset);

        mList = new ArrayList<>();
        mList.clear();
        setAdapterData();

        setRefresh();
    }

    private void setAdapterData() {
        adapter = new CommonAdapter<InstallListBean.DataBean.ListBean>(mActivity, R.layout.item_install_list) {
            @Override
            public void convert(ViewHolder holder, final InstallListBean.DataBean.ListBean mListBean) {
                // Each field that is missing or empty shows a fixed placeholder, so a row never
                // shows blank text; the address lines keep their label prefix.
                if (!TextUtils.isEmpty(mListBean.getMall_name())) {
                    holder.setText(R.id.tv_name, mListBean.getMall_name());
                } else {
                    holder.setText(R.id.tv_name, "暂无");
                }
                if (!TextUtils.isEmpty(mListBean.getMall_address())) {
                    holder.setText(R.id.tv_property_address, getString(R.string.tv_property_address) + mListBean.getMall_address());
                } else {
                    holder.setText(R.id.tv_property_address, getString(R.string.tv_property_address) + "暂无");
                }
                if (mListBean.getToilet() != null && !TextUtils.isEmpty(mListBean.getToilet().getAddress())) {
                    holder.setText(R.id.tv_toilet_address, getString(R.string.tv_toilet_address) + mListBean.getToilet().getAddress());
                } else {
                    holder.setText(R.id.tv_toilet_address, getString(R.string.tv_toilet_address) + "暂无");
                }
                holder.setText(R.id.tv_task, "卫生间名称");
                TextView installStatus = (TextView) holder.getView(R.id.tv_task_status);
                // The status text colour is set on every bind, not only once.
                installStatus.setTextColor(Color.parseColor("#414141"));
                if (mListBean.getToilet() != null && !TextUtils.isEmpty(mListBean.getToilet().getToilet_name())) {
                    holder.setText(R.id.tv_task_status, mListBean.getToilet().getToilet_name());
                } else {
                    holder.setText(R.id.tv_task_status, "暂无");
                }
                LinearLayout ll = (LinearLayout) holder.getView(R.id.ll_layout);
                ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Below API 23 the camera permission is granted at install time, so the
                        // scan screen opens straight away.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (ContextCompat.checkSelfPermission(mActivity,
                                    Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                                sCanListBean = mListBean;
                                ARouter.getInstance().build("/app/toilet/device/installing/qrscan")
                                        .withParcelable("installing_device_address", sCanListBean)
                                        .navigation();
                            } else {
                                // remembered so the scan can open once the permission is granted
                                sCanListBean = mListBean;
                                // The answer comes back in onRequestPermissionsResult with request
                                // code 200.
                                ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CAMERA},
                                        CAMERA_REQUESTCODE);
                            }
                        } else {
                            ARouter.getInstance().build("/app/toilet/device/installing/qrscan")
                                    .withParcelable("installing_device_address", mListBean)
                                    .navigation();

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
            public void onRefresh(RefreshLayout refreshlayout) {
                // Closes the refresh header after 2 seconds, whether or not the request has
                // finished.
                refreshlayout.finishRefresh(2000);
                // Setting offset back to 0 makes showSuccessData clear the old rows before adding
                // the new page.
                offset = 0;
                size = 10;
                presenter.getData("" + size, "" + offset);
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout layout) {
                layout.finishLoadmore(2000);
                // Asks for the page that starts at the current offset; after pages of 10 and 10
                // rows, this sends size 10 and offset 20.
                presenter.getData("" + size, "" + offset);
            }
        });

        refreshLayout.setRefreshHeader(new MaterialHeader(this));
    }


    /**
     * requestPermissions is only called on API 23 and up, so this path runs only there.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_REQUESTCODE) {
            // An empty result array (an interrupted request) or a denial does nothing;
            // sCanListBean stays until the next tap replaces it.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ARouter.getInstance().build("/app/toilet/device/installing/qrscan").
                        withParcelable("installing_device_address", sCanListBean)
                        .navigation();
            }
        }
    }


    @Override
    public void showSuccessData(List<InstallListBean.DataBean.ListBean> value) {
        // A null page, or an empty one on a load-more, changes nothing: offset stays and the rows
        // already shown stay. An empty first page clears the rows.
        if (null != value && (value.size() > 0 || offset == 0)) {
            if(offset == 0){
                mList.clear();
            }
            // Moves forward by the number of rows actually received: a first page of 10 gives
            // offset 10, and a next page of 4 gives offset 14.
            offset = offset + value.size();
            mList.addAll(value);
            // Passes the whole accumulated list, not just the new page.
            adapter.setDate(mList);
        }
    }

    @Override
    public void ShowFailData(String msg) {

        // On failure only a tip is shown; the rows and offset stay as they were.
        MyActivityUtils.getIntance().showTip(mActivity, msg);
    }

    /**
     * The generated binding calls this through a debouncing click listener on the back icon.
     */
    @OnClick(R.id.iv_navigate_back)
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
    protected void onDestroy() {
        super.onDestroy();
        // Tells the presenter the view is going away, after the activity's own teardown.
        presenter.onDestoryView();
    }
}
