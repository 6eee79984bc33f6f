package com.caldalix.pingo.entity;

/**
 * 评价会员. headimgurl is an absolute URL.
 */
public class Member {
    private String headimgurl;
    private String name;

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getName() {
        return name;
    }
}
