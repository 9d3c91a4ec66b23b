package com.vallaro.paperoper.javabean.mine.employeeDelete;

/**
 * Status-only reply (code and message) of deleting an employee.
 */
public class EmployeeDeleteWrapper {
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
