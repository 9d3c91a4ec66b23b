package com.vallaro.paperoper.javabean.mine.employeeAdd;

/**
 * Status-only reply (code and message) of adding an employee.
 */
public class EmployeeAddWrapper {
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
