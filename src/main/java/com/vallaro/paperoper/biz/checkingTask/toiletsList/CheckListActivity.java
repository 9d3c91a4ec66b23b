/*
 * Shows a paged list of checking-task devices and opens a problem report for the row that is
 * tapped. onCreate binds the views, builds an empty adapter and the refresh handlers, then asks
 * the presenter for the first page of 10 rows at offset 0. Results come back through
 * showSuccessData or showFailData. The offset field is the paging cursor shared by the refresh
 * handlers and showSuccessData: a pull-down resets it to 0, a load-more reuses it, and each page
 * that arrives advances it. onDestroy detaches the view so that responses arriving later are
 * dropped.
 */
package com.vallaro.paperoper.biz.checkingTask.toiletsList;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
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

@Route(path = "/app/task/checking/toilets/list")
public class CheckListActivity extends BaseActivity implements CheckListView {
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
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;

    /**
     * Backing rows for the adapter. The same instance is cleared and refilled but never replaced,
     * so the item click handler that captured it always sees the current rows.
     */
    private List<CheckListBean.DataBean.ListBean> mList;
    private ActionBar mActionBar;
    private CheckListPresenter presenter;
    /**
     * Page size, sent with every request as a string.
     */
    private static int size = 10;
    /**
     * Count of rows already shown, sent as the offset of the next request.
     */
    private int offset = 0;
    private CommonAdapter<CheckListBean.DataBean.ListBean> adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_list);
        ButterKnife.bind(this);

        initView(R.string.mytask_check);

        // The view must be bound to the presenter before getData, because the presenter discards
        // results while no view is bound.
        presenter = new CheckListPresenter();
        presenter.onBindView(this);
        presenter.getData(size+"",offset+"");
    }

    private void initView(int tvTitleResourceId) {

        setSupportActionBar(toolbar);
        mActionBar = getSupportActionBar();
        // The toolbar's own title is hidden, and the title text goes into mTvTitle instead.
        mActionBar.setDisplayShowTitleEnabled(false);

        ivNaviBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(tvTitleResourceId);

        mList = new ArrayList<>();

        mList.clear();
        setAdapterData(mList);
        setRefresh();
    }


    /**
     * Creates the adapter with no rows; rows reach it later through adapter.setDate in
     * showSuccessData. The list argument is used only by the item click handler, which maps the
     * clicked position to that list's task_id.
     */
    public void setAdapterData(final List<CheckListBean.DataBean.ListBean> list){
        adapter = new CommonAdapter<CheckListBean.DataBean.ListBean>(mActivity, R.layout.common_rv_item) {
            @Override
            public void convert(ViewHolder holder, CheckListBean.DataBean.ListBean item) {

                // Each text field falls back to a fixed placeholder when the item value is null or
                // empty, and the label string is prefixed in both cases.
                if(!TextUtils.isEmpty(item.getMall_name())){
                    holder.setText(R.id.tv_name, item.getMall_name());
                }else {
                    holder.setText(R.id.tv_name, "暂无");
                }
                if(!TextUtils.isEmpty(item.getAddress())){
                    holder.setText(R.id.tv_property_address, getString(R.string.tv_toilet_address)+item.getAddress());
                }else {
                    holder.setText(R.id.tv_property_address, getString(R.string.tv_toilet_address)+"暂无");
                }
                if(!TextUtils.isEmpty(item.getPit_num())){
                    holder.setText(R.id.tv_toilet_address, getString(R.string.tv_toilet_id)+item.getPit_num()+"号");
                }else {
                    holder.setText(R.id.tv_toilet_address, getString(R.string.tv_toilet_id)+"暂无");
                }
                if(!TextUtils.isEmpty(item.getMac_address())){
                    holder.setText(R.id.tv_toilet_id, getString(R.string.tv_device_id)+item.getMac_address());
                }else {
                    holder.setText(R.id.tv_toilet_id, getString(R.string.tv_device_id)+"暂无");
                }
                // The tv_device_id view is hidden, and tv_task always shows the device-type label
                // rather than item data.
                holder.getView(R.id.tv_device_id).setVisibility(View.GONE);
                holder.setText(R.id.tv_task, getString(R.string.tv_device_type));

                //设置当前状态
                TextView tvStatus = (TextView) holder.getView(R.id.tv_task_status);
                tvStatus.setText(item.getMachine_status());
                // The status text shows the raw machine_status on a fixed background colour,
                // whatever that status is.
                tvStatus.setBackgroundColor(Color.parseColor("#7BC327"));
                tvStatus.setVisibility(View.VISIBLE);
                TextView tvTime = (TextView) holder.getView(R.id.tv_task_time);
                tvTime.setTextColor(Color.parseColor("#414141"));
                tvTime.setText(getString(R.string.tv_task_last_time) + item.getUpdate_at());

                // 设置右箭头图标
                holder.getView(R.id.tv_task_flag).setBackgroundResource(R.drawable.ic_arrow_right_black);
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the report screen with key "3" and the row's task id. The position indexes
                // the same list instance that the adapter displays.
                ARouter.getInstance()
                        .build("/app/task/report/problem/v2")
                        .withString("key","3")
                        .withString("task_id",list.get(position).getTask_id())
                        .navigation();
            }
        });
    }

    private void setRefresh() {
        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // finishRefresh(2000) closes the header after a delay of 2000 ms, whether or not
                // the data has arrived by then.
                refreshlayout.finishRefresh(2000);
                // Resetting offset makes showSuccessData clear the old rows before it adds the
                // first page.
                offset = 0;
                presenter.getData(size + "", offset + "");
            }
        });
        //上拉加载
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadmore(2000);
                // Load-more leaves offset unchanged, so the request continues after the rows
                // already shown.
                presenter.getData(size + "", offset + "");
            }
        });

        refreshLayout.setRefreshHeader(new MaterialHeader(this));
    }

    @OnClick({R.id.iv_navigate_back,R.id.ll_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_navigate_back:
                finish();
                break;
            case R.id.ll_layout:
                // The header layout opens the same report route with key "2" and no task id.
                ARouter.getInstance()
                        .build("/app/task/report/problem/v2")
                        .withString("key","2")
                        .navigation();
                break;
        }
    }

    @Override
    public void showSuccessData(List<CheckListBean.DataBean.ListBean> items) {
        // A null page, or an empty one on a load-more, changes nothing: the list and offset stay
        // as they were. An empty first page clears the list.
        if (items != null && (items.size() > 0 || offset == 0)) {

              if (offset == 0) {
                  mList.clear();
              }
              // Example: a first page of 10 rows sets offset to 10, and a following load-more page
              // of 4 rows is appended and sets offset to 14.
              offset += items.size();
              mList.addAll(items);

                adapter.setDate(mList);
        }
    }

    @Override
    public void showFailData(String showInfo) {
        // A failure only shows a tip; the list and offset stay as they were.
        MyActivityUtils.getIntance().showTip(mActivity,showInfo);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding the presenter makes its callbacks skip this destroyed activity.
        presenter.onDestoryView();
    }
}
