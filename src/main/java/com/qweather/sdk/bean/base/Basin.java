/*
 * Lists storm basin codes. Each constant sends its own name as its code, e.g. NP goes as basin=NP.
 */
package com.qweather.sdk.bean.base;

/**
 * 热带风暴所在流域
 */
public enum Basin implements Coded {
    AL("AL"),
    EP("EP"),
    NP("NP"),
    SP("SP"),
    NI("NI"),
    SI("SI");

    private final String code;

    Basin(String code) {
        this.code = code;
    }

    @Override
    public String getCode() {
        return code;
    }
}
