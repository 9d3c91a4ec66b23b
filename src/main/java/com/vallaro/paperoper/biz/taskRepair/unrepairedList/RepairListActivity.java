/*
 * Shows repair tasks as a paged list with pull-to-refresh and load-more, along a
 * view-presenter-model path: each request goes through RepairListPresenter.getData to
 * RepairListModel, and the answer comes back to showSuccess or showFail here. The rows live in
 * mList, which the adapter draws and the row-click handler reads by position. The offset field
 * counts the rows already loaded and is sent as the start of the next page; when it is 0 a
 * returned page replaces the rows, otherwise the page is appended. Tapping a row opens the
 * problem-report route for that row's machine and task.
 */
package com.vallaro.paperoper.biz.taskRepair.unrepairedList;

import android.graphics.Color;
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
import com.alibaba.android.arouter.launcher.ARouter;
import com.vallaro.paperoper.BaseActivity;
import com.vallaro.paperoper.R;
import com.vallaro.paperoper.utils.MyActivityUtils;
import com.vallaro.paperoper.utils.listView_gridView.CommonAdapter;
import com.vallaro.paperoper.utils.listView_gridView.ViewHolder;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 维修任务列表
 */
@Route(path = "/app/task/unrepaired/list")
public class RepairListActivity extends BaseActivity implements RepairListView {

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

