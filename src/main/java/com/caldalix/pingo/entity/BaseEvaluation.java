package com.caldalix.pingo.entity;

import java.util.List;

/**
 * A page of reviews with the review count and the average star (as text).
 */
public class BaseEvaluation<T> {
    private String total;
    private String star;
    private List<T> list;

    public String getTotal() {
        return total;
    }

    public String getStar() {
        return star;
    }

    public List<T> getList() {
        return list;
    }
}
