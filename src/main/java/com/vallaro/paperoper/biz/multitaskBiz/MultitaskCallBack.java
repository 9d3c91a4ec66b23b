/*
 * Reports a task-list request's outcome: parsed rows or an error message.
 */
package com.vallaro.paperoper.biz.multitaskBiz;

import java.util.List;

public interface MultitaskCallBack {

    void onSuccess(List<MultitaskBean.DataBean.ListBean> list);

    void onFail(String error);
}
