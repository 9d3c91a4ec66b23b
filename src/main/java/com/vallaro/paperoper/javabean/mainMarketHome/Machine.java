package com.vallaro.paperoper.javabean.mainMarketHome;

/**
 * 任务所属设备（List 的 "machine" 字段）。代码未读取其中任何字段，Gson 忽略未声明的键。
 */
public class Machine {
}
