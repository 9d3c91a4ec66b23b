package com.vallaro.paperoper.biz.taskDelivery.deliveryList;

import java.util.List;

/**
 * Results of one list request. onLoadSuccess may receive an empty list.
 */
public interface DeliveryListCallBack {
    void onLoadSuccess(List<DeliveryListBean.DataBean.ListBean> list);

    void onLoadFail(String message);

}
