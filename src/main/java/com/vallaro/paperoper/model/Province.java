/*
 * Root of the province tree: each Province nests City lists, which nest District lists.
 */
package com.vallaro.paperoper.model;

import java.util.List;

/**
 * 省份（省市区三级数据，Gson 解析）：id 与下属城市 city
 */
public class Province {

    private int id;
    private List<City> city;

    public int getId() {
        return id;
    }

    public List<City> getCity() {
        return city;
    }
}
