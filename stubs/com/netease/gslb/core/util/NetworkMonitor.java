// Stand-in for NetEase GSLB network monitor (com.netease.gslb.core.util.NetworkMonitor): holds the current network
// type (0 none, 1 wifi, 2..4 cellular) and tells the listeners when a run or test changes it.
package com.netease.gslb.core.util;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NetworkMonitor {

    public static final int NETWORK_NONE = 0;
    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_2G = 2;
    public static final int NETWORK_3G = 3;
    public static final int NETWORK_4G = 4;

    public interface NetworkChangeListener {
        void onNetworkChanged();
    }

    private static final List<NetworkChangeListener> listeners = new CopyOnWriteArrayList<>();
    private static volatile int networkType = NETWORK_WIFI;

    private NetworkMonitor() {
    }

    public static int getNetworkType() {
        return networkType;
    }

    /** Sets the current network type and notifies the listeners when it changed. */
    public static void setNetworkType(int type) {
        if (networkType == type) {
            return;
        }
        networkType = type;
        for (NetworkChangeListener listener : listeners) {
            listener.onNetworkChanged();
        }
    }

    public static void addListener(NetworkChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void removeListener(NetworkChangeListener listener) {
        listeners.remove(listener);
    }
}
