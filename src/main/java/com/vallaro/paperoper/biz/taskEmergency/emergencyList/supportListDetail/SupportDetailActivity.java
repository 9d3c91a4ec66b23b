/*
 * Shows one support task's address and time and lets the operator confirm responding to it.
 * onCreate sets up the toolbar, then initData reads the task id from the launching intent,
 * requests the detail and wires the buttons. A successful detail response stores the server's id
 * in the id field, which the confirm button needs. The confirm request closes the screen when the
 * server returns code 0.
 */
package com.vallaro.paperoper.biz.taskEmergency.emergencyList.supportListDetail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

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

import okhttp3.FormBody;

@Route(path = "/app/task/support/list/detail")
public class SupportDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_navigate_back)
    ImageView ivNavigateBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.btn_ok)
    Button btnOk;

    /**
     * Task id from the detail response, set only on a successful load; until then the confirm
     * button does nothing.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support_detail);
        ButterKnife.bind(this);
        initView(R.string.task_emergency_list_detail);

        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // Same key that SupportListActivity passes through the router; a missing or empty id
            // skips the detail request, leaving the screen without loaded data.
            String task_id = intent.getStringExtra("taskId");
            if (!TextUtils.isEmpty(task_id)) {
                getData(task_id);
            }
        }
        // The back arrow is wired here by hand, because the binding class attaches no click
        // listeners for this screen.
        ivNavigateBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 确认响应紧急任务
                if (!TextUtils.isEmpty(id)) {
                    postAckEmergentTask(id);
                }
            }
        });
    }

    private void initView(int listTitle) {
        tvTitle.setText(listTitle);
        ivNavigateBack.setVisibility(View.VISIBLE);
        setSupportActionBar(toolbar);
        ActionBar mActionBar = getSupportActionBar();
        // Hides the toolbar's own title so that only tvTitle shows the text.
        mActionBar.setDisplayShowTitleEnabled(false);
    }

    private void getData(String task_id) {
        // Same operator id that the list request uses.
        String operate_uid = SharePrefsHelper.getInstance().getString("operate_uid", "");
        FormBody body = new FormBody.Builder()
                .add("operate_uid", operate_uid)
                .add("task_id", task_id)
                .build();
        MyAPIHelper.getInstance().request(body, APIs.TASK_THIRD_SUPPORT_LIST_DETAIL, new MyCallback() {
            @Override
            public void onResponse(String result) {
                if (!TextUtils.isEmpty(result)) {
                    SupportBean bean = GsonHelper.getInstance().fromJson(result, SupportBean.class);
                    if (bean != null) {
                        // For a non-zero code the server's message is shown and the views stay as
                        // they are.
                        if (bean.getCode() != 0) {
                            MyActivityUtils.getIntance().showTip(mActivity, bean.getMessage());
                        }
                    }
                    if (bean != null) {
                        if (bean.getCode() == 0) {
                            if (bean.getData() != null) {
                                id = bean.getData().getId();
                                tvAddress.setText(bean.getData().getAddress());
                                tvTime.setText(bean.getData().getCreate_time());
                            } else {
                                MyActivityUtils.getIntance().showTip(mActivity, "支援任务不存在");
                                mActivity.finish();
                            }
                        }
                    }
                }
            }
            @Override
            public void onFailure(String exceptionMessage) {

            }
        });
    }

    /**
     * task_id here is the id from the detail response, not the intent extra; it is sent under the
     * "task_id" key.
     */
    private void postAckEmergentTask(String task_id) {
        String operate_uid = SharePrefsHelper.getInstance().getString("operate_uid", "");
        FormBody body = new FormBody.Builder()
                .add("operate_uid", operate_uid)
                .add("task_id", task_id)
                .build();
        MyAPIHelper.getInstance().request(body, APIs.TASK_THIRD_SUPPORT_LIST_DETAIL_SUB, new MyCallback() {
            @Override
            public void onResponse(String result) {
                if (!TextUtils.isEmpty(result)) {
                    ReportWrapper wrapper = GsonHelper.getInstance().fromJson(result, ReportWrapper.class);
                    if (wrapper != null) {
                        // Both branches show the server's message; only code 0 also closes the
                        // screen, so a failed confirmation leaves it open for another tap.
                        if (wrapper.getCode() != 0) {
                            MyActivityUtils.getIntance().showTip(mActivity, wrapper.getMessage());
                        }
                    }
                    if (wrapper != null) {
                        if (wrapper.getCode() == 0) {
                            MyActivityUtils.getIntance().showTip(mActivity, wrapper.getMessage());
                            mActivity.finish();
                        }
                    }
                }
            }
            @Override
            public void onFailure(String exceptionMessage) {
            }
        });
    }
}
