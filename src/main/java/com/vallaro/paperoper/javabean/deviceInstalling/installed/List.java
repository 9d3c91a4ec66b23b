/*
 * Holds one installed-device entry read from JSON. @SerializedName binds each snake_case key, such
 * as mac_address or machine_status, to its camel-case field. Every value is kept as a String, with
 * a plain getter and setter.
 */
package com.vallaro.paperoper.javabean.deviceInstalling.installed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class List {

    @SerializedName("flag")
    @Expose
    private String flag;
    @SerializedName("mac_address")
    @Expose
    private String macAddress;
    /**
     * A key missing from the JSON leaves its field null, so callers of these getters must handle
     * null.
     */
    @SerializedName("pit_num")
    @Expose
    private String pitNum;

    @SerializedName("machine_status")
    @Expose
    private String machineStatus;

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getPitNum() {
        return pitNum;
    }

    public void setPitNum(String pitNum) {
        this.pitNum = pitNum;
    }


    public String getMachineStatus() {
        return machineStatus;
    }

    public void setMachineStatus(String machineStatus) {
        this.machineStatus = machineStatus;
    }

}
