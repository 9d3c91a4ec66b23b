/*
 * Delivers the model's results to the presenter, either as a page of rows or as a text message.
 */
package com.vallaro.paperoper.biz.mineEmployee;

import com.vallaro.paperoper.javabean.mine.employeeList.EmployeeListBean;

import java.util.List;

public interface EmployeeCallBack {

    void onLoadSuccess(List<EmployeeListBean.DataBean.ListBean> mList);

    void onLoadMessage(String message);

}
