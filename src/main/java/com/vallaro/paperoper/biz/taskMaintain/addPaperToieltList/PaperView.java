/*
 * Lets the presenter hand the screen a loaded page or a message to show.
 */
package com.vallaro.paperoper.biz.taskMaintain.addPaperToieltList;

import java.util.List;

public interface PaperView {
    void onShowSuccess(List<PaperListBean.DataBean.ListBean> dataBeans);
    void onShowMessage(String msg);
}
