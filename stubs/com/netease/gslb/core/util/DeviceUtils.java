// Stand-in for NetEase GSLB device helper (com.netease.gslb.core.util.DeviceUtils): a random device id, made once
// per process (the stand-in reads no hardware id).
package com.netease.gslb.core.util;

import java.util.UUID;

public final class DeviceUtils {

    private static String deviceId;

    private DeviceUtils() {
    }

    public static synchronized String getDeviceId() {
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString().replace("-", "");
        }
        return deviceId;
    }
}
