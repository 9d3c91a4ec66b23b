/*
 * Receives a keyword search's outcome: the matched rows, their count, or a server message.
 */
package com.vallaro.paperoper.biz.search.toilets;

import java.util.List;

public interface SearchCallBack {
    void onLoadSuccess(List<SearchBean.DataBean.ListBean> list);
    void onLoadListNum(int listNum);
    void onLoadMessage(String message);
}
