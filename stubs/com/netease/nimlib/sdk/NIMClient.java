// Stand-in for the NetEase IM SDK (NIM, com.netease.nimlib), which no registry serves here.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.auth.AuthService;

import java.util.HashMap;
import java.util.Map;

/**
 * Entry point of the SDK: hands out one instance of each service. Nothing here talks to a server:
 * log-in completes locally (see AuthService) and events come only from what a test or run pushes
 * through the services' static push methods.
 */
public final class NIMClient {
    private static final Map<Class<?>, Object> services = new HashMap<>();

    private NIMClient() {
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T getService(Class<T> clazz) {
        Object service = services.get(clazz);
        if (service == null) {
            try {
                java.lang.reflect.Constructor<T> c = clazz.getDeclaredConstructor();
                c.setAccessible(true);
                service = c.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("no such NIM service: " + clazz.getName(), e);
            }
            services.put(clazz, service);
        }
        return (T) service;
    }

    /** The IM client's login state: UNLOGIN until a log-in completes, LOGINED after it. */
    public static StatusCode getStatus() {
        return getService(AuthService.class).getStatus();
    }

    /**
     * A fixed string in this stub; the real SDK returns its version number.
     */
    public static String getSDKVersion() {
        return "stand-in";
    }
}
