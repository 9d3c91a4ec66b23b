/*
 * Passes the activity's requests to ForgetPwdModel and returns each reply's message to the bound
 * view. Replies that arrive after onDestoryView has cleared the view are dropped.
 */
package com.vallaro.paperoper.biz.forgetpPwd;

public class ForgetPwdPresenter {
    private ForgetPwdView mView;

    public void onBindView(ForgetPwdView view) {
        mView = view;
    }

    public void onDestoryView() {
        mView = null;
    }

    private boolean isBindView() {
        return mView != null;
    }

    public void getPhoneCode(String phone){
        ForgetPwdModel.getPhoneCode(phone, new ForgetPwdCallback() {
            @Override
            public void onLoadMessage(String message) {
                if (isBindView()){
                    mView.onShowMessage(message);
                }
            }
        });
    }
    public void postForgetPwd(String phone,String code,String pwd){
        // pwd fills both password and sure_password, because the activity has already checked that
        // the two entries match.
        ForgetPwdModel.postNetData(phone, code, pwd,pwd, new ForgetPwdCallback() {
            @Override
            public void onLoadMessage(String message) {
                if (isBindView()){
                    mView.onShowMessage(message);
                }
            }
        });
    }
}
