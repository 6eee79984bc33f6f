/*
 * One redemption record with the amount and time as strings, the type code and the related Order,
 * all read-only after parsing.
 */
package com.caldalix.pingo.entity;

/**
 * 核销记录. type "1" 拼团, "2" 点餐, "3" 卡券.
 */
public class WriteOff {
    private String money;
    private String created_at;
    private String type;
    private Order order;

    public String getMoney() {
        return money;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getType() {
        return type;
    }

    public Order getOrder() {
        return order;
    }
}
