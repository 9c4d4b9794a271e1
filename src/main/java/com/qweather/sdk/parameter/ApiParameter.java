package com.qweather.sdk.parameter;

import com.qweather.sdk.bean.base.Coded;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 请求参数：交给 RequestBuilder.setParams 的查询参数
 */
public class ApiParameter {

    private final Map<String, String> params = new LinkedHashMap<>();

    /**
     * 添加一个查询参数。值为 null 时不发送；{@link Coded} 的值以其代码发送，其它值以 String.valueOf 发送。
     *
     * @param name  参数名
     * @param value 参数值
     * @return this
     */
    public ApiParameter put(String name, Object value) {
        if (value instanceof Coded) {
            value = ((Coded) value).getCode();
        }
        if (value != null) {
            params.put(name, String.valueOf(value));
        }
        return this;
    }

    /**
     * @return 查询参数，按添加顺序
     */
    public Map<String, String> toMap() {
        return params;
    }
}
