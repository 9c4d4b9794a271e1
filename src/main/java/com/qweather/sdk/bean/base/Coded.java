package com.qweather.sdk.bean.base;

/**
 * 以代码形式发送的查询参数
 */
public interface Coded {

    /**
     * @return 请求中使用的代码
     */
    String getCode();
}
