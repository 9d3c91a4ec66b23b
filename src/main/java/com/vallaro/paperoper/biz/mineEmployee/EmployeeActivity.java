/*
 * Shows the employee list in a pull-to-refresh list view, with buttons to add, edit and delete
 * employees. onCreate binds the views, builds the adapter and the refresh listeners, attaches a
 * presenter and asks for the first page of size rows from offset 0. Results come back through
 * EmployeeView: onShowSuccess appends a page and moves offset on by its row count, replacing the
 * rows when offset is 0. onShowMessage reloads from offset 0 after a delete succeeds and otherwise
 * shows the message as a tip. offset is the shared cursor: refresh, a successful delete and an OK
 * result from UpdateEmployeeActivity reset it, while load-more reuses it.
 */
package com.vallaro.paperoper.biz.mineEmployee;

import android.content.Intent;
import android.os.Bundle;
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
import com.vallaro.paperoper.biz.mineEmployee.employeeUpdate.UpdateEmployeeActivity;
import com.vallaro.paperoper.javabean.mine.employeeList.EmployeeListBean;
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

@Route(path = "/app/activity/employee")
public class EmployeeActivity extends BaseActivity implements EmployeeView {

    @BindView(R.id.iv_navigate_back)
    ImageView ivNavigateBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * 偏移量
     */
    public int offset = 0;
    /**
     * Page size for every list request; like offset, it is sent as a string.
     */
    public static int size = 10;

    private EmployeePresenter presenter;
    /**
     * Every row loaded so far; after each page the adapter is handed this same list.
     */
    private List<EmployeeListBean.DataBean.ListBean> mList;
    private CommonAdapter<EmployeeListBean.DataBean.ListBean> adapter;
    /**
     * Used by both the toolbar add launch and the row edit launch, so onActivityResult reloads
     * after either of them.
     */
    private int REQUEST_CODE = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employee);
        // Must run before initView, which reads the bound toolbar and text views.
        ButterKnife.bind(this);
        initView(R.string.mine_manage_employee);
        presenter = new EmployeePresenter();
        // The view must be bound before the first request, or the presenter drops the result
        // because isBindView is false.
        presenter.onBindView(this);
        presenter.getData("" + size, "" + offset);
    }

    private void initView(int resourceId) {
        setSupportActionBar(toolbar);
        // Hides the toolbar's own title so that only the custom tvTitle text shows.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        ivNavigateBack.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.VISIBLE);
        tvTitle.setText(resourceId);
        tvRight.setText(getString(R.string.mine_employee_add));
        mList = new ArrayList<>();
        mList.clear();
        setAdapterData();
        setRefresh();
    }

    private void setAdapterData() {
        // convert fills one row view from one bean and attaches that row's edit and delete
        // handlers.
        adapter = new CommonAdapter<EmployeeListBean.DataBean.ListBean>(
                mActivity, R.layout.item_mine_employee_list) {
            @Override
            public void convert(ViewHolder viewHolder, EmployeeListBean.DataBean.ListBean listBean) {
                // A blank nickname still shows the label, followed by a fixed placeholder instead
                // of the name.
                if (!TextUtils.isEmpty(listBean.getNick_name()))
                    viewHolder.setText(R.id.tv_name, getString
                            (R.string.mine_usr_edit_nickname2) + listBean.getNick_name());
                else
                    viewHolder.setText(R.id.tv_name, getString
                            (R.string.mine_usr_edit_nickname2) + "暂无");

                // The same placeholder rule as the nickname applies to a blank phone number.
                if (!TextUtils.isEmpty(listBean.getPhone()))
                    viewHolder.setText(R.id.tv_phone, getString
                            (R.string.mine_employee_phone2) + listBean.getPhone());
                else
                    viewHolder.setText(R.id.tv_phone, getString
                            (R.string.mine_employee_phone2) + "暂无");

                //编辑按钮
                viewHolder.getView(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setClass(mActivity, UpdateEmployeeActivity.class);
                        // The row's bean goes to the editor under "userData"; the toolbar launch
                        // sends no bean.
                        intent.putExtra("userData", listBean); //传递bean
                        startActivityForResult(intent, REQUEST_CODE);
                    }
                });

                //删除
                viewHolder.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // No confirmation is asked; the outcome comes back through onShowMessage,
                        // which reloads the list on success.
                        presenter.delUserData(listBean.getOperate_uid());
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
                // Closes the header after 2000 ms whether or not the response has arrived.
                refreshLayout.finishRefresh(2000);
                // Restarting at 0 makes onShowSuccess replace the rows instead of appending to
                // them.
                offset = 0;
                presenter.getData("" + size, "" + offset);
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // offset already counts the rows shown, so with 10 rows on screen the next request
                // asks for offset 10.
                refreshLayout.finishLoadmore(2000);
                // An empty next page adds nothing in onShowSuccess, so the list and offset stay as
                // they are.
                presenter.getData("" + size, "" + offset);
            }
        });
        refreshLayout.setRefreshHeader(new MaterialHeader(this));
    }


    @Override
    public void onShowSuccess(List<EmployeeListBean.DataBean.ListBean> mList) {

        // A null result leaves both the shown rows and offset unchanged; an empty first page
        // clears the rows.
        if (null != mList) {
            // For example, a first page of 10 rows clears the list and sets offset to 10; a
            // load-more page of 4 rows then gives offset 14 and 14 rows.
            if (0 == offset)
                this.mList.clear();
            offset += mList.size();
            this.mList.addAll(mList);
            adapter.setDate(this.mList);
        }
    }

    @Override
    public void onShowMessage(String message) {
        // The model sends exactly this text when a delete returns code 0; any other text,
        // including list errors, is shown as a tip.
        if (message.equals("删除成功")) {
            offset = 0; // from the first page, as pull-to-refresh does, so the rows are replaced
            presenter.getData("" + size, "" + offset); //成功 请求数据
        } else {
            MyActivityUtils.getIntance().showTip(mActivity, message);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding makes the presenter drop network callbacks that arrive after the activity is
        // gone.
        presenter.onDestoryView();
    }

    @OnClick({R.id.iv_navigate_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_navigate_back:
                finish();
                break;
            case R.id.tv_right:
                Intent intent = new Intent();
                intent.setClass(mActivity, UpdateEmployeeActivity.class);
                startActivityForResult(intent, REQUEST_CODE);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled add or edit returns a result other than RESULT_OK and does not reload.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            offset = 0; // from the first page, as after a delete
            presenter.getData("" + size, "" + offset);
        }
    }
}
