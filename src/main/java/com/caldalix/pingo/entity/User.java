package com.caldalix.pingo.entity;

import java.io.Serializable;

/**
 * 登录用户. role_id "0" is the shop owner, "1" a staff member. avatar is an absolute URL and
 * base_url the prefix of the relative image paths.
 */
public class User implements Serializable {
    private String id;
    private String username;
    private String avatar;
    private String role;
    private String role_id;
    private String rate;
    private String mobile;
    private String base_url;

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getRole() {
        return role;
    }

    public String getRole_id() {
        return role_id;
    }

    public String getRate() {
        return rate;
    }

    public String getMobile() {
        return mobile;
    }

    public String getBase_url() {
        return base_url;
    }
}
