package com.caldalix.pingo.entity;

/**
 * 首页广告. status 0 shows the ad; image is the absolute URL of the picture, pathurl the page
 * opened on tap and name its title.
 */
public class Ads {
    private int status;
    private String pathurl;
    private String name;
    private String image;

    public int getStatus() {
        return status;
    }

    public String getPathurl() {
        return pathurl;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
