/*
 * Connects MainView to MainModel. The view binds itself, starts loads with request, requestThird,
 * getListPage or getCompleteNum, and gets results through its onShow* methods. Each callback
 * checks at delivery time that a view is still bound, so replies arriving after onDestoryView are
 * dropped. Each call creates its own callback, and nothing here cancels a request or orders
 * overlapping ones.
 */
package com.vallaro.paperoper.biz.main;

import com.vallaro.paperoper.myapis.APIs;

import java.util.List;

public class MainPresenter {

    /**
     * The presenter's only state: null before onBindView and after onDestoryView.
     */
    private MainView mainView;

    public void onBindView(MainView mainView){
        this.mainView = mainView;
    }

    public void onDestoryView(){
        mainView=null;
    }

    private boolean isBindView(){
        return mainView!=null;
    }

    public void request(String size,String offset) {
        // The string concatenation turns a null argument into the text "null", which is then
        // posted as-is. For example, request(null, "0") sends size "null".
        getListPage(""+size,""+offset,APIs.TASK_HOME_LIST);
    }

    public void requestThird(String size,String offset) {
        // Same as request, but loads from TASK_THIRD_HOME_LIST.
        getListPage(""+size,""+offset,APIs.TASK_THIRD_HOME_LIST);
    }

    public void getCompleteNum(){
        // Only the completion-data and failure methods have bodies, because those are the only two
        // that postCompleteNum calls.
        MainModel.postCompleteNum(new MainCallBack() {
            @Override
            public void onLoadListSuccess(List<MyHomeDataBean.DataBean.ListBean> list) {

            }

            @Override
            public void onLoadNumSuccess(List<MyHomeDataBean.DataBean.TopButtonBean> top_button) {

            }

            @Override
            public void onLoadCompleteData(MyHomeDataNumBean.DataBean data) {

                // The bound check runs when the reply arrives, not when the request was made.
                if (isBindView())
                    mainView.onShowCompleteData(data);
            }

            @Override
            public void onLoadFail(String message) {

                if (isBindView())
                    mainView.onShowMessage(message);
            }
        });
    }

    /**
     * Arguments pass straight to postListPage.
     */
    public void getListPage(String size, String offset, String url){
        // onLoadCompleteData stays empty because postListPage never calls it. The list and the top
        // buttons may each arrive separately from one reply.
        MainModel.postListPage(size,offset,url, new MainCallBack() {
            @Override
            public void onLoadListSuccess(List<MyHomeDataBean.DataBean.ListBean> list) {
                if (isBindView())
                    mainView.onShowListSuccess(list);
            }

            @Override
            public void onLoadNumSuccess(List<MyHomeDataBean.DataBean.TopButtonBean> top_button) {

                if (isBindView())
                    mainView.onShowNumSuccess(top_button);
            }

            @Override
            public void onLoadCompleteData(MyHomeDataNumBean.DataBean data) {

            }

            @Override
            public void onLoadFail(String message) {

                if (isBindView())
                    mainView.onShowMessage(message);
            }
        });
    }

}
