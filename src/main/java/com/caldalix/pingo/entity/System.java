package com.caldalix.pingo.entity;

import java.io.Serializable;

/**
 * 平台信息: hotline phone and company name.
 */
public class System implements Serializable {
    private String phone;
    private String name;

    public String getPhone() {
        return phone;
    }

    public String getName() {
        return name;
    }
}
