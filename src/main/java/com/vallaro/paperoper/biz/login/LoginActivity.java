/*
 * Login screen that reads the account and password fields and hands them to a LoginPresenter,
 * which reports back through the LoginView methods here. ButterKnife wires the fields and the
 * click handler in onCreate. The presenter is bound there and unbound in onDestroy, so results
 * that arrive after the screen is gone are dropped. A successful login opens the home screen and
 * finishes this one, while failures appear as a tip message.
 */
package com.vallaro.paperoper.biz.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.vallaro.paperoper.BaseActivity;
import com.vallaro.paperoper.R;
import com.vallaro.paperoper.utils.MyActivityUtils;

@Route(path = "/app/login")
public class LoginActivity extends BaseActivity implements LoginView {
    @BindView(R.id.edt_usr_account)
    EditText edtUsrAccount;
    @BindView(R.id.edt_usr_psd)
    EditText edtUsrPsd;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_register_account)
    TextView tvRegisterAccount;
    @BindView(R.id.tv_reset_password)
    TextView tvResetPassword;
    private LoginPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        presenter = new LoginPresenter();
        presenter.onBindView(this);
    }

    @Override
    public void showMessage(String message) {
        MyActivityUtils.getIntance().showTip(mActivity, message);
    }

    @Override
    public void onJumpTo(String path) {
        // Any non-empty path opens the home route, and finishing this screen keeps back navigation
        // from returning to login.
        if (!TextUtils.isEmpty(path)) {
            ARouter.getInstance().build("/app/home").navigation();
            this.finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestoryView();
    }

    @OnClick({R.id.btn_login, R.id.tv_reset_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // Both values are trimmed, so input made only of spaces reaches the presenter as
                // an empty string.
                String account = edtUsrAccount.getText().toString().trim();
                String psd = edtUsrPsd.getText().toString().trim();
                presenter.getData(account, psd);
                break;
            case R.id.tv_reset_password:
                ARouter.getInstance().build("/app/mine/forget/psd").navigation();
                break;
        }
    }
}
