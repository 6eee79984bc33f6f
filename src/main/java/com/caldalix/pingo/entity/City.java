package com.caldalix.pingo.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Province, city or region, with its children in sub.
 */
public class City implements Serializable {
    private String id;
    private String name;
    private List<City> sub;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<City> getSub() {
        return sub;
    }

    // WheelPicker shows the items' toString
    @Override
    public String toString() {
        return name;
    }
}
