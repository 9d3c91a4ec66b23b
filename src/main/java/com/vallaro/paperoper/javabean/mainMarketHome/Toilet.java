/*
 * Plain holder filled from a task's "toilet" object; each String is null when its key is absent,
 * and the id is text, not a number.
 */
package com.vallaro.paperoper.javabean.mainMarketHome;

/**
 * 任务所属厕所：id、地址和坑位号。List 及各任务列表响应的 "toilet" 字段共用。
 */
public class Toilet {
    private String toilet_id;
    private String address;
    private String pit_num;

    public String getToilet_id() {
        return toilet_id;
    }

    public String getAddress() {
        return address;
    }

    public String getPit_num() {
        return pit_num;
    }
}
