/*
 * The display side, which receives a page of rows or an error message.
 */
package com.vallaro.paperoper.biz.completeTask;

import java.util.List;

public interface CompleteView {
    void showData(List<CompleteDataBean.DataBean.ListBean> list);

    void showFail(String message);
}
