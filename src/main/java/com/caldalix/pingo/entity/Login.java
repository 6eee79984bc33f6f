/*
 * Login reply payload with the session token, the signed-in User, their Store, the platform System
 * info and verify_url, all read-only. System here is this package's entity class, which shadows
 * java.lang.System within the package.
 */
package com.caldalix.pingo.entity;

/**
 * 登录返回
 */
public class Login {
    private String token;
    private User user;
    private Store store;
    private System system;
    private String verify_url;

    public String getToken() {
        return token;
    }

    public User getUser() {
        return user;
    }

    public Store getStore() {
        return store;
    }

    public System getSystem() {
        return system;
    }

    public String getVerify_url() {
        return verify_url;
    }
}
