/*
 * Holds the string codes for task types. The values are 1, 2, 3, 6, 9 and 10, so they are compared
 * as strings and do not form an unbroken range.
 */
package com.vallaro.paperoper.myapis;

public interface UserTaskType {

    String TASK_DEVICE_INSTALL_LIST = "1";

    String TASK_DEVICE_CHECK_LIST = "2";

    String TASK_DEVICE_REPAIR_LIST = "3";

    String TASK_DEVICE_DELIVERY_LIST = "6";
    String TASK_DEVICE_PAPER_LIST = "9";
    String TASK_DEVICE_BATTERY_LIST = "10";

}
