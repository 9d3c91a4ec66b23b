/*
 * Holds the squat_num, sit_num and disable_num counts of a JSON reply as Strings. Arithmetic on
 * them needs parsing first, and any key the reply omits leaves its field null.
 */
package com.vallaro.paperoper.javabean.taskRepair.repairList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Pit {

    @SerializedName("squat_num")
    @Expose
    private String squatNum;
    @SerializedName("sit_num")
    @Expose
    private String sitNum;
    @SerializedName("disable_num")
    @Expose
    private String disableNum;

    public String getSquatNum() {
        return squatNum;
    }

    public void setSquatNum(String squatNum) {
        this.squatNum = squatNum;
    }

    public String getSitNum() {
        return sitNum;
    }

    public void setSitNum(String sitNum) {
        this.sitNum = sitNum;
    }

    public String getDisableNum() {
        return disableNum;
    }

    public void setDisableNum(String disableNum) {
        this.disableNum = disableNum;
    }

}
