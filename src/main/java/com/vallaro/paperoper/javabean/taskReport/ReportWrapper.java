package com.vallaro.paperoper.javabean.taskReport;

/**
 * Status-only reply (code and message) shared by several submit requests: the task report, marking
 * a message read, finishing a support task and the paper/battery task of a scanned device.
 */
public class ReportWrapper {
    /**
     * Zero means success; any other value comes with an error message.
     */
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
