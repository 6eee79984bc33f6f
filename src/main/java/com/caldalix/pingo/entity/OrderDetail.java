package com.caldalix.pingo.entity;

/**
 * 订单商品: the goods and how many of them.
 */
public class OrderDetail {
    private Goods good;
    private int number;

    public Goods getGood() {
        return good;
    }

    public int getNumber() {
        return number;
    }
}
