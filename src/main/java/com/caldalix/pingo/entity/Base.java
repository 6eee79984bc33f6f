package com.caldalix.pingo.entity;

import java.io.Serializable;

/**
 * Every server reply: code 0 means success, msg is the server's message, data the payload.
 * Serializable so a reply (e.g. the province/city tree) can be cached as a whole.
 */
public class Base<T> implements Serializable {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "Base{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
