/*
 * Collects the server endpoint URLs as interface constants, each built by appending a relative
 * path to baseUrl and grouped under the feature comments. Interface fields are static final, so
 * every value is fixed once the interface is initialized.
 */
package com.vallaro.paperoper.myapis;

public interface APIs {

    /**
     * getBaseUrl() is read only once, when APIs is first initialized. Setting the
     * paperoper.base.url property after that point changes none of the constants below.
     */
    String baseUrl = BaseUrl.getBaseUrl();
    /**
     * Paths are joined to baseUrl by plain concatenation with no separator, so the base must end
     * in a slash, as the built-in default does. Without one, the path runs straight onto the last
     * segment of the base.
     */
    String APP_UPDATE = baseUrl + "passport/login/checkUpdate";

    // ======== 登录/注册 模块 ========

    /*APP 运维用户登录接口*/
    String USR_LOGIN = baseUrl + "operate/login/userLogin";

    String USER_GET_CODE = baseUrl + "operate/login/getCode";

    String USER_FORGET_PSD = baseUrl + "operate/login/modifyPassword";

    // ======== 工作模块 ========
    String TASK_HOME_LOADING_TASK_NUM = baseUrl + "operate/task/getTaskNum";

    String SEARCH_TOILETS_USING_KEYWORD = baseUrl + "operate/task/search";

    // ======== 我的 模块 ========

    String MINE_USR_INFO_UPDATE = baseUrl + "operate/login/updateInfo";

    String MINE_RESET_PSD = baseUrl + "operate/login/editPassword";

    String MINE_MSG_LIST = baseUrl + "operate/message/getMessage";
    String MINE_MSG_READ = baseUrl + "operate/message/updateRead";

    // ======== 首页 模块 ========

    String TASK_HOME_LIST = baseUrl + "operate/task/index";

    String TASK_HOME_LIST_DETAIL = baseUrl + "operate/task/taskList";

    String TASK_COMPLETE_DATA = baseUrl + "operate/task/finshedTaskList";

    String TASK_UN_COMPLETE_DATA = baseUrl + "operate/task/unfinshedTaskList";

    String TASK_DEVICE_INSTALL_LIST = baseUrl + "operate/machine/useraddmachinetask";

    String DEVICE_INSTALLING_ADD_MACHINE = baseUrl + "operate/machine/beginAddMachine";

    String ADD_DEVICES_LIST = baseUrl + "operate/toilet/getToiletDetail";

    String COMMIT_DEVICES_LIST = baseUrl + "operate/machine/finishAddMachine";

    String UPDATA_DEVICE_ITEM = baseUrl + "operate/machine/updateMachineInfor";

    String TASK_CHECKING_DEVICES = baseUrl + "operate/machine/userMachineAroundCheckList";

    String TASK_ACTIVE_CHECKING_DEVICES = baseUrl + "operate/machine/autoCheckReport";

    String TASK_CHECKING_DEVICES_DETAILS = baseUrl + "operate/machine/checkList"; // 巡检接口

    String TASK_REPAIR_LIST = baseUrl + "operate/machine/userFixMachineTask";

    String TASK_REPAIR_LIST_DETAILS = baseUrl + "operate/machine/addMachineDetail";

    String TASK_DELIVERY_LIST = baseUrl + "operate/machine/sendPaperTask";

    String TASK_DELIVERY_CONFIRMED = baseUrl + "operate/machine/ackIsSend";

    String TASK_REPORT = baseUrl + "operate/machine/failureReporting";

    // ======== 耗材更换 模块 ========
    String TASK_THIRD_HOME_LIST = baseUrl + "operate/threeside/index";

    String TASK_THIRD_PAPER_LIST = baseUrl + "operate/threeside/changePaperList";

    String TASK_THIRD_BATTERY_LIST = baseUrl + "operate/threeside/changeElectricList";

    /**
     * This entry and the next two mix operate/machine and operate/task paths within one group, so
     * a group comment does not fix the path prefix.
     */
    String TASK_THIRD_SUPPORT_LIST = baseUrl + "operate/machine/emergentTask";

    String TASK_THIRD_SUPPORT_LIST_DETAIL = baseUrl + "operate/task/getSupportTaskDeatil";
    String TASK_THIRD_SUPPORT_LIST_DETAIL_SUB = baseUrl + "operate/machine/ackEmergentTask";

    String TASK_THIRD_PAPER_BATTERY = baseUrl + "operate/threeside/ackTask";

    // ======== 员管理 模块 ========

    String MINE_EMPLOYEE_LIST = baseUrl + "operate/user/subSetUserList";

    String MINE_EMPLOYEE_ADD = baseUrl + "operate/user/addSubSetUser";

    String MINE_EMPLOYEE_DELETE = baseUrl + "operate/user/delSubSetUser";

    String MINE_EMPLOYEE_UPDATE = baseUrl + "operate/user/updateSubSetUser";

}
