/*
 * Receives one fetched page of rows, or a failure message.
 */
package com.vallaro.paperoper.biz.completeTask;

import java.util.List;

public interface CompleteCallBack {
    void onSuccess(List<CompleteDataBean.DataBean.ListBean> list);

    void onFail(String error);
}
