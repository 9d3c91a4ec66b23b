/*
 * Shows the message returned from a delivery confirmation.
 */
package com.vallaro.paperoper.biz.taskDelivery.deliveryDetail;

public interface DeliveryDetailView {
    void showMessage(String msg);
}
