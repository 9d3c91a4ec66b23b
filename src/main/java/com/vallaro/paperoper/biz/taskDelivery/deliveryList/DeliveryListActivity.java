/*
 * Shows a paged list of delivery tasks and opens a detail screen for a tapped row. onCreate binds
 * views, builds the adapter over mList and asks DeliveryListPresenter for the first page.
 * Pull-to-refresh, load-more and a RESULT_OK return from the detail screen each send another
 * request with size and offset. Results come back through showSuccess, which replaces or appends
 * rows and advances offset, or through showFail, which shows the message. onDestroy unbinds the
 * presenter so that late responses are dropped.
 */
package com.vallaro.paperoper.biz.taskDelivery.deliveryList;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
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
import com.vallaro.paperoper.BaseActivity;
import com.vallaro.paperoper.R;
import com.vallaro.paperoper.biz.taskDelivery.deliveryDetail.DeliveryDetailActivity;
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

@Route(path = "/app/task/delivery/list")
public class DeliveryListActivity extends BaseActivity implements DeliveryListView {

    /**
     * Tags the detail-screen request so that onActivityResult reacts only to that screen's result.
     */
    private static final int REQUEST_CODE = 100;
    @BindView(R.id.iv_navigate_back)
    ImageView ivNaviBack;

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private DeliveryListPresenter presenter;

    private ActionBar mActionBar;
    /**
     * Page size sent with every request; because it is static, all instances share it.
     */
    private static int size = 10;
    /**
     * Number of rows already loaded, sent as the next request's offset; a fresh load resets it to
     * 0 and showSuccess advances it, so after pages of 10 and 4 rows it is 14.
     */
    private int offset = 0;
    /**
     * Backs both the adapter and the item-click lookup; the same list object is kept and is only
     * cleared and refilled.
     */
    private List<DeliveryListBean.DataBean.ListBean> mList;
    private CommonAdapter<DeliveryListBean.DataBean.ListBean> adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_list);
        // Views must be bound before initView touches the toolbar and the list.
        ButterKnife.bind(this);
        initView(R.string.task_delivery_list);
        presenter = new DeliveryListPresenter();
        // The view is bound before the first request so that its response can reach showSuccess.
        presenter.onBindView(this);
        presenter.getData("" + size, "" + offset);
    }

    private void initView(int resId) {
        setSupportActionBar(toolbar);
        mActionBar = getSupportActionBar();
        // The title goes into mTvTitle rather than into the action bar's own title.
        mActionBar.setDisplayShowTitleEnabled(false);
        ivNaviBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(resId);
        mList = new ArrayList<>();
        mList.clear();
        setAdapterData(mList);
        setRefresh();
    }

    private void setRefresh() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The header closes after a fixed 2000 ms delay, not when the response arrives.
                refreshlayout.finishRefresh(2000);
                offset = 0;
                presenter.getData("" + size, "" + offset);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadmore(2000);
                // Keeps offset, which showSuccess has advanced by the rows received, so the
                // request asks for the page after the last one.
                presenter.getData("" + size, "" + offset);
            }
        });
        refreshLayout.setRefreshHeader(new MaterialHeader(this));
    }

    private void setAdapterData(final List<DeliveryListBean.DataBean.ListBean> list) {
        adapter = new CommonAdapter<DeliveryListBean.DataBean.ListBean>(this, R.layout.common_rv_item) {
            @Override
            public void convert(ViewHolder holder, DeliveryListBean.DataBean.ListBean listBean) {

                if (!TextUtils.isEmpty(listBean.getMarket_name())) {
                    holder.setText(R.id.tv_name, listBean.getMarket_name());
                } else {
                    holder.setText(R.id.tv_name, "暂无");
                }
                if (!TextUtils.isEmpty(listBean.getAddress())) {
                    holder.setText(R.id.tv_property_address,
                            getString(R.string.task_address) + listBean.getAddress());
                } else {
                    holder.setText(R.id.tv_property_address, getString(R.string.task_address) + "暂无");
                }
                if (!TextUtils.isEmpty(listBean.getPaper_num())) {
                    holder.setText(R.id.tv_toilet_address,
                            getString(R.string.tv_paper_num) + listBean.getPaper_num());
                } else {
                    holder.setText(R.id.tv_toilet_address, getString(R.string.tv_paper_num) + "暂无");
                }
                if (!TextUtils.isEmpty(listBean.getName())) {
                    holder.setText(R.id.tv_toilet_id, getString(R.string.task_delivery_man) + listBean.getName());
                } else {
                    holder.setText(R.id.tv_toilet_id, getString(R.string.task_delivery_man) + "暂无");
                }
                if (!TextUtils.isEmpty(listBean.getPhone())) {
                    holder.setText(R.id.tv_device_id, getString(R.string.task_delivery_phone) + listBean.getPhone());
                } else {
                    holder.setText(R.id.tv_device_id, getString(R.string.task_delivery_phone) + "暂无");
                }
                // The task view of this shared row layout is hidden for delivery rows.
                holder.getView(R.id.tv_task).setVisibility(View.GONE);
                if (!TextUtils.isEmpty(listBean.getSend_time())) {
                    holder.setText(R.id.tv_task_time, getString(R.string.task_delivery_date) + listBean.getSend_time());
                } else {
                    holder.setText(R.id.tv_task_time, getString(R.string.task_delivery_date) + "暂无");
                }
                holder.getView(R.id.tv_task_flag).setBackgroundResource(R.drawable.icon_delivery);
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent();
                intent.setClass(mActivity, DeliveryDetailActivity.class);
                // The clicked position is looked up in mList, the list that showSuccess passes to
                // setDate, and that row's id is sent as task_id.
                intent.putExtra("task_id", list.get(i).getId());
                startActivityForResult(intent, REQUEST_CODE);
            }
        });
    }

    @OnClick(R.id.iv_navigate_back)
    public void onViewClicked(View view) {
        // Only the back arrow is routed here, and it closes the screen.
        switch (view.getId()) {
            case R.id.iv_navigate_back:
                finish();
                break;
        }
    }

    @Override
    public void showSuccess(List<DeliveryListBean.DataBean.ListBean> list) {
        // A null page, or an empty one past the first, leaves both the rows and the offset
        // unchanged; an empty first page clears the rows.
        if (list != null && (list.size() > 0 || offset == 0)) {
            if (offset == 0) {
                mList.clear();
            }
            // Offset grows by the page length; a first page of 10 rows moves it from 0 to 10.
            offset += list.size();
            mList.addAll(list);
            // The adapter receives the whole accumulated list, not just the new page.
            adapter.setDate(mList);
        }
    }

    @Override
    public void showFail(String str) {
        // A failure only shows a tip, so rows and offset stay as they were.
        MyActivityUtils.getIntance().showTip(mActivity, str);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            // Reloads from the first page, as pull-to-refresh does, so the confirmed row goes.
            offset = 0;
            presenter.getData("" + size, "" + offset);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the presenter's view reference so that responses arriving after destruction are
        // ignored.
        presenter.onDestoryView();
    }
}
