/*
 * Receives the list presenter's results: a page of rows or a failure message.
 */
package com.vallaro.paperoper.biz.taskDelivery.deliveryList;

import java.util.List;

public interface DeliveryListView {
    void showSuccess(List<DeliveryListBean.DataBean.ListBean> list);

    void showFail(String str);
}
