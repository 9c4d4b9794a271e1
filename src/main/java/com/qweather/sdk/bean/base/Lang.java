/*
 * Selects the language sent as lang. The constant name differs from the code, so ZH_HANS sends zh.
 */
package com.qweather.sdk.bean.base;

/**
 * 多语言
 */
public enum Lang implements Coded {
    ZH_HANS("zh"),
    ZH_HANT("zh-hant"),
    EN("en");

    private final String code;

    Lang(String code) {
        this.code = code;
    }

    @Override
    public String getCode() {
        return code;
    }
}
