/*
 * Leaf of the province tree; id is 0 when the key is missing.
 */
package com.vallaro.paperoper.model;

/**
 * 区县：id
 */
public class District {

    private int id;

    public int getId() {
        return id;
    }
}
