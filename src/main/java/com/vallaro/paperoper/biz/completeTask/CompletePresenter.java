/*
 * Connects the view to CompleteModel. getData passes the paging arguments to the model and sends
 * each result to the bound view. onBindView must be called before results arrive, and after
 * onDestoryView every result is discarded.
 */
package com.vallaro.paperoper.biz.completeTask;

import java.util.List;

public class CompletePresenter {
    private String TAG = "cl";
    private CompleteView completeView;

    public void onBindView(CompleteView completeView) {
        this.completeView = completeView;
    }

    public void onDestoryView() {
        completeView = null;
    }

    private boolean isBindView() {
        return completeView != null;
    }

    public void getData(String size, String offset, String flag) {
        CompleteModel.getNetData(size, offset, flag, new CompleteCallBack() {
            @Override
            public void onSuccess(List<CompleteDataBean.DataBean.ListBean> list) {
                if (isBindView()) {
                    completeView.showData(list);
                }
            }

            @Override
            public void onFail(String error) {
                if (isBindView()) {
                    completeView.showFail(error);
                }
            }
        });
    }

}
