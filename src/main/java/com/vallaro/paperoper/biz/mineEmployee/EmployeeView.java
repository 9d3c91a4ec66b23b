package com.vallaro.paperoper.biz.mineEmployee;

import com.vallaro.paperoper.javabean.mine.employeeList.EmployeeListBean;

import java.util.List;

/**
 * Implemented by EmployeeActivity. It receives pages, empty ones too, and status messages.
 */
public interface EmployeeView {

    void onShowSuccess(List<EmployeeListBean.DataBean.ListBean> mList);

    void onShowMessage(String message);
}
