/*
 * Provides one shared DeviceInfo that labels the active network's type and supplies a numeric
 * device id kept in a text file. init must run first: it stores the Context used to fetch the
 * ConnectivityManager on demand and the directory that holds deviceId.txt. Without it
 * getNetworkType returns "unknown" and getDeviceId returns null. The id file is read on every
 * call, and a random id is generated and written back only when the file is absent.
 */
package com.netease.neliveplayer.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

public class DeviceInfo {
    public String deviceIdFile;
    public Context context;
    public String cacheDir;

    public static DeviceInfo getInstance() {
        return DeviceInfo.Holder2.instance;
    }

    /**
     * A ConnectivityManager already cached from an earlier Context is kept if init is called
     * again.
     */
    public void init(Context context, String rootDir) {
        this.context = context;
        this.cacheDir = rootDir;
    }

    public String getDeviceId() {
        return this.loadOrCreateDeviceId();
    }

    /**
     * Results: "unknown" with no ConnectivityManager or for a network that is neither Wi-Fi nor
     * mobile; "no" when nothing is active or available; "WIFI"; or a mobile generation derived
     * from the subtype.
     */
    public String getNetworkType() {
        if(this.getConnectivityManager() == null) {
            return "unknown";
        } else {
            NetworkInfo networkInfo = this.getConnectivityManager().getActiveNetworkInfo();
            if(networkInfo != null && networkInfo.isAvailable()) {
                if(networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    return "WIFI";
                } else {
                    String networkType;
                    if(networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                        switch(networkInfo.getSubtype()) {
                            case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                                networkType = networkInfo.getTypeName();
                                // For an unknown subtype the type name decides. MOBILE with no
                                // default proxy host counts as "3G", MOBILE with a proxy as "wap",
                                // and any other name yields null.
                                return networkType.equalsIgnoreCase("WIFI")?"WIFI":(networkType.equalsIgnoreCase("MOBILE")?(TextUtils.isEmpty(Proxy.getDefaultHost())?"3G":"wap"):null);
                            case TelephonyManager.NETWORK_TYPE_GPRS:
                            case TelephonyManager.NETWORK_TYPE_EDGE:
                            case TelephonyManager.NETWORK_TYPE_CDMA:
                            case TelephonyManager.NETWORK_TYPE_1xRTT:
                            case TelephonyManager.NETWORK_TYPE_IDEN:
                                return "2G";
                            case TelephonyManager.NETWORK_TYPE_UMTS:
                            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                            case TelephonyManager.NETWORK_TYPE_HSDPA:
                            case TelephonyManager.NETWORK_TYPE_HSUPA:
                            case TelephonyManager.NETWORK_TYPE_HSPA:
                            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                            case TelephonyManager.NETWORK_TYPE_EHRPD:
                            case TelephonyManager.NETWORK_TYPE_HSPAP:
                                return "3G";
                            case TelephonyManager.NETWORK_TYPE_LTE:
                                return "4G";
                            default:
                                networkType = networkInfo.getSubtypeName();
                                // Unlisted subtypes fall back to the subtype name. The three named
                                // 3G technologies become "3G", and anything else, including null,
                                // is returned as is.
                                return networkType != null && (networkType.equalsIgnoreCase("TD-SCDMA") || networkType.equalsIgnoreCase("WCDMA") || networkType.equalsIgnoreCase("CDMA2000"))?"3G":networkType;
                        }
                    } else {
                        return "unknown";
                    }
                }
            } else {
                return "no";
            }
        }
    }

    /**
     * readFile returns the literal "null" for a missing file, so only that case creates and saves
     * a new id. If reading throws, deviceId stays null and null is returned without writing a
     * file.
     */
    public final String loadOrCreateDeviceId() {
        if(this.cacheDir == null) {
            return null;
        } else {
            this.deviceIdFile = this.cacheDir + "/" + "deviceId.txt";

            String deviceId = null;
            try {
                deviceId = this.readFile(this.deviceIdFile);
            } catch (IOException e) {
                e.printStackTrace();
            }

            if("null".equals(deviceId)) {
                int part0 = this.randomInt(0, 9999);
                int part1 = this.randomInt(0, 9999);
                int part2 = this.randomInt(0, 9999);
                int part3 = this.randomInt(0, 999);
                // Groups are joined without padding, so the length varies: 12, 345, 6789 and 5
                // give "1234567895".
                deviceId = Integer.toString(part0) + part1 + part2 + part3;

                try {
                    // A failed write is only logged, so the id is still returned, but a different
                    // id is generated on the next call.
                    this.writeFile(this.deviceIdFile, deviceId);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                return deviceId;
            } else {
                return deviceId;
            }
        }
    }

    /**
     * Same scheme with eight groups; the id is neither read from nor stored to the file.
     */
    public String generateRandomId() {
        int part0 = this.randomInt(0, 9999);
        int part1 = this.randomInt(0, 9999);
        int part2 = this.randomInt(0, 9999);
        int part3 = this.randomInt(0, 9999);
        int part4 = this.randomInt(0, 9999);
        int part5 = this.randomInt(0, 9999);
        int part6 = this.randomInt(0, 9999);
        int part7 = this.randomInt(0, 9999);
        String deviceId = Integer.toString(part0) + part1 + part2 + part3 + part4 + part5 + part6 + part7;
        return deviceId;
    }

    public DeviceInfo() {
    }

    /**
     * The instance is created when getInstance first touches Holder2.
     */
    public static class Holder2 {
        public static final DeviceInfo instance = new DeviceInfo();
    }

    /**
     * nextInt(max) yields 0..max-1, and with min 0 the modulo by max+1 changes nothing. So
     * randomInt(0, 9999) gives 0..9998 and randomInt(0, 999) gives 0..998.
     */
    public int randomInt(int min, int max) {
        Random rand = new Random();
        int randomNum = rand.nextInt(max);
        randomNum = randomNum % (max - min + 1) + min;
        return randomNum;
    }

    /**
     * Reads into a buffer sized by available() and decodes it as GB2312. A missing file yields the
     * string "null", not null.
     */
    public String readFile(String filePath) throws IOException {
        File file = new File(filePath);
        if(file.exists()) {
            FileInputStream fs = new FileInputStream(file);
            byte[] b = new byte[fs.available()];
            fs.read(b);
            String content = new String(b, "GB2312");
            fs.close();
            return content;
        } else {
            return "null";
        }
    }

    public void writeFile(String filePath, String content) throws IOException {
        File file = new File(filePath);
        FileOutputStream fs = new FileOutputStream(file);
        fs.write(content.getBytes());
        fs.close();
    }

    public ConnectivityManager connectivityManager;
    /**
     * Fetched once and cached; while context is null it stays null and is looked up again on the
     * next call.
     */
    public final ConnectivityManager getConnectivityManager() {
        if(this.context != null && this.connectivityManager == null) {
            this.connectivityManager = (ConnectivityManager)this.context.getSystemService("connectivity");
        }

        return this.connectivityManager;
    }
}
