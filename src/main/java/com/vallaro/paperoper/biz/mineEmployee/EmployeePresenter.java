/*
 * Sits between the activity and EmployeeModel: it forwards list and delete requests and passes
 * each result on only while a view is bound. onBindView must come before any request.
 * onDestoryView clears the view, so callbacks that arrive after the activity is destroyed are
 * dropped.
 */
package com.vallaro.paperoper.biz.mineEmployee;

import com.vallaro.paperoper.javabean.mine.employeeList.EmployeeListBean;

import java.util.List;

public class EmployeePresenter {

    /**
     * Null before onBindView and after onDestoryView; every callback checks it first.
     */
    private EmployeeView mView;

    public void onBindView(EmployeeView mView) {
        this.mView = mView;
    }

    //解除绑定 关闭页面
    public void onDestoryView() {
        this.mView = null;
    }

    private boolean isBindView() {
        return null != this.mView;
    }

    public void getData(String size, String offset) {

        // The size and offset strings go to the model unchanged.
        EmployeeModel.getNetData(size, offset, new EmployeeCallBack() {
            @Override
            public void onLoadSuccess(List<EmployeeListBean.DataBean.ListBean> mList) {
                if (isBindView()) {
                    mView.onShowSuccess(mList);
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

    /**
     * 请求网络 删除员工
     */
    public void delUserData(String userId) {
        EmployeeModel.delNetUser(userId, new EmployeeCallBack() {
            @Override
            public void onLoadSuccess(List<EmployeeListBean.DataBean.ListBean> mList) {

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
