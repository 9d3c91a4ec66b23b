package com.vallaro.paperoper.javabean.mine.employeeUpdate;

/**
 * Status-only reply (code and message) of updating an employee.
 */
public class EmployeeUpdateWrapper {
    /**
     * Zero means success. Kept as an Integer because the caller reads it with intValue(); a reply
     * without "code" leaves it null.
     */
    private Integer code;
    private String message;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
