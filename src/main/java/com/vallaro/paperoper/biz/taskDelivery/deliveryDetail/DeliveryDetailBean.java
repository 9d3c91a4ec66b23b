/*
 * Parsed reply of confirming a delivery; only code and message are kept, and any other keys in the
 * JSON are skipped.
 */
package com.vallaro.paperoper.biz.taskDelivery.deliveryDetail;

/**
 * 确认配送（operate/machine/ackIsSend）的响应，只用到状态码和消息。
 */
public class DeliveryDetailBean {
    /**
     * 0 表示成功。不论成功与否 message 都会显示给用户。
     */
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
