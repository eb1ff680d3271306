package com.alvatix.meimiaomiao.base;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * The application. It keeps the application context for the code that has none at hand, the
 * process-wide flags (web cache, foreground, authentication) and, once the user has agreed to the
 * privacy policy, starts the SDKs (InitSdkManager).
 */
public class MyApp extends Application {

    /** The privacy consent: the flag "AGREE" in the preferences file "mmmAdv". */
    public static final String AGREEMENT_FILE = "mmmAdv";
    public static final String AGREEMENT_KEY = "AGREE";

    /**
     * This is the application context, which lives as long as the process, so holding it
     * statically keeps no activity alive.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context context;
    /** Set when the home page's web content changed, so the web views drop their cache. */
    public static boolean isClearWebCach = false;
    /** Set by ApplicationObserver when the app went to the background and comes back. */
    public static boolean isAppInForeground = false;
    /** The push registration id, set by the push receiver once the push service has one. */
    public static volatile String registrationId = "";

    private static MyApp instance;

    /** Whether the signed-in user's clinic is authenticated (prices are shown). */
    private boolean auth;

    public static MyApp getInstance() {
        return instance;
    }

    public static Context getContext() {
        return context;
    }

    public static String getRegistrationId() {
        // Never null, so callers can send it as it is.
        return registrationId == null ? "" : registrationId;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without the connectivity service the device counts as offline.
        if (manager == null) {
            return false;
        }
        Network network = manager.getActiveNetwork();
        if (network == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
        // INTERNET means the network claims internet access; validation is not required, so a
        // captive portal still counts as available.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Must be set before the SDKs start: initSDK returns without starting them while
        // getContext() is null.
        context = getApplicationContext();
        // The process lifecycle reports the whole app moving between background and foreground,
        // not single activities.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new ApplicationObserver(this));
        // The SDKs start only after consent; on the first run the launcher's privacy dialog starts
        // them when the user agrees.
        if (getAgreement()) {
            InitSdkManager.getInstance().initSDK();
        }
    }

    /** Whether the user has agreed to the privacy policy. */
    public boolean getAgreement() {
        // Defaults to false, so a fresh install or cleared app data counts as no consent.
        return getSharedPreferences(AGREEMENT_FILE, Context.MODE_PRIVATE).getBoolean(AGREEMENT_KEY, false);
    }

    public boolean isAuth() {
        return auth;
    }

    public void setAuth(boolean auth) {
        this.auth = auth;
    }
}
