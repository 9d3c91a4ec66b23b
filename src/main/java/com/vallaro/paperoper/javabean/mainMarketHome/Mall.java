/*
 * Plain holder filled from a task's "mall" object; each String is null when its key is absent, and
 * the address comes in separate parts.
 */
package com.vallaro.paperoper.javabean.mainMarketHome;

/**
 * 任务所在商场（物业）：名称和城市、区县、详细地址。各任务列表响应的 "mall" 字段共用。
 */
public class Mall {
    private String name;
    private String city_name;
    private String district_name;
    private String detail_address;

    public String getName() {
        return name;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getDistrict_name() {
        return district_name;
    }

    public String getDetail_address() {
        return detail_address;
    }
}
