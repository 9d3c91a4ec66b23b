/*
 * Shows the signed-in operator's messages in a pull-to-refresh list and marks a message read when
 * its row is tapped. loadMsgList posts the operate_uid stored in shared preferences, then decodes
 * and parses the reply; on success it keeps the data and swaps the adapter rows. Pull-down and
 * pull-up both just call loadMsgList again, but only once a first load has succeeded. Tapping a
 * row sends its message_oid through updateRead, and a successful reply there starts another
 * loadMsgList, so the read state on screen is whatever the next list reply holds.
 */
package com.vallaro.paperoper.biz.msg;

import android.os.Bundle;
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
import com.vallaro.paperoper.javabean.taskReport.ReportWrapper;
import com.vallaro.paperoper.myapis.APIs;
import com.vallaro.paperoper.myapis.GsonHelper;
import com.vallaro.paperoper.myapis.MyAPIHelper;
import com.vallaro.paperoper.myapis.MyCallback;
import com.vallaro.paperoper.mydata.SharePrefsHelper;
import com.vallaro.paperoper.utils.MyActivityUtils;
import com.vallaro.paperoper.utils.listView_gridView.CommonAdapter;
import com.vallaro.paperoper.utils.listView_gridView.ViewHolder;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import okhttp3.FormBody;

/**
 * ARouter path under which other screens open this list.
 */
@Route(path = "/app/activity/msg/list")
public class MsgActivity extends BaseActivity {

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
     * Created in setAdapterData; only the success branch of loadMsgList fills it.
     */
    private CommonAdapter<MsgListBean.DataBean.ListBean> adapter;
    /**
     * Last successful list response. It stays null until the first successful request, so both
     * listeners return early before that.
     */
    private MsgListBean.DataBean data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employee);
        ButterKnife.bind(this);
        // initView takes a string resource id, here the message-list title.
        initView(R.string.tv_msg_list);
        // The request starts before setAdapterData runs, and its reply callback writes into
        // adapter, so that field must be assigned by the time the reply is handled.
        loadMsgList();
        setAdapterData();
        setRefresh();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the adapter's items, which are the rows of the last
                // successful list reply.
                String oid = adapter.getItem(position).getMessage_oid();
                updateRead(oid);
            }
        });
    }

    private void initView(int id) {
        ivNavigateBack.setVisibility(View.VISIBLE);
        tvTitle.setText(id);
        setSupportActionBar(toolbar);
        // Hides the toolbar's own title so that only tvTitle shows the heading.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @OnClick({R.id.iv_navigate_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_navigate_back:
                finish();
                break;
            default:
                break;
        }
    }

    private void setAdapterData() {
        // convert runs for every row shown, including recycled row views, so both branches below
        // set the icon's visibility.
        adapter = new CommonAdapter<MsgListBean.DataBean.ListBean>(mActivity, R.layout.item_msg_list) {
            @Override
            public void convert(ViewHolder holder, MsgListBean.DataBean.ListBean listBean) {
                holder.setText(R.id.tv_title, listBean.getTitle());
                holder.setText(R.id.tv_msg, listBean.getMessage());
                holder.setText(R.id.tv_time, listBean.getCreate_at());
                ImageView ivMsg = (ImageView) holder.getView(R.id.iv_msg);
                // Only the exact string "1" shows the icon. getStatus() must not be null here,
                // because equals is called on it.
                if (listBean.getStatus().equals("1")) {
                    ivMsg.setVisibility(View.VISIBLE);
                } else {
                    ivMsg.setVisibility(View.GONE);
                }
            }
        };
        listView.setAdapter(adapter);
    }

    private void setRefresh() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh(2000) closes the header after 2 seconds, whether or not the reply
                // has arrived by then.
                refreshLayout.finishRefresh(2000);
                if (data == null) {
                    return;
                }
                // Refresh requests the list again; its reply replaces the rows.
                loadMsgList();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadmore(2000);
                if (data == null) {
                    return;
                }
                // The server sends the whole list at once, so load-more requests it again and its
                // reply replaces the rows.
                loadMsgList();
            }
        });
        refreshLayout.setRefreshHeader(new MaterialHeader(this));
    }

    private void loadMsgList() {
        // Falls back to an empty value when no operate_uid is stored; it is the only form field
        // sent.
        String operate_uid = SharePrefsHelper.getInstance().getString("operate_uid", "");
        final FormBody body = new FormBody.Builder()
                .add("operate_uid", operate_uid)
                .build();
        MyAPIHelper.getInstance().request(body, APIs.MINE_MSG_LIST, new MyCallback() {
            @Override
            public void onResponse(String res) {
                // An empty reply is ignored: no tip, and the rows stay as they are.
                if (!TextUtils.isEmpty(res)) {
                    String result = MyActivityUtils.decode(res);
                    MsgListBean bean = GsonHelper.getInstance().fromJson(result, MsgListBean.class);
                    // A nonzero code shows the server's message and leaves data and the rows
                    // untouched.
                    if (bean != null && bean.getCode() != 0) {
                        MyActivityUtils.getIntance().showTip(mActivity, bean.getMessage());
                    }
                    // A zero code with null data also leaves the current rows in place.
                    if (bean != null && bean.getCode() == 0 && bean.getData() != null) {
                        data = bean.getData();
                        // Replaces whatever the adapter already holds.
                        adapter.clearList();
                        adapter.addList(data.getList());
                    }
                }
            }

            // Failures are silent, and the list keeps the rows from the last success.
            @Override
            public void onFailure(String error) {
            }
        });
    }

    /**
     * Marks one message read. On success it shows a tip and reloads the list through loadMsgList.
     */
    private void updateRead(String oid) {
        String operate_uid = SharePrefsHelper.getInstance().getString("operate_uid", "");
        final FormBody body = new FormBody.Builder()
                .add("operate_uid", operate_uid)
                .add("message_oid", oid)
                .build();
        MyAPIHelper.getInstance().request(body, APIs.MINE_MSG_READ, new MyCallback() {
            @Override
            public void onResponse(String res) {
                if (!TextUtils.isEmpty(res)) {
                    String result = MyActivityUtils.decode(res);
                    // Only the code and message of this reply are read, so the report wrapper type
                    // is enough to parse it.
                    ReportWrapper bean = GsonHelper.getInstance().fromJson(result, ReportWrapper.class);
                    if (bean != null && bean.getCode() != 0) {
                        MyActivityUtils.getIntance().showTip(mActivity, bean.getMessage());
                    }
                    // The reload's own errors surface through loadMsgList's tip.
                    if (bean != null && bean.getCode() == 0) {
                        MyActivityUtils.getIntance().showTip(mActivity, "已读");
                        loadMsgList();
                    }
                }
            }

            @Override
            public void onFailure(String error) {
            }
        });
    }

}
