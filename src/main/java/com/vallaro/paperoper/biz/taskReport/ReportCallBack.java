package com.vallaro.paperoper.biz.taskReport;

/**
 * 功能描述：上报请求--回调
 */
public interface ReportCallBack {
    /**
     * Gets the message of a zero-code response; onFail gets a non-zero one, or why the request
     * failed.
     */
    void onSuccess(String message);

    void onFail(String message);
}
