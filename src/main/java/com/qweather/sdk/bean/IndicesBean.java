/*
 * Holds life-index results. Gson fills daily from the reply and keeps every value as a String.
 */
package com.qweather.sdk.bean;

import com.qweather.sdk.bean.base.BaseBean;

import java.util.List;

/**
 * 天气生活指数
 */
public class IndicesBean extends BaseBean {

    public List<Daily> daily;

    public static class Daily {
        public String date, type, name, level, category, text;
    }
}
