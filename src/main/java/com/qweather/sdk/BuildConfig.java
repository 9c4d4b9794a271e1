package com.qweather.sdk;

/**
 * 构建配置类，包含应用程序构建时的常量。
 */
public final class BuildConfig {

    /**
     * 标识应用程序是否为调试版本。
     */
    public static final boolean DEBUG = false;

    /**
     * 库的包名。
     */
    public static final String LIBRARY_PACKAGE_NAME = "com.qweather.sdk";

    /**
     * 构建类型（例如：debug、release）。
     */
    public static final String BUILD_TYPE = "release";

    /**
     * 应用程序的版本号。
     */
    public static final int VERSION_CODE = 202503311;

    /**
     * 应用程序的版本名称。
     */
    public static final String VERSION_NAME = "5.0.0";

}
