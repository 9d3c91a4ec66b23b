/*
 * Passes list requests to SupportModel and forwards each answer to the bound SupportView.
 * onBindView must come before answers are expected. After onDestoryView the view reference is
 * null, and late answers are discarded.
 */
package com.vallaro.paperoper.biz.taskEmergency.emergencyList;

import java.util.List;

public class SupportPresenter {
    private SupportView mView;

    public void onBindView(SupportView view){
        this.mView = view;
    }

    public void onDestoryView(){
        this.mView = null;
    }

    private boolean isBindView(){
        if (mView != null) {
            return true;
        } else {
            return false;
        }
    }

    public void getData(String size,String offsite){
        SupportModel.getNetData(size, offsite, new SupportCallBack() {
            @Override
            public void onLoadSuccess(List<SupportListBean.DataBean.ListBean> list) {
                // The check runs when the answer arrives, not when getData was called, so an
                // unbound view is never touched.
                if (isBindView()) {
                    mView.onShowSuccess(list);
                }
            }

            @Override
            public void onLoadMessage(String message) {
                if (isBindView()) {
                    mView.onShowMessage(message);
                }
            }
        });
    }
}
