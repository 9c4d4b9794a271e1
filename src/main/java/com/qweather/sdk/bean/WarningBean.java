/*
 * Holds a location's warnings. Each Warning keeps its fields as Strings, and after Gson parsing an
 * absent list stays null rather than empty.
 */
package com.qweather.sdk.bean;

import com.qweather.sdk.bean.base.BaseBean;

import java.util.List;

/**
 * 天气预警
 */
public class WarningBean extends BaseBean {

    public List<Warning> warning;

    public static class Warning {
        public String id, sender, pubTime, title, startTime, endTime, status, level, severity,
                severityColor, type, typeName, urgency, certainty, text, related;
    }
}
