/*
 * Holds the fields common to every reply. BasePresenter rejects any reply whose code is not 200.
 */
package com.qweather.sdk.bean.base;

/**
 * 每个返回结果都有的字段
 */
public class BaseBean {

    /**
     * 状态码，200 为成功
     */
    public String code;

    public String updateTime;

    public String fxLink;
}
