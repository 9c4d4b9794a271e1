/*
 * Holds a five-minute precipitation reply: summary text plus a minutely list. Gson leaves its
 * values as Strings, so callers parse numbers themselves.
 */
package com.qweather.sdk.bean;

import com.qweather.sdk.bean.base.BaseBean;

import java.util.List;

/**
 * 分钟级降水
 */
public class MinutelyBean extends BaseBean {

    public String summary;

    public List<Minutely> minutely;

    public static class Minutely {
        public String fxTime, precip, type;
    }
}
