package com.caldalix.pingo.entity;

import java.util.List;

/**
 * A page of a list.
 */
public class BaseList<T> {
    private List<T> list;

    public List<T> getList() {
        return list;
    }
}
