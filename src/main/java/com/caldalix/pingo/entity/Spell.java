package com.caldalix.pingo.entity;

import java.util.List;

/**
 * 拼团活动. pic_urls are relative image paths.
 */
public class Spell {
    private String name;
    private List<String> pic_urls;

    public String getName() {
        return name;
    }

    public List<String> getPic_urls() {
        return pic_urls;
    }
}
