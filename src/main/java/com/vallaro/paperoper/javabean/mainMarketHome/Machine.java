/*
 * Plain holder filled from a task's "machine" object; every field is a String and stays null when
 * its key is missing.
 */
package com.vallaro.paperoper.javabean.mainMarketHome;

/**
 * 任务所属设备：坑位号、mac 地址、设备编号和设备状态。List 及各任务列表响应的 "machine" 字段共用。
 * mac_address 经扫码页随完成请求发送。
 */
public class Machine {
    private String pit_num;
    private String mac_address;
    /**
     * 设备编号（不是响应的状态码）。
     */
    private String code;
    /**
     * Status text exactly as sent; it is not translated here.
     */
    private String machine_status;

    public String getPit_num() {
        return pit_num;
    }

    public String getMac_address() {
        return mac_address;
    }

    public String getCode() {
        return code;
    }

    public String getMachine_status() {
        return machine_status;
    }
}
