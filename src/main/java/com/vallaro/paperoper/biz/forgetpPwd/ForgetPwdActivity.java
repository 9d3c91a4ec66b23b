/*
 * Runs the forgot-password screen. It checks the phone, code and password inputs, passes valid
 * ones to a ForgetPwdPresenter created and bound in onCreate, and reacts to the message text the
 * presenter returns. After a code is sent, a handler-driven countdown swaps the code button for a
 * seconds label, and onDestroy removes its pending ticks.
 */
package com.vallaro.paperoper.biz.forgetpPwd;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.vallaro.paperoper.BaseActivity;
import com.vallaro.paperoper.R;
import com.vallaro.paperoper.utils.MyActivityUtils;

/**
 * Registers the screen with ARouter under this path, so other screens can open it by path instead
 * of by class.
 */
@Route(path = "/app/mine/forget/psd")
public class ForgetPwdActivity extends BaseActivity implements ForgetPwdView {
    @BindView(R.id.iv_navigate_back)
    ImageView ivNavigateBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_confirm_pwd)
    EditText etConfirmPwd;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.et_usr_phone)
    EditText etUsrPhone;
    @BindView(R.id.et_usr_code)
    EditText etUsrCode;
    @BindView(R.id.tv_device_code)
    TextView tvDeviceCode;
    @BindView(R.id.tv_time)
    TextView tvTime;
    private ForgetPwdPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pws);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout; initView below already reads them.
        ButterKnife.bind(this);
        initView(R.string.login_forget_passwd);
        presenter = new ForgetPwdPresenter();
        presenter.onBindView(this);
    }

    private void initView(int title) {
        tvTitle.setText(title);
        ivNavigateBack.setVisibility(View.VISIBLE);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // The title is shown by tvTitle inside the toolbar, so the action bar's own title text is
        // turned off.
        actionBar.setDisplayShowTitleEnabled(false);
    }

    /**
     * Each getter trims, so input made only of spaces counts as empty in the checks below, and
     * passwords are compared after trimming ("ab " matches "ab").
     */
    private String getPhone() {
        return etUsrPhone.getText().toString().trim();
    }

    private String getUserCode() {
        return etUsrCode.getText().toString().trim();
    }

    private String getPwd() {
        return etPwd.getText().toString().trim();
    }

    private String getConfirmPwd() {
        return etConfirmPwd.getText().toString().trim();
    }

    @OnClick({R.id.iv_navigate_back, R.id.tv_device_code, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_navigate_back:
                //返回
                finish();
                break;
            case R.id.tv_device_code:
                //获取验证码
                if (!TextUtils.isEmpty(getPhone())) {
                    if (MyActivityUtils.getIntance().isMobile(getPhone())) {
                        presenter.getPhoneCode(getPhone());
                    } else {
                        MyActivityUtils.getIntance().showTip(mActivity, "手机号格式不对");
                    }
                } else {
                    MyActivityUtils.getIntance().showTip(mActivity, "手机号不能为空");
                }

                break;
            case R.id.btn_ok:
                // Checks run in this order: phone, code, both passwords, then match; the first
                // failure shows its tip and stops, so each click shows at most one tip.
                if (!TextUtils.isEmpty(getPhone())) {
                    if (!TextUtils.isEmpty(getUserCode())) {
                        if (!TextUtils.isEmpty(getPwd()) && !TextUtils.isEmpty(getConfirmPwd())) {
                            if (TextUtils.equals(getPwd(), getConfirmPwd())) {
                                // The confirm value is not passed on, because the presenter sends
                                // the one password for both form fields.
                                presenter.postForgetPwd(getPhone(), getUserCode(), getPwd());
                            } else {
                                MyActivityUtils.getIntance().showTip(mActivity, "两次输入密码不一致");
                            }
                        } else {
                            MyActivityUtils.getIntance().showTip(mActivity, "密码不能为空");
                        }
                    } else {
                        MyActivityUtils.getIntance().showTip(mActivity, "验证码不能为空");
                    }
                } else {
                    MyActivityUtils.getIntance().showTip(mActivity, "手机号不能为空");
                }
                break;
        }
    }

    @Override
    public void onShowMessage(String message) {
        // Replies are routed by exact text: "发送成功" starts the countdown without a tip, "修改密码成功"
        // shows a tip and closes the screen, and any other text, including network failure
        // messages, is only shown as a tip.
        if (TextUtils.equals(message, "发送成功")) {
            tvTime.setVisibility(View.VISIBLE);
            tvDeviceCode.setVisibility(View.GONE);
            handler.postDelayed(runnable, TIME);
        } else if (TextUtils.equals(message, "修改密码成功")) {
            MyActivityUtils.getIntance().showTip(mActivity, message);
            finish();
        } else {
            MyActivityUtils.getIntance().showTip(mActivity, message);
        }
    }

    /**
     * countdown is the next number to show and TIME is the tick length in milliseconds; handler
     * belongs to the thread that builds the activity, so its ticks may touch views.
     */
    private int countdown = 60;
    private int TIME = 1000;
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {

        @Override
        public void run() {
            try {
                if (countdown == 0) {
                    tvTime.setVisibility(View.GONE);
                    tvDeviceCode.setVisibility(View.VISIBLE);
                    countdown = 60;
                } else {
                    handler.postDelayed(this, TIME);
                    tvTime.setText("还剩" + Integer.toString(countdown--) + "秒");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching the view makes the presenter ignore replies that arrive after destruction, and
        // the countdown stops ticking.
        presenter.onDestoryView();
        handler.removeCallbacks(runnable);
    }
}
