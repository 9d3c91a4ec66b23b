/*
 * Sits between CheckListView and CheckListModel. getData starts a model request and forwards its
 * success or failure to the bound view. After onDestoryView, pending results are silently dropped
 * because isBindView returns false.
 */
package com.vallaro.paperoper.biz.checkingTask.toiletsList;

import java.util.List;

public class CheckListPresenter {
    private static final String TAG="cl";
    private CheckListView checkListView;

    public void onBindView(CheckListView checkListView){
        this.checkListView=checkListView;
    }
    public void onDestoryView(){
        checkListView=null;
    }
    private boolean isBindView(){
        return checkListView!=null;
    }

    public void getData(String size,String offset) {
        CheckListModel.getNetData(size,offset,new CheckListCallBack() {
            @Override
            public void onLoadSuccess(List<CheckListBean.DataBean.ListBean> items) {
                if(isBindView()){
                    checkListView.showSuccessData(items);
                }
            }

            @Override
            public void onLoadFail(String showInfo) {
                if(isBindView()){
                    checkListView.showFailData(showInfo);
                }
            }
        });
    }
}
