/*
 * Staff member reference with only an id and a username, both read-only.
 */
package com.caldalix.pingo.entity;

/**
 * 店员
 */
public class Hand {
    private String id;
    private String username;

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }
}
