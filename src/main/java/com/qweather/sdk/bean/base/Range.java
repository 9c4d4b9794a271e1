/*
 * Selects the search scope sent as range, as the lowercase code world or cn.
 */
package com.qweather.sdk.bean.base;

/**
 * 查询范围
 */
public enum Range implements Coded {
    WORLD("world"),
    CN("cn");

    private final String code;

    Range(String code) {
        this.code = code;
    }

    @Override
    public String getCode() {
        return code;
    }
}
