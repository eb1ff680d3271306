// Stand-in for vivo push's com.vivo.push.restructure.PushContext (vivo push SDK, not served): the push service's
// config and device state. No vivo push service is here, so no feature is on unless a test turns it on.
package com.vivo.push.restructure;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public final class PushContext {
    private static final PushContext INSTANCE = new PushContext();
    private final Config config = new Config();
    private final DeviceState deviceState = new DeviceState();

    private PushContext() {
    }

    public static PushContext getInstance() {
        return INSTANCE;
    }

    public Config getConfig() {
        return config;
    }

    public DeviceState getDeviceState() {
        return deviceState;
    }

    public static final class Config {
        private final Set<Integer> features = new HashSet<>();
        private volatile int checkInterval = 5 * 1000;

        public synchronized boolean isFeatureSupported(int feature) {
            return features.contains(feature);
        }

        public synchronized void setFeatureSupported(int feature, boolean supported) {
            if (supported) {
                features.add(feature);
            } else {
                features.remove(feature);
            }
        }

        public int getCheckInterval() {
            return checkInterval;
        }

        public void setCheckInterval(int ms) {
            checkInterval = ms;
        }
    }

    public static final class DeviceState {
        private volatile boolean ready = true;

        public boolean isReady(Context context) {
            return ready && context != null;
        }

        public void setReady(boolean ready) {
            this.ready = ready;
        }
    }
}
