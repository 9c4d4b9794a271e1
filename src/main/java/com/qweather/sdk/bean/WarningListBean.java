/*
 * Holds the list of locations with warnings. Only each entry's locationId is kept, and Gson
 * ignores reply fields with no matching member.
 */
package com.qweather.sdk.bean;

import com.qweather.sdk.bean.base.BaseBean;

import java.util.List;

/**
 * 有天气预警的地区列表
 */
public class WarningListBean extends BaseBean {

    public List<WarningLoc> warningLocList;

    public static class WarningLoc {
        public String locationId;
    }
}
