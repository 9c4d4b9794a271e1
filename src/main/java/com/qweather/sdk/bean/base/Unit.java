/*
 * Selects the unit system sent as unit, one letter each: METRIC as m, IMPERIAL as i.
 */
package com.qweather.sdk.bean.base;

/**
 * 单位：公制或英制
 */
public enum Unit implements Coded {
    METRIC("m"),
    IMPERIAL("i");

    private final String code;

    Unit(String code) {
        this.code = code;
    }

    @Override
    public String getCode() {
        return code;
    }
}
