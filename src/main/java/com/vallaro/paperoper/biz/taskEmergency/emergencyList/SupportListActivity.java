/*
 * Shows a paged list of support tasks with pull-to-refresh and pull-up loading, and opens a task's
 * detail screen when a row is tapped. onCreate binds the views, builds the adapter and the refresh
 * listeners, then asks SupportPresenter for the first page. The presenter answers through
 * onShowSuccess or onShowMessage. The offset field is shared between the request side and
 * onShowSuccess: each request sends its current value, and only a delivered page moves it forward.
 * The presenter is unbound in onDestroy, so answers that arrive later are dropped.
 */
package com.vallaro.paperoper.biz.taskEmergency.emergencyList;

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
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/task/support/list")
public class SupportListActivity extends BaseActivity implements SupportView {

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
    /**
     * Adapter for the rows; after each page, onShowSuccess hands it the whole list gathered so
     * far.
     */
    private CommonAdapter<SupportListBean.DataBean.ListBean> adapter;
    /**
     * 传到服务器的条目数
     */
    public static int size = 10;
    /**
     * Number of rows already held, sent as the next request's offset; for example, after a first
     * page of 10 rows and a second of 3 it is 13. Only pull-to-refresh resets it to 0.
     */
    public int offset = 0;
    private List<SupportListBean.DataBean.ListBean> mList;
    private ActionBar mActionBar;
    private SupportPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support_list);
        ButterKnife.bind(this);
        initView(R.string.task_mk_emergency);

        presenter = new SupportPresenter();
        presenter.onBindView(this);
        // size and offset go to the presenter as strings, so the first request sends "10" and "0".
        presenter.getData(size + "", offset + "");

    }

    private void initView(int listTitle) {
        tvTitle.setText(listTitle);
        ivNavigateBack.setVisibility(View.VISIBLE);
        setSupportActionBar(toolbar);
        mActionBar = getSupportActionBar();
        mActionBar.setDisplayShowTitleEnabled(false);

        mList = new ArrayList<>();
        mList.clear();

        setAdapterData();
        setRefresh();
    }

    private void setAdapterData() {
        adapter = new CommonAdapter<SupportListBean.DataBean.ListBean>(mActivity, R.layout.item_support_list) {
            @Override
            public void convert(ViewHolder holder, SupportListBean.DataBean.ListBean item) {
                if (!TextUtils.isEmpty(item.getAddress())) {
                    // Address followed by a notice string, or a placeholder when the address is
                    // null or empty; TextUtils.isEmpty covers both cases.
                    holder.setText(R.id.tv_name, item.getAddress() + "  " + getString(R.string.task_support_list_notice));
                } else {
                    holder.setText(R.id.tv_name, "暂无");
                }
                if (!TextUtils.isEmpty(item.getCreate_time())) {
                    holder.setText(R.id.tv_time, getString(R.string.task_support_list_time) + item.getCreate_time());
                } else {
                    holder.setText(R.id.tv_time, getString(R.string.task_support_list_time) + "暂无");
                }
            }
        };
        listView.setAdapter(adapter);
        // 设置点击监听
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Takes the row the adapter holds at this position and sends its task id to the
                // detail route under the "taskId" key, which SupportDetailActivity reads.
                SupportListBean.DataBean.ListBean bean = adapter.getItem(position);
                String taskId = bean.getTask_id();
                ARouter.getInstance()
                        .build("/app/task/support/list/detail")
                        .withString("taskId", taskId)
                        .navigation();
            }
        });
    }

    private void setRefresh() {
        // 下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The spinner closes after a fixed 2000 ms delay, whatever the request's outcome.
                refreshLayout.finishRefresh(2000);
                // 下拉刷新时请求网络
                offset = 0;
                presenter.getData(size + "", offset + "");
            }
        });
        // 上拉加载
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadmore(2000);
                // Reuses the current offset, so the server is asked for the rows after those
                // already shown; offset only grows in onShowSuccess.
                presenter.getData(size + "", offset + "");
            }
        });
        // 设置下拉刷新头部
        refreshLayout.setRefreshHeader(new MaterialHeader(this));
    }

    @OnClick(R.id.iv_navigate_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds the view so callbacks that arrive after the activity is destroyed skip
        // onShowSuccess and onShowMessage.
        presenter.onDestoryView();
    }

    @Override
    public void onShowSuccess(List<SupportListBean.DataBean.ListBean> list) {
        // A null page, or an empty one past the first, leaves both the list and the offset
        // unchanged; an empty first page clears the list.
        if (list != null && (list.size() > 0 || offset == 0)) {
            // 如果 offset==0，说明进行了下拉刷新，或第一次进入
            if (offset == 0) {
                this.mList.clear();
            }
            // 累加偏移量
            offset += list.size();
            this.mList.addAll(list);
            // Passes the whole list, not only the new page.
            adapter.setDate(this.mList);
        }
    }

    @Override
    public void onShowMessage(String message) {
        // Shows both the server's error messages and network failure text passed on by the model.
        MyActivityUtils.getIntance().showTip(mActivity, message);
    }
}
