package com.caldalix.pingo.entity;

/**
 * 门店 (id and name only)
 */
public class StoreSimple {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
