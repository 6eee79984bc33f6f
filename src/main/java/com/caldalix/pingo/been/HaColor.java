package com.caldalix.pingo.been;

/**
 * One coupon colour choice, a "#RRGGBB" string.
 */
public class HaColor {
    private String color;

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
