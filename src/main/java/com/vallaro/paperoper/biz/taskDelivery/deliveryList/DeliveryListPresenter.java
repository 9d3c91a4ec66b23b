/*
 * Forwards page requests from the bound view to DeliveryListModel and returns each outcome to that
 * view while it is still bound.
 */
package com.vallaro.paperoper.biz.taskDelivery.deliveryList;

import java.util.List;

public class DeliveryListPresenter {
    private static final String TAG = "cl";
    private DeliveryListView deliveryListView;

    public void onBindView(DeliveryListView deliveryListView) {
        this.deliveryListView = deliveryListView;
    }

    /**
     * After this call, isBindView drops the results of requests still in flight.
     */
    public void onDestoryView() {
        this.deliveryListView = null;
    }

    private boolean isBindView() {
        return deliveryListView != null;
    }

    public void getData(String size, String offset) {
        DeliveryListModel.getNetData(size, offset, new DeliveryListCallBack() {
            @Override
            public void onLoadSuccess(List<DeliveryListBean.DataBean.ListBean> list) {
                // The check runs when the response arrives, not when the request starts, so a view
                // unbound in between is never called.
                if (isBindView()) {
                    deliveryListView.showSuccess(list);
                }
            }

            @Override
            public void onLoadFail(String str) {
                if (isBindView()) {
                    deliveryListView.showFail(str);
                }
            }
        });

    }
}
