/*
 * Lets PaperModel hand a parsed page of rows, or a failure message, back to its caller.
 */
package com.vallaro.paperoper.biz.taskMaintain.addPaperToieltList;

import java.util.List;

public interface PaperCallBack {

    //请求数据成功
    void onLoadSuccess(List<PaperListBean.DataBean.ListBean> list);

    //数据加载失败
    void onLoadFail(String msg);
}
