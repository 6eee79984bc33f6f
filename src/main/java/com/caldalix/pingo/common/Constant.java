package com.caldalix.pingo.common;

public class Constant {
    /**
     * Public, static and non-final, so any code can reassign it at runtime.
     */
    public static String IMG_URL = "";
}
