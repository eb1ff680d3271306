// Stand-in for vivo push's com.vivo.push.util.VivoPushException (vivo push SDK, not served).
package com.vivo.push.util;

public class VivoPushException extends Exception {
    private final int code;

    public VivoPushException(int code, String message) {
        super(message);
        this.code = code;
    }

    public VivoPushException(String message) {
        this(-1, message);
    }

    public int getCode() {
        return code;
    }
}
