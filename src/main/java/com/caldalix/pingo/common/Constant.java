package com.caldalix.pingo.common;

public class Constant {
    /**
     * Public, static and non-final, so any code can reassign it at runtime.
     */
    public static String IMG_URL = "";
    /**
     * The shop server's address, read once when AMethod is first used. Set it before that to
     * reach another server.
     */
    public static String API_URL = "https://api.shop.example";
}
