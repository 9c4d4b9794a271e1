/*
 * Holds the storm list. isActive is a String like every other field, so compare it as text.
 */
package com.qweather.sdk.bean.tropical;

import com.qweather.sdk.bean.base.BaseBean;

import java.util.List;

/**
 * 热带风暴列表
 */
public class StormListBean extends BaseBean {

    public List<Storm> storm;

    public static class Storm {
        public String id, name, basin, year, isActive;
    }
}
