// Stand-in for vivo push's com.vivo.push.util.DeviceUtils (vivo push SDK, not served).
package com.vivo.push.util;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** The client's code in requests to the push service: the SDK level of the device. */
    public static int getClientCode() {
        return android.os.Build.VERSION.SDK_INT;
    }
}
