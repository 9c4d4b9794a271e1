/*
 * Selects the POI type, sent as its code. SCENIC goes lowercase, while CSTA and TSTA keep
 * capitals.
 */
package com.qweather.sdk.bean.base;

/**
 * POI 类型
 */
public enum Type implements Coded {
    SCENIC("scenic"),
    CSTA("CSTA"),
    TSTA("TSTA");

    private final String code;

    Type(String code) {
        this.code = code;
    }

    @Override
    public String getCode() {
        return code;
    }
}
