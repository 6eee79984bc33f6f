/*
 * Delivery address as read from the server: contact name, mobile, sex code, the province, city and
 * region, and the street detail. Only sexName has a setter, so the display label for the sex code
 * is filled in on the client after parsing, while every other field stays as parsed.
 */
package com.caldalix.pingo.entity;

/**
 * 收货地址. sex "0" 先生, "1" 女士; sexName is set on the client.
 */
public class Address {
    private String name;
    private String mobile;
    private String sex;
    private String province;
    private String city;
    private String region;
    private String detail;
    private String sexName;

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getSex() {
        return sex;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getRegion() {
        return region;
    }

    public String getDetail() {
        return detail;
    }

    public String getSexName() {
        return sexName;
    }

    public void setSexName(String sexName) {
        this.sexName = sexName;
    }
}
