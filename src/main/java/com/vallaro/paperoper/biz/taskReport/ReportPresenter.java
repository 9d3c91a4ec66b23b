/*
 * Sends task reports and inspection checks through ReportModel and passes each outcome to
 * whichever ReportView is currently bound. A view attaches with onBindView and detaches with
 * onDestoryView. Every callback checks the binding first, so a response that arrives after the
 * view is gone is dropped instead of dereferencing null. commit picks one of three request paths
 * from a type code, and requestSpecial sends a list of photo paths along with its text fields.
 */
package com.vallaro.paperoper.biz.taskReport;

import android.util.Log;

import java.util.List;

@SuppressWarnings("WeakerAccess")
public class ReportPresenter {
    private static final String TAG = "cl";
    /**
     * Null while no view is bound; only onBindView and onDestoryView set or clear it.
     */
    private ReportView reportView;

    public void onBindView(ReportView reportView) {
        this.reportView = reportView;
    }

    public void onDestoryView() {
        this.reportView = null;
    }

    private boolean isBindView() {
        return reportView != null;
    }

    /**
     * type must not be null, since equals is called on it. "1" passes taskId and deviceId to the
     * two-argument request, "2" passes taskId, deviceId and faultReason to the three-argument one,
     * "3" runs check with taskId and deviceId, and any other value sends nothing.
     */
    public void commit(String type, String taskId, String deviceId, String faultReason, String faultCauseId) {
        if(type.equals("1")) {
            request(taskId,deviceId);
            Log.i(TAG, "故障上报:fault_reason= " + taskId);
        }else if(type.equals("2")){
            request(taskId,deviceId,faultReason);
            Log.i(TAG, "主动巡检上报: task_id=" + taskId + ",mac_address=" + deviceId + ",fault_reason=" + faultReason);
        }else if(type.equals("3")){
            check(taskId,deviceId);
            Log.i(TAG,"巡检列表详情: task_id="+taskId+",check_reason"+deviceId);
        }
    }

    public void request(String mac_address, String fault_reason) {
        // Both callback methods test isBindView before touching reportView, because the response
        // may come back after onDestoryView has cleared it.
        ReportModel.getNetReportData(mac_address, fault_reason, new ReportCallBack() {
            @Override
            public void onSuccess(String responseData) {
                if (isBindView()) {
                    reportView.showSuccess(responseData);
                }
            }

            @Override
            public void onFail(String errDescription) {
                if (isBindView()) {
                    reportView.showFail(errDescription);
                }
            }
        });
    }
    public void check(String task_id, String check_reason){
        // Goes through ReportModel.getNetCheckData; the result reaches the view the same way as in
        // request.
        ReportModel.getNetCheckData(task_id,check_reason,new ReportCallBack(){
            @Override
            public void onSuccess(String responseData) {
                if (isBindView()) {
                    reportView.showSuccess(responseData);
                }
            }

            @Override
            public void onFail(String errDescription) {
                if (isBindView()) {
                    reportView.showFail(errDescription);
                }
            }
        });
    }
    public void request(String task_id, String mac_address, String fault_reason) {
        ReportModel.getNetReportData(task_id, mac_address, fault_reason, new ReportCallBack() {
            @Override
            public void onSuccess(String responseData) {
                if (isBindView()) {
                    reportView.showSuccess(responseData);
                }
            }

            @Override
            public void onFail(String errDescription) {
                if (isBindView()) {
                    reportView.showFail(errDescription);
                }
            }
        });
    }

    /**
     * pathList goes to ReportModel together with the other fields; success and failure reach the
     * bound view the same way as in the other requests.
     */
    public void requestSpecial(List<String> pathList, String machine_id, String task_id, String flag, String fault_reason ) {
        ReportModel.getNetReportData(pathList, machine_id, task_id, flag,fault_reason,new ReportCallBack() {
            @Override
            public void onSuccess(String responseData) {
                if (isBindView()) {
                    reportView.showSuccess(responseData);
                }
            }

            @Override
            public void onFail(String errDescription) {
                if (isBindView()) {
                    reportView.showFail(errDescription);
                }
            }
        });
    }
}
