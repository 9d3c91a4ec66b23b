/*
 * Shows a paged list of task records in one of two modes, chosen by the "flag" intent extra
 * ("complete" or "unComplete"). The flag sets the title, the request sent and the status badge on
 * each row. onCreate binds the views, builds the adapter and sets up pull-to-refresh and
 * load-more. It then asks CompletePresenter for the first page, and results come back through
 * showData or showFail. The offset field is shared paging state: showData advances it by each
 * batch's size, and pull-to-refresh resets it to zero.
 */
package com.vallaro.paperoper.biz.completeTask;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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

@Route(path = "/app/activity/complete/task")
public class CompleteActivity extends BaseActivity implements CompleteView {
    private CompletePresenter presenter;
    private CommonAdapter<CompleteDataBean.DataBean.ListBean> adapter;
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
     * Number of rows already shown, sent as the next page's offset; for example, after pages of 10
     * and 4 rows it is 14.
     */
    public int offset = 0;
    /**
     * Page size sent as a string with every request, both for the first load and for load-more.
     */
    public static int size = 10;
    /**
     * Mode taken from the intent; every request uses it, and the adapter reads it each time it
     * binds a row.
     */
    private String flag;
    /**
     * Rows gathered across all pages so far; after each batch the whole list is handed to the
     * adapter.
     */
    private List<CompleteDataBean.DataBean.ListBean> mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete);
        ButterKnife.bind(this);

        // This runs before the flag is read and before any request, so mList and the adapter
        // already exist when showData can first be called.
        setUpToolbar();

        Intent intent = getIntent();
        if (intent != null) {
            flag = intent.getStringExtra("flag");
            // A flag other than the two known values leaves the title unset.
            if (flag.equals("unComplete")) {
                setToolbarTitle(R.string.un_complete_title);
            } else if (flag.equals("complete")) {
                setToolbarTitle(R.string.complete_title);
            }
        }

        setRefresh();

        presenter = new CompletePresenter();
        presenter.onBindView(this);
        // This is the first page, since offset is still 0 at this point.
        presenter.getData(size + "", offset + "", flag);
    }

    private void setUpToolbar() {
        setSupportActionBar(toolbar);
        mActionBar = getSupportActionBar();
        mActionBar.setDisplayShowTitleEnabled(false);

        ivNavigateBack.setVisibility(View.VISIBLE);
        mList = new ArrayList<>();
        mList.clear();
        setAdapterData();
    }

    private void setToolbarTitle(@Nullable int title) {
        tvTitle.setText(title);
    }

    private void setAdapterData() {
        // Each row fills its fields from the item and falls back to the label plus "暂无" when a
        // nested object is null or the needed text is empty.
        adapter = new CommonAdapter<CompleteDataBean.DataBean.ListBean>(mActivity, R.layout.common_rv_item) {
            @Override
            public void convert(ViewHolder holder, CompleteDataBean.DataBean.ListBean item) {
                if (item.getMall() != null && !TextUtils.isEmpty(item.getMall().getName())) {
                    holder.setText(R.id.tv_name, item.getMall().getName());
                } else {
                    holder.setText(R.id.tv_name, "暂无");
                }

                // The property address is shown only when city, district and detail are all
                // non-empty, and the three are joined with no separator.
                if (item.getMall() != null && !TextUtils.isEmpty(item.getMall().getCity_name()) && !TextUtils.isEmpty(item.getMall().getDistrict_name()) && !TextUtils.isEmpty(item.getMall().getDetail_address())) {
                    holder.setText(R.id.tv_property_address, getString(R.string.tv_property_address) + item.getMall().getCity_name() + item.getMall().getDistrict_name() + item.getMall().getDetail_address());
                } else {
                    holder.setText(R.id.tv_property_address, getString(R.string.tv_property_address) + "暂无");
                }

                if (item.getToilet() != null && !TextUtils.isEmpty(item.getToilet().getAddress())) {
                    holder.setText(R.id.tv_toilet_address, getString(R.string.tv_toilet_address) + item.getToilet().getAddress());
                } else {
                    holder.setText(R.id.tv_toilet_address, getString(R.string.tv_toilet_address) + "暂无");
                }

                if (item.getMachine() != null && !TextUtils.isEmpty(item.getMachine().getPit_num())) {
                    // The pit number is followed by the suffix "号".
                    holder.setText(R.id.tv_toilet_id, getString(R.string.tv_toilet_id) + item.getMachine().getPit_num() + "号");
                } else {
                    holder.setText(R.id.tv_toilet_id, getString(R.string.tv_toilet_id) + "暂无");
                }

                if (item.getMachine() != null && !TextUtils.isEmpty(item.getMachine().getMac_address())) {
                    holder.setText(R.id.tv_device_id, getString(R.string.tv_device_id) + item.getMachine().getMac_address());
                } else {
                    holder.setText(R.id.tv_device_id, getString(R.string.tv_device_id) + "暂无");
                }

                if (!TextUtils.isEmpty(item.getTask_name())) {
                    holder.setText(R.id.tv_task, getString(R.string.tv_task) + item.getTask_name());
                } else {
                    holder.setText(R.id.tv_task, getString(R.string.tv_task) + "暂无");
                }

                if (!TextUtils.isEmpty(item.getUpdate_at())) {
                    holder.setText(R.id.tv_task_time, getString(R.string.tv_task_time) + item.getUpdate_at());
                } else {
                    holder.setText(R.id.tv_task_time, getString(R.string.tv_task_time) + "暂无");
                }

                TextView textView = holder.getView(R.id.tv_task_flag);
                // flag is read when the row is bound, so it holds the value set in onCreate; any
                // value other than "complete" gets the un-complete badge.
                if (flag.equals("complete")) {
                    textView.setBackgroundResource(R.drawable.icon_complete);
                } else
                    textView.setBackgroundResource(R.drawable.icon_un_complete);
            }
        };
        listView.setAdapter(adapter);
    }

    private void setRefresh() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {//下拉刷新
                // The indicator closes after 2000 ms, no matter when the response arrives.
                refreshLayout.finishRefresh(2000);
                // Resetting offset to 0 makes showData clear mList before it adds the new first
                // page.
                offset = 0;
                presenter.getData(size + "", offset + "", flag);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {//上拉加载
                refreshLayout.finishLoadmore(2000);
                // The request uses the current offset, so the next page starts right after the
                // rows already shown.
                presenter.getData(size + "", offset + "", flag);
            }
        });
        refreshLayout.setRefreshHeader(new MaterialHeader(this));//下拉刷新样式的设置
    }

    @OnClick({R.id.iv_navigate_back, R.id.tv_title})
    public void onViewClicked(View view) {
        // A click on tv_title also reaches this method but matches no case.
        switch (view.getId()) {
            case R.id.iv_navigate_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the view, so the presenter drops any response that arrives after the activity
        // is destroyed.
        presenter.onDestoryView();
    }

    @Override
    public void showData(List<CompleteDataBean.DataBean.ListBean> list) {
        // A null or empty batch changes nothing: both the list and offset stay as they were.
        if (list != null && list.size() > 0) {
            // offset is 0 only on the first load or after a pull-to-refresh, so the old rows are
            // replaced rather than added to.
            if (offset == 0) {
                mList.clear();
            }
            // Adding the batch size rather than size keeps the offset right after a short last
            // page; 10 rows then 4 rows gives 14.
            offset += list.size();
            mList.addAll(list);
            adapter.setDate(mList);
        }
    }

    @Override
    public void showFail(String message) {
        // The failure text from the model is shown as a tip, and the list stays unchanged.
        MyActivityUtils.getIntance().showTip(mActivity, message);
    }
}
