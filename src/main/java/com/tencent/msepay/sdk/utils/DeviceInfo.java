/*
 * Gathers two device facts for log reporting: a persistent install identifier kept in private
 * shared preferences, and a coarse network label taken from the active connection. The logger's
 * init switches on these label strings to pick a network type, so changing a string changes that
 * mapping.
 */
package com.tencent.msepay.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.UUID;

public class DeviceInfo {
    private static final String TAG = "f";

    /**
     * Returns the identifier stored under "uuid" in the TXMSEPAY preferences. On the first call it
     * creates and saves a random UUID, so later calls and restarts get the same value until app
     * data is cleared.
     */
    public static String getOrCreateUuid(Context context) {
        SharedPreferences spf = context.getSharedPreferences("TXMSEPAY", Context.MODE_PRIVATE);
        String uuid = spf.getString("uuid", null);
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            if (TextUtils.isEmpty(uuid)) {
                // Fallback identifier built from the current time scaled by a random factor,
                // printed as a decimal string.
                uuid = String.valueOf(System.currentTimeMillis() + System.currentTimeMillis() * Math.random());
            }
            SharedPreferences.Editor edit = spf.edit();
            edit.putString("uuid", uuid);
            // apply writes asynchronously; the method returns the value it just generated, so the
            // caller does not wait for the write.
            edit.apply();
        }
        return uuid;
    }

    /**
     * Returns "wifi", "2G", "3G", "4G", "unknown", or "unknown_" plus the raw telephony code, so
     * an unlisted code such as 20 gives "unknown_20". Connections that are neither wifi nor mobile
     * keep "unknown", and so does a mobile connection with no TelephonyManager.
     */
    public static String getNetworkType(Context context) {
        String networkType = "unknown";
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) {
                return "unknown";
            }
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            if (networkInfo == null) {
                return "unknown";
            }
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                networkType = "wifi";
            } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (tm != null) {
                    int networkTypeCode = tm.getNetworkType();
                    switch (networkTypeCode) {
                        case TelephonyManager.NETWORK_TYPE_1xRTT:
                        case TelephonyManager.NETWORK_TYPE_CDMA:
                        case TelephonyManager.NETWORK_TYPE_EDGE:
                        case TelephonyManager.NETWORK_TYPE_IDEN:
                        case TelephonyManager.NETWORK_TYPE_GSM:
                        case TelephonyManager.NETWORK_TYPE_GPRS:
                            networkType = "2G";
                            break;
                        case TelephonyManager.NETWORK_TYPE_UMTS:
                        case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        case TelephonyManager.NETWORK_TYPE_HSDPA:
                        case TelephonyManager.NETWORK_TYPE_HSPA:
                        case TelephonyManager.NETWORK_TYPE_HSUPA:
                        case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        case TelephonyManager.NETWORK_TYPE_EHRPD:
                        case TelephonyManager.NETWORK_TYPE_HSPAP:
                        case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                            networkType = "3G";
                            break;
                        case TelephonyManager.NETWORK_TYPE_LTE:
                        case TelephonyManager.NETWORK_TYPE_IWLAN:
                            networkType = "4G";
                            break;
                        default:
                            networkType = "unknown_" + tm.getNetworkType();
                            break;
                    }
                }
            }
        } catch (SecurityException e) {
            // A missing permission or any other failure is logged, and the label assigned so far
            // is returned, usually "unknown".
            Logger2.errorWithException(TAG, e, "getNetworkType SecurityException");
        } catch (Exception e) {
            Logger2.errorWithException(TAG, e, "getNetworkType Exception");
        }
        Logger2.debug(TAG, "getNetworkType, networkType = " + networkType);
        return networkType;
    }
}
