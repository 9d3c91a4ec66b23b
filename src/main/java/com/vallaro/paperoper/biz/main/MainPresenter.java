package com.vallaro.paperoper.biz.main;

import com.vallaro.paperoper.myapis.APIs;

import java.util.List;

/**
 * Relays model results to MainView. While no view is bound, results are dropped.
 */
public class MainPresenter {

    private MainView mainView;

    public void onBindView(MainView mainView){
        this.mainView = mainView;
    }

    /**
     * Responses that arrive after this are discarded by the isBindView checks and never reach the
     * destroyed screen.
     */
    public void onDestoryView(){
        mainView=null;
    }

    private boolean isBindView(){
        return mainView!=null;
    }

    public void request(String size,String operate_uid) {
        String url = APIs.TASK_HOME_LIST;
        // Concatenating with "" turns a null argument into the text "null" before it is sent.
        getUidTypeData(""+size,""+operate_uid,url);
    }

    /**
     * Same as request, but posts to TASK_THIRD_HOME_LIST.
     */
    public void requestThird(String size,String operate_uid) {
        String url = APIs.TASK_THIRD_HOME_LIST;
        getUidTypeData(""+size,""+operate_uid,url);
    }

    /**
     * Only the complete-data and failure callbacks apply here. The list callbacks never fire for
     * this request.
     */
    public void getCompleteNum(){
        MainModel.postCompleteNum(new MainCallBack() {
            @Override
            public void onLoadListSuccess(List<MyHomeDataBean.DataBean.ListBean> list) {

            }

            @Override
            public void onLoadNumSuccess(List<MyHomeDataBean.DataBean.TopButtonBean> top_button) {

            }

            @Override
            public void onLoadCompleteData(MyHomeDataNumBean.DataBean obj) {

                if (isBindView())
                    mainView.onShowCompleteData(obj);
            }

            @Override
            public void onLoadFail(String message) {

                if (isBindView())
                    mainView.onShowMessage(message);
            }
        });
    }

    /**
     * Arguments pass straight to postUidTypeData, where type becomes size and operate_uid becomes
     * offset.
     */
    public void getUidTypeData(String type, String operate_uid, String url){
        MainModel.postUidTypeData(type,operate_uid,url, new MainCallBack() {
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
            public void onLoadCompleteData(MyHomeDataNumBean.DataBean obj) {

            }

            @Override
            public void onLoadFail(String message) {

                if (isBindView())
                    mainView.onShowMessage(message);
            }
        });
    }

}
