/*
 * Screen side of the task list, given loaded rows or a failure message.
 */
package com.vallaro.paperoper.biz.multitaskBiz;

import java.util.List;

public interface MultitaskView {

    void showData(List<MultitaskBean.DataBean.ListBean> list);

    void showFail(String error);
}
