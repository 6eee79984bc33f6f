package com.caldalix.pingo.entity;

/**
 * 提示 (reply of the unused tips call; the app reads nothing from it)
 */
public class Tips {
}
