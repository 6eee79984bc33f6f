/*
 * String helpers: an MD5 hex digest, and the GBK encoding used for printer text.
 */
package com.caldalix.pingo.util;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class StrUtil {

    private StrUtil() {

    }

    /**
     * 32 lower-case hex digits of the MD5 of the UTF-8 bytes.
     */
    public static String md5(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(Charset.forName("UTF-8")));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff turns the signed byte into 0–255 so that %02x prints two digits, for
                // example byte −1 becomes ff.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this branch is not expected to run, and it
            // rethrows unchecked.
            throw new IllegalStateException(e);
        }
    }

    /**
     * 打印机文字编码：中文 ESC/POS 打印机按 GBK 读取。
     */
    public static byte[] str2byte(String s) {
        return s.getBytes(Charset.forName("GBK"));
    }
}
