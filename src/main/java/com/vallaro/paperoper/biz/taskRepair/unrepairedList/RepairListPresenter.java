/*
 * Forwards page requests from the screen to RepairListModel and passes the results back only while
 * a view is bound. onBindView must run before getData for results to show, and onDestoryView
 * detaches the view so that later responses are dropped.
 */
package com.vallaro.paperoper.biz.taskRepair.unrepairedList;

import java.util.List;

public class RepairListPresenter {
    private RepairListView repairListView;
    public void onBindView(RepairListView repairListView){
        this.repairListView=repairListView;
    }
    public void onDestoryView(){
        this.repairListView=null;
    }
    private boolean isBindView(){
        return repairListView != null;
    }

    public void getData(String size, String offset) {
        RepairListModel.getNetData(size, offset, new RepairListCallBack() {
            @Override
            public void onLoadSuccess(List<RepairListWrapper.DataBean.ListBean> list) {
                // The check runs when the response arrives, not when the request starts, so a
                // screen destroyed in between is never called.
                if (isBindView()) {
                    repairListView.showSuccess(list);
                }
            }
            @Override
            public void onLoadFail(String msg) {
                if (isBindView()) {
                    repairListView.showFail(msg);
                }
            }
        });
    }
}