    /**
     * Single row store for the screen: this same list object is passed to setAdapterData, whose
     * click listener keeps it, so the click handler and showSuccess always work on the current
     * rows.
     */
    private List<RepairListWrapper.DataBean.ListBean> mList;
    private ActionBar mActionBar;
    private RepairListPresenter presenter;
    private CommonAdapter<RepairListWrapper.DataBean.ListBean> adapter;
    /**
     * Number of rows loaded so far, sent as the server offset for the next load-more.
     * Pull-to-refresh resets it to 0 so that the next successful page replaces the rows.
     */
    private int offset = 0;
    /**
     * Page size sent with every request, as the string "10".
     */
    private static int size = 10;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_list);
        ButterKnife.bind(this);

        // Besides the toolbar, this creates mList, the refresh listeners and the adapter, so all
        // of them exist before the first request below can answer.
        setUpToolbar(R.string.task_unrepaired_list);

        // The presenter must be bound to this view before getData, since results reaching an
        // unbound presenter are dropped.
        presenter = new RepairListPresenter();
        presenter.onBindView(this);
        // 获取数据使之展示
        presenter.getData(size + "", offset + "");
    }

    // 初始化Toolbar
    private void setUpToolbar(int title) {
        setSupportActionBar(toolbar);
        mActionBar = getSupportActionBar();
        // The built-in title is hidden; the title text goes into the custom tv_title view instead.
        mActionBar.setDisplayShowTitleEnabled(false);
        ivNaviBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(title);

        // 初始化数据源
        mList = new ArrayList<>();
        mList.clear();

        // mList must already exist here, because setAdapterData's row-click listener captures that
        // exact list object.
        setRefresh();
        setAdapterData(mList);

    }

    /**
     * Builds the row adapter and the click handler. The list argument is kept by the click handler
     * and has to be the same object that showSuccess fills, or clicked positions would point at
     * the wrong rows.
     */
    private void setAdapterData(final List<RepairListWrapper.DataBean.ListBean> list) {
        // 初始化适配器中的内容
        adapter = new CommonAdapter<RepairListWrapper.DataBean.ListBean>(this, R.layout.common_rv_item) {
            @Override
            public void convert(ViewHolder holder, RepairListWrapper.DataBean.ListBean item) {
                // Fills one row: each text view gets its label string followed by the item's
                // field, or 暂无 when the field, or the toilet or machine object that holds it, is
                // missing.
                if (!TextUtils.isEmpty(item.getMall_name())) {
                    holder.setText(R.id.tv_name, item.getMall_name());
                } else {
                    holder.setText(R.id.tv_name, "暂无");
                }
                if (item.getToilet() != null && !TextUtils.isEmpty(item.getToilet().getAddress())) {
                    holder.setText(R.id.tv_property_address, getString(R.string.tv_toilet_address) + item.getToilet().getAddress());
                } else {
                    holder.setText(R.id.tv_property_address, getString(R.string.tv_toilet_address) + "暂无");
                }
                if (item.getMachine() != null && !TextUtils.isEmpty(item.getMachine().getPit_num())) {
                    holder.setText(R.id.tv_toilet_address, getString(R.string.tv_toilet_id) + item.getMachine().getPit_num() + "号 ");
                } else {
                    holder.setText(R.id.tv_toilet_address, getString(R.string.tv_toilet_id) + "暂无");
                }
                if (item.getMachine() != null && !TextUtils.isEmpty(item.getMachine().getCode())) {
                    holder.setText(R.id.tv_toilet_id, getString(R.string.tv_device_id) + item.getMachine().getCode());
                } else {
                    holder.setText(R.id.tv_toilet_id, getString(R.string.tv_device_id) + "暂无");
                }
                if (!TextUtils.isEmpty(item.getFault_reason())) {
                    holder.setText(R.id.tv_device_id, getString(R.string.tv_fault_reason) + item.getFault_reason());
                } else {
                    holder.setText(R.id.tv_device_id, getString(R.string.tv_fault_reason) + "暂无");
                }
                // The task-type and status views get fixed content: a static label and a blank red
                // badge, shown on every row whatever the item holds.
                holder.setText(R.id.tv_task, getString(R.string.tv_device_type));
                TextView view = holder.getView(R.id.tv_task_status);
                view.setText("");
                view.setBackgroundColor(Color.parseColor("#E64340"));
                view.setVisibility(View.VISIBLE);

                TextView taskTime = holder.getView(R.id.tv_task_time);
                taskTime.setTextColor(Color.parseColor("#414141"));
                // The creation time is appended unformatted after the last-repair label.
                taskTime.setText(getString(R.string.tv_repair_last_time) + item.getCreate_at());
                holder.getView(R.id.tv_task_flag).setBackgroundResource(R.drawable.ic_arrow_right_black);
            }
        };

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the report screen with key 4 and the row's machine and task ids, read from
                // list at the clicked position.
                ARouter.getInstance().build("/app/task/report/problem/v2")
                        .withString("key", "4")
                        .withString("machine_id", list.get(position).getMachine_id())
                        .withString("task_id", list.get(position).getTask_id())
                        .navigation();
            }
        });
    }

    /**
     * Wires the pull gestures: refresh restarts from offset 0, and load-more continues from the
     * current offset. Both close their spinner after 2000 ms on a timer, whether or not the
     * request has answered.
     */
    private void setRefresh() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //刷新完成
                refreshlayout.finishRefresh(2000);
                // Reset before the request so that showSuccess sees offset 0 and clears the old
                // rows. If the request fails, the rows stay, and the next load-more also asks from
                // 0 and then replaces them.
                offset = 0;
                presenter.getData(size + "", offset + "");
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadmore(2000);
                // offset is not changed here; showSuccess advances it only when a non-empty page
                // arrives, so after an empty page the next load-more asks for the same start
                // again.
                presenter.getData(size + "", offset + "");
            }
        });

        //设置 Header 为 Material 样式
        refreshLayout.setRefreshHeader(new MaterialHeader(this));
        //设置 Footer 为 球脉冲 样式
        refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale).setAnimatingColor(Color.parseColor("#3F51B5")));
    }

    /**
     * Both the back icon and the title are bound to this handler, but only the back icon closes
     * the screen; a title tap does nothing.
     */
    @OnClick({R.id.iv_navigate_back, R.id.tv_title})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_navigate_back) {
            finish();
        }
    }

    @Override
    public void showSuccess(List<RepairListWrapper.DataBean.ListBean> list) {
        // A null page, or an empty one past the first, changes nothing, so both the list and the
        // offset stay as they were; an empty first page clears the list.
        if (list != null && (list.size() > 0 || offset == 0)) {
            // 如果此时是第一次加载的话，则清空元素重新加载
            if (offset == 0) {
                mList.clear();
            }
            // Advances by the number of rows actually returned, not by size: pages of 10 and then
            // 3 rows leave offset at 13, and the next load-more asks from 13.
            offset += list.size();
            mList.addAll(list);
            // Passes the whole accumulated list, not just the new page, to the adapter.
            adapter.setDate(mList);
        }
    }

    @Override
    public void showFail(String msg) {
        // A failure only shows a tip; the rows and the offset are left as they were.
        MyActivityUtils.getIntance().showTip(mActivity, msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presenter's view so responses arriving after the screen is gone are dropped
        // instead of reaching destroyed views.
        presenter.onDestoryView();
    }
}
