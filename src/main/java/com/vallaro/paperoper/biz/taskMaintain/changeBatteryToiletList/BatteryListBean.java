package com.vallaro.paperoper.biz.taskMaintain.changeBatteryToiletList;

import com.vallaro.paperoper.biz.taskMaintain.addPaperToieltList.PaperListBean;

/**
 * 更换电池任务列表（operate/threeside/changeElectricList）的响应，结构与更换纸巾任务列表相同：
 * 状态码、消息和一页任务（BatteryListBean.DataBean.ListBean 即 PaperListBean 的同名类型）。
 */
public class BatteryListBean extends PaperListBean {
}
