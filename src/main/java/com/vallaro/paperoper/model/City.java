/*
 * A city node: id is 0 and area is null when the JSON omits them.
 */
package com.vallaro.paperoper.model;

import java.util.List;

/**
 * 城市：id 与下属区县 area
 */
public class City {

    private int id;
    private List<District> area;

    public int getId() {
        return id;
    }

    public List<District> getArea() {
        return area;
    }
}
