/*
 * Connects BatteryView to BatteryModel: getData forwards the size and offset, and results reach
 * the view only while one is bound. onBindView must come before the first getData, and after
 * onDestoryView every later reply is dropped.
 */
package com.vallaro.paperoper.biz.taskMaintain.changeBatteryToiletList;

import java.util.List;

public class BatteryPresenter {
    private BatteryView mView;

    public void onBindView(BatteryView mView) {
        this.mView = mView;
    }

    public void onDestoryView() {
        mView = null;
    }

    private boolean isBindView() {
        return mView != null;
    }

    //拉取换电池任务列表数据
    public void getData(String size,String offset) {
        // The bound check runs when the reply arrives, not when the request is sent, so a view
        // unbound meanwhile gets nothing.
        BatteryModel.getNetData(size,offset,new BatteryCallBack() {
            @Override
            public void onLoadSuccess(List<BatteryListBean.DataBean.ListBean> list) {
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
