package com.caldalix.pingo.been;

/**
 * 首页菜单项. id "1".."10" picks the screen; url is the page of id "10"; icon is the absolute URL
 * of the menu icon.
 */
public class MainItem {
    private String id;
    private String name;
    private String url;
    private String icon;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getIcon() {
        return icon;
    }
}
