/*
 * Holds the single pathurl string returned for an uploaded file; if Gson parses it, the field name
 * must match the response key.
 */
package com.caldalix.pingo.entity;

/**
 * 文件上传返回地址
 */

public class UploadFile {
    private String pathurl;

    @Override
    public String toString() {
        return "UploadFile{" +
                "pathurl='" + pathurl + '\'' +
                '}';
    }

    public String getPathurl() {
        return pathurl;
    }

    public void setPathurl(String pathurl) {
        this.pathurl = pathurl;
    }
}
