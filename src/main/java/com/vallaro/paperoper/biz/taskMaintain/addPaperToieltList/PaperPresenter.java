/*
 * Sits between the screen and PaperModel: getData passes the paging strings to the model and
 * relays each result to the bound view. Once onDestoryView clears the view, results still arriving
 * are dropped.
 */
package com.vallaro.paperoper.biz.taskMaintain.addPaperToieltList;

import java.util.List;

public class PaperPresenter {
    /**
     * Set by onBindView and cleared by onDestoryView; each callback checks it before use.
     */
    private PaperView mView;

    public void onBindView(PaperView paperView) {
        mView = paperView;
    }

    public void onDestoryView() {
        mView = null;
    }

    private boolean isBindView() {
        return mView != null;
    }

    public void getData(String size, String offset) {
        PaperModel.getNetData(size, offset, new PaperCallBack() {
            @Override
            public void onLoadSuccess(List<PaperListBean.DataBean.ListBean> list) {
                if (isBindView()) {
                    mView.onShowSuccess(list);
                }
            }

            @Override
            public void onLoadFail(String msg) {
                if (isBindView()) {
                    mView.onShowMessage(msg);
                }
            }
        });
    }
}
