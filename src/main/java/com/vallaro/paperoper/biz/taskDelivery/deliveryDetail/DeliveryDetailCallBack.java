package com.vallaro.paperoper.biz.taskDelivery.deliveryDetail;

/**
 * Receives the server message from a delivery confirmation, for success and failure alike, or why
 * the request failed.
 */
public interface DeliveryDetailCallBack {
    void onLoadMessage(String message);
}
