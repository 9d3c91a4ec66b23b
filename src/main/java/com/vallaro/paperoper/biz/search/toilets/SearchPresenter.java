/*
 * Links a search screen to SearchModel: getData starts a request and forwards each reply callback
 * to the bound view. onDestoryView clears the view, so replies that arrive afterwards are dropped.
 */
package com.vallaro.paperoper.biz.search.toilets;

import java.util.List;

public class SearchPresenter {
    private SearchView mView;

    public void onBindView(SearchView view) {
        this.mView = view;
    }

    public void onDestoryView() {
        this.mView = null;
    }

    private boolean isBindView() {
        return mView != null;
    }

    public void getData(String word) {
        SearchModel.getNetData(word, new SearchCallBack() {
            @Override
            public void onLoadSuccess(List<SearchBean.DataBean.ListBean> list) {
                // The view is checked again at reply time, since it may have been cleared while
                // the request was running.
                if (isBindView()) {
                    mView.onShowSuccess(list);
                }
            }

            @Override
            public void onLoadListNum(int listNum) {
                if (isBindView()) {
                    mView.onShowListNum(listNum);
                }
            }

            @Override
            public void onLoadMessage(String message) {
                if (isBindView()) {
                    mView.onShowMessage(message);
                }
            }
        });
    }
}
