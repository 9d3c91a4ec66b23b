/*
 * Describes one task entry of a JSON list, filled from the snake_case keys named in
 * @SerializedName. Ids, type codes, reasons, the picture value and both timestamps are kept as raw
 * strings, while the toilet and machine keys are read into nested Toilet and Machine objects. The
 * getters and setters read and write the fields directly, with no checks or conversion.
 */
package com.vallaro.paperoper.javabean.mainMarketHome;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class List {
    /**
     * Ids are Strings, so comparing two entries needs equals rather than ==, and a caller that
     * needs a numeric id must parse it.
     */
    @SerializedName("task_id")
    @Expose
    private String taskId;
    /**
     * task_category here and task_type below are kept as String codes, with no check against any
     * known set of values.
     */
    @SerializedName("task_category")
    @Expose
    private String taskCategory;
    @SerializedName("from_uid")
    @Expose
    private String fromUid;
    @SerializedName("operate_uid")
    @Expose
    private String operateUid;
    @SerializedName("machine_id")
    @Expose
    private String machineId;
    @SerializedName("toilet_id")
    @Expose
    private String toiletId;
    @SerializedName("task_type")
    @Expose
    private String taskType;
    @SerializedName("task_name")
    @Expose
    private String taskName;
    @SerializedName("flag")
    @Expose
    private String flag;
    @SerializedName("fault_reason")
    @Expose
    private String faultReason;
    @SerializedName("maintenance_reason")
    @Expose
    private String maintenanceReason;
    @SerializedName("machine_pic")
    @Expose
    private String machinePic;
    /**
     * update_at and create_at stay as unparsed strings, so a caller must parse them before sorting
     * or reformatting.
     */
    @SerializedName("update_at")
    @Expose
    private String updateAt;
    @SerializedName("create_at")
    @Expose
    private String createAt;
    /**
     * A JSON object under "toilet" becomes a nested Toilet instance. When the key is absent or
     * null the field stays null, so callers of getToilet() should check it before chaining calls.
     */
    @SerializedName("toilet")
    @Expose
    private Toilet toilet;
    /**
     * As with toilet, machine stays null when the reply omits it.
     */
    @SerializedName("machine")
    @Expose
    private Machine machine;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskCategory() {
        return taskCategory;
    }

    public void setTaskCategory(String taskCategory) {
        this.taskCategory = taskCategory;
    }

    public String getFromUid() {
        return fromUid;
    }

    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }

    public String getOperateUid() {
        return operateUid;
    }

    public void setOperateUid(String operateUid) {
        this.operateUid = operateUid;
    }

    public String getMachineId() {
        return machineId;
    }

    public void setMachineId(String machineId) {
        this.machineId = machineId;
    }

    public String getToiletId() {
        return toiletId;
    }

    public void setToiletId(String toiletId) {
        this.toiletId = toiletId;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getFaultReason() {
        return faultReason;
    }

    public void setFaultReason(String faultReason) {
        this.faultReason = faultReason;
    }

    public String getMaintenanceReason() {
        return maintenanceReason;
    }

    public void setMaintenanceReason(String maintenanceReason) {
        this.maintenanceReason = maintenanceReason;
    }

    public String getMachinePic() {
        return machinePic;
    }

    public void setMachinePic(String machinePic) {
        this.machinePic = machinePic;
    }

    public String getUpdateAt() {
        return updateAt;
    }

    public void setUpdateAt(String updateAt) {
        this.updateAt = updateAt;
    }

    public String getCreateAt() {
        return createAt;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public Toilet getToilet() {
        return toilet;
    }

    public void setToilet(Toilet toilet) {
        this.toilet = toilet;
    }

    public Machine getMachine() {
        return machine;
    }

    public void setMachine(Machine machine) {
        this.machine = machine;
    }

}
