/*
 * Receives the outcome of a report request: response text on success, an error description on
 * failure.
 */
package com.vallaro.paperoper.biz.taskReport;

@SuppressWarnings("WeakerAccess")
public interface ReportView {
    void showSuccess(String responseData);

    void showFail(String errDescription);
}
