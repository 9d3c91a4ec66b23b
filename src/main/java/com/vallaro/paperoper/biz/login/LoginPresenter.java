/*
 * Passes login input to LoginModel and forwards its results to the bound LoginView. onBindView
 * must be called before results arrive. Each callback checks isBindView, so once onDestoryView
 * clears the view, late results are silently discarded and a finished screen is never touched.
 */
package com.vallaro.paperoper.biz.login;

public class LoginPresenter {
    private LoginView loginView;
    private static final String TAG = "cl";

    public void onBindView(LoginView loginView) {
        this.loginView = loginView;
    }

    public void onDestoryView() {
        this.loginView = null;
    }

    private boolean isBindView() {
        return loginView != null;
    }

    public void getData(String account, String psd) {
        LoginModel.getNetData(account, psd, new LoginCallBack() {
            @Override
            public void onLoadMessage(String message) {
                if (isBindView()) {
                    loginView.showMessage(message);
                }
            }

            @Override
            public void onJumpTo(String path) {
                if (isBindView()) {
                    loginView.onJumpTo(path);
                }
            }
        });

    }
}
