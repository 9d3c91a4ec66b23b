/*
 * Screen side of the search: shows rows, the result count, or a server message.
 */
package com.vallaro.paperoper.biz.search.toilets;

import java.util.List;

public interface SearchView {
    void onShowSuccess(List<SearchBean.DataBean.ListBean> list);
    void onShowListNum(int listNum);
    void onShowMessage(String message);
}
