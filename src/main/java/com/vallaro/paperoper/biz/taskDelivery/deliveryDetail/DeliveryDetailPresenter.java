/*
 * Passes a confirmation request from the view to DeliveryDetailModel and relays the resulting
 * message back, but only while a view is bound. onBindView attaches the view and onDestoryView
 * detaches it.
 */
package com.vallaro.paperoper.biz.taskDelivery.deliveryDetail;

import java.util.ArrayList;

public class DeliveryDetailPresenter {
    private static final String TAG = "cl";

    private DeliveryDetailView deliveryDetailView;

    public void onBindView(DeliveryDetailView deliveryDetailView) {
        this.deliveryDetailView = deliveryDetailView;
    }

    public void onDestoryView() {
        this.deliveryDetailView = null;
    }

    private boolean isBindView() {
        return this.deliveryDetailView != null;
    }

    public void getData(ArrayList<String> paths, String taskId) {
        DeliveryDetailModel.getNetData(paths, taskId, new DeliveryDetailCallBack() {
            @Override
            public void onLoadMessage(String message) {
                // Drops messages that arrive after the view is gone.
                if (isBindView()) {
                    deliveryDetailView.showMessage(message);
                }
            }
        });
    }
}
