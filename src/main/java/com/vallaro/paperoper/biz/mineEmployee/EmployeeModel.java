/*
 * Sends the employee list and delete requests as form posts through MyAPIHelper. Each request
 * carries the operate_uid saved in shared preferences, or an empty string if none is saved.
 * Responses are parsed with Gson. A nonzero code is reported as a failure message, while code 0
 * with data delivers the list. A delete that returns code 0 reports a fixed success text, and the
 * activity matches on that text. Transport failures also go to onLoadMessage. An empty response
 * body, or one that parses to null, calls neither callback method.
 */
package com.vallaro.paperoper.biz.mineEmployee;

import android.text.TextUtils;

import com.vallaro.paperoper.javabean.mine.employeeDelete.EmployeeDeleteWrapper;
import com.vallaro.paperoper.javabean.mine.employeeList.EmployeeListBean;
import com.vallaro.paperoper.myapis.APIs;
import com.vallaro.paperoper.myapis.GsonHelper;
import com.vallaro.paperoper.myapis.MyAPIHelper;
import com.vallaro.paperoper.myapis.MyCallback;
import com.vallaro.paperoper.mydata.SharePrefsHelper;

import java.util.List;

import okhttp3.FormBody;

public class EmployeeModel {

    //请求网络数据
    public static void getNetData(String size, String offset, final EmployeeCallBack
            employeeCallBack) {

        // Identifies the logged-in operator whose employees are listed.
        String operateUid = SharePrefsHelper.getInstance().getString("operate_uid", "");
        FormBody body = new FormBody.Builder()
                .add("operate_uid", operateUid)
                .add("size", size) //单页条数
                .add("offset", offset) //偏移量
                .build();

        MyAPIHelper.getInstance().request(body, APIs.MINE_EMPLOYEE_LIST, new MyCallback() {
            @Override
            public void onResponse(String response) {
                // An empty body returns without calling back, so the caller gets neither rows nor
                // a message.
                if (!TextUtils.isEmpty(response)) {
                    EmployeeListBean employeeListBean = GsonHelper.getInstance().fromJson
                            (response, EmployeeListBean.class);
                    // Failure is reported with the server's message after a fixed prefix.
                    if (employeeListBean != null && employeeListBean.getCode() != 0) {
                        employeeCallBack.onLoadMessage("数据请求失败，" + employeeListBean.getMessage());
                    }
                    // Code 0 with null data calls neither callback method.
                    if (employeeListBean != null && employeeListBean.getCode() == 0 &&
                            employeeListBean.getData() != null) {
                        List<EmployeeListBean.DataBean.ListBean> mList = employeeListBean.getData
                                ().getList();
                        // An empty list is delivered too, so an empty first page clears the view.
                        if (mList != null) {
                            employeeCallBack.onLoadSuccess(mList);
                        }
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                // Network failures use the same prefix as server-side failures.
                employeeCallBack.onLoadMessage("数据请求失败，" + message);
            }
        });
    }


    //请求网络 删除员工
    public static void delNetUser(String userId, final EmployeeCallBack
            employeeCallBack) {

        String operateUid = SharePrefsHelper.getInstance().getString("operate_uid", "");
        FormBody body = new FormBody.Builder()
                .add("operate_uid", operateUid)
                .add("subset_uid", userId)
                .build();

        MyAPIHelper.getInstance().request(body, APIs.MINE_EMPLOYEE_DELETE, new MyCallback() {
            @Override
            public void onResponse(String response) {
                if (!TextUtils.isEmpty(response)) {
                    EmployeeDeleteWrapper wrapper = GsonHelper.getInstance().fromJson
                            (response, EmployeeDeleteWrapper.class);

                    if (wrapper != null && wrapper.getCode() != 0) {
                        employeeCallBack.onLoadMessage("删除失败，" + wrapper.getMessage());
                    }
                    // EmployeeActivity.onShowMessage compares against this exact string to trigger
                    // a reload, so changing it on one side only stops the refresh after a delete.
                    if (wrapper != null && wrapper.getCode() == 0) {
                        employeeCallBack.onLoadMessage("删除成功");
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                // Shown as a tip, because it does not equal the success text.
                employeeCallBack.onLoadMessage("删除失败，" + message);
            }
        });
    }
}
