package com.vallaro.paperoper.javabean.deviceInstalling;

/**
 * Status-only reply (code and message) of adding or updating a device on a toilet and of
 * committing the installed devices of a task.
 */
public class InstallingNewMechine {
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
