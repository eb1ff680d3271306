package com.alipay.literpc.android.phone.mrpc.core;

import java.util.HashMap;
import java.util.Map;

/**
 * The settings of one client of the HTTP layer (one per name): user agent and time limits.
 */
public final class AppConfig {
    private static final Map<String, AppConfig> CONFIGS = new HashMap<String, AppConfig>();

    public final String name;
    public int connectTimeout = 15 * 1000;
    public int readTimeout = 30 * 1000;
    public String userAgent;

    private AppConfig(String name) {
        this.name = name;
        this.userAgent = "msp/" + name;
    }

    public static synchronized AppConfig getInstance(String name) {
        AppConfig config = CONFIGS.get(name);
        if (config == null) {
            config = new AppConfig(name);
            CONFIGS.put(name, config);
        }
        return config;
    }

    public final String getUserAgent() {
        return userAgent;
    }

    public final int getConnectTimeout() {
        return connectTimeout;
    }

    public final int getReadTimeout() {
        return readTimeout;
    }
}
