package com.vallaro.paperoper;

/**
 * 统一管理Arouter activity路由地址
 */
public interface RouterPath {
    /**
     * app启动页
     */
    String APP_SPLASH = "/app/splash/v2";
    /**
     * app登录页面
     */
    String LOGIN_APP = "/app/login";
    /**
     * app首页，包含tabbar-多个fragment
     */
    String APP_HOME = "/app/home";
    /**
     * 搜索厕所
     */
    String SEARCH_TOILET = "/app/search/toilet";
    /**
     * 任务列表-待配送
     */
    String TASK_DELIVERY_LIST = "/app/task/delivery/list";
    /**
     * 配送详情
     */
    String TASK_DELIVERY_DETAIL = "/app/task/delivery/detail";
    /**
     * 待安装设备厕所列表
     */
    String TASK_DEVICE_INSTALL_LIST = "/app/task/device/install/list";
    /**
     * 任务扫码列表-更换电池
     */
    String TASK_BATTERY_LIST = "/app/task/change/battery/list";
    /**
     * 任务维修列表-纸巾架故障
     */
    String TASK_PAPER_LIST = "/app/task/paper/list";
    /**
     * 待提给供应商列表
     */
    String TASK_SUPPORT_LIST = "/app/task/support/list";
    /**
     * 待提给供应商详情
     */
    String TASK_SUPPORT_LIST_DETAIL = "/app/task/support/list/detail";
    /**
     * 未维修列表
     */
    String TASK_UNREPAIRED_LIST = "/app/task/unrepaired/list";
    /**
     * 厕所设备安装中-添加设备详情
     */
    String TOILET_DEVICE_INSTALLING_ADD_DEVICE_SUBMIT = "/app/toilet/device/installing/add/submit";
    /**
     * 厕所列表-待安装设备-扫二维码
     */
    String TOILET_DEVICE_INSTALLING_QR_SCAN = "/app/toilet/device/installing/qrscan";
    /**
     * 厕所列表-待安装设备-查看已装设备列表
     * 扫码任务中-设备已装
     */
    String TOILET_DEVICE_INSTALLING_INSTALLED = "/app/toilet/device/installing/installed";
    /**
     * 厕所列表-待安装设备-手动添加设备编号
     */
    String TOILET_DEVICE_INSTALLING_MANUAL_FILL_DEVICE_CODE = "/app/toilet/device/installing/manual/fill/device/code";
    /**
     * 任务上报
     */
    String TASK_PROBLEM_REPORT = "/app/task/report/problem/v2";
    /**
     * 任务上报-手动填写设备编号
     */
    String TASK_REPORT_MANUAL_FILL_DEVICE_ID = "/app/report/manual/fill/deviceId";
    /**
     * 任务上报-扫二维码
     */
    String TASK_REPORT_QR_SCAN = "/app/task/report/qrscan";
    /**
     * 厕所列表-已安装设备-定时任务已完成记录列表
     */
    String TASK_CHECKING_TOILETS_LIST = "/app/task/checking/toilets/list";
    /**
     * 我的页面
     */
    String activity_mine = "/app/activity/mine";
    /**
     * 修改个人信息页面
     */
    String activity_employee_update = "/app/activity/employee/update";
    /**
     * 首页任务完成页面
     */
    String activity_complete = "/app/activity/complete/task";
    /**
     * 公用-网络异常页面
     */
    String COMMON_PAGE_NET_ERROR = "/app/activity/common/page/net/error";
    /**
     * 我的-个人信息
     */
    String ACTIVITY_EMPLOYEE = "/app/activity/employee";
    /**
     * 我的-消息中心
     */
    String ACTIVITY_MSG_LIST = "/app/activity/msg/list";
    /**
     * 我的-关于我们
     */
    String MINE_ABOUT_US = "/app/mine/about/us";
    /**
     * 我的-设置
     */
    String MINE_SETTING = "/app/mine/setting";
    /**
     * 我的-忘记密码
     */
    String MINE_FORGET_PSD = "/app/mine/forget/psd";
    /**
     * 我的-重置密码
     */
    String MINE_RESET_PSD = "/app/mine/psd/reset";
    /**
     * 我的-编辑信息
     */
    String MINE_USR_EDIT = "/app/mine/usr/edit";
    /**
     * 我的-设备升级页面
     */
    String DEVICE_UPDATE_LIST = "/app/device/update/list";
    /**
     * 我的任务
     */
    String ACTIVITY_MULTITASK = "/app/activity/multitask";
}
