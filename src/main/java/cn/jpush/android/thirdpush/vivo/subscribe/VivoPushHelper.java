/*
 * Decides whether the device can use vivo push, loads the vivo app key and id, and turns the vivo
 * client's push on or off, reporting outcomes to JPush through JThirdPlatFormInterface.doAction.
 * Support requires three things: the manufacturer is VIVO, PushClient reports support, and the
 * manifest declares an enabled receiver that subclasses OpenClientPushMessageReceiver. The result
 * is cached in static fields by initSupportState. Credentials come from the bundle stored by
 * initPush or, failing that, from manifest metadata, and are loaded lazily by the getters. Tokens
 * and register states flow back asynchronously through vivo listeners into sendTokenToServer and
 * sendException.
 */
package cn.jpush.android.thirdpush.vivo.subscribe;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JThirdPlatFormInterface;
import cn.jpush.android.cache.Key;
import cn.jpush.android.cache.Sp;
import cn.jpush.android.helper.JCoreHelper;
import cn.jpush.android.helper.Logger;

import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.vivo.push.PushConfig;
import com.vivo.push.listener.IPushQueryActionListener;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;
import com.vivo.push.util.VivoPushException;

import java.io.FileInputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public abstract class VivoPushHelper {

    private static final String TAG = "VivoPushHelper";

    private static final String PLUGIN_BUILD_VERSION = "6.3.1";
    private static final String VIVO_SDK_KEY = "VIVO_APPKEY";
    private static final String VIVO_SDK_APPID_KEY = "VIVO_APPID";

    /**
     * Set to true only inside initSupportState and never reset, so it reads false until that
     * method has run once.
     */
    private static boolean vivoSupported;

    /**
     * Filled by loadConfig; the getters call loadConfig again whenever these are empty, so missing
     * credentials are retried on every access.
     */
    private static String appKey;
    private static String appId;

    /**
     * Set only after the support checks finish. A null context or a rethrown load error leaves it
     * false, so the next call retries the checks.
     */
    private static boolean initialized;

    /**
     * Stored by initPush just before loadConfig; when it holds both keys it takes precedence over
     * manifest metadata.
     */
    private static Bundle configBundle;
    /**
     * Caches the first non-empty process name found by getCurrentProcessName.
     */
    private static String currentProcessName;


    /**
     * The same constant is sent as "platform" in sendTokenToServer, so the two must stay in step.
     */
    public static byte getPlatformCode(Context context) {
        return 5;
    }

    /**
     * 本次运行,是否在主进程中
     */
    public static boolean isInMainProcess(Context mContext) {
        // Delegates to checkMainProcess, which answers true when the check itself throws.
        return checkMainProcess(mContext);
    }

    /**
     * Any Throwable, such as a missing vivo class, is rethrown as RuntimeException. The exception
     * propagates out of initSupportState before initialized is set.
     */
    private static boolean checkVivoSupport(Context mContext) {
        try {
            if (PushClient.getInstance(mContext).isSupport()) {
                return hasVivoReceiver(mContext);
            } else {
                Logger.kd(TAG, "should not Use Vivo Push");
                return false;
            }
        } catch (Throwable e) {
            Logger.ke(TAG, "Please check *.jar files your project depends on, can't load class - com.vivo.push.PushClient \n" + "error:" + e);
            throw new RuntimeException("Please check *.jar files your project depends on.", e);
        }
    }

    /**
     * Support also needs a manifest receiver for vivo callbacks; PushClient.isSupport alone is not
     * enough.
     */
    private static boolean hasVivoReceiver(Context context) {
        ActivityInfo receiver = findReceiver(context, context.getPackageName(), OpenClientPushMessageReceiver.class);
        if (receiver != null) {
            Logger.d(TAG, "found receiver:" + receiver.name);
            return true;
        }

        Logger.ww(TAG, "AndroidManifest.xml missing receiver extends vivo's OpenClientPushMessageReceiver");
        return false;
    }


    /**
     * The token is delivered asynchronously to the listener, which forwards it through
     * reportRegId. The returned value does not carry the token, so callers must rely on the
     * listener path.
     */
    public static String fetchRegId(Context context) {
        String registId = null;
        try {
            final Context appContext = context.getApplicationContext();
            PushClient.getInstance(context).getRegId(new IPushQueryActionListener() {
                @Override
                public void onSuccess(String token) {
                    // Success reports an empty code, while failure reports vivo's numeric code as
                    // text. sendException uses this code field to tell the two apart.
                    sendException(appContext, "");
                    Logger.kd(TAG, "getRegId Vivo success token:" + token);
                    reportRegId(token, appContext);
                }

                @Override
                public void onFail(Integer code) {
                    sendException(appContext, code + "");
                    Logger.kd(TAG, "getRegId Vivo failed code=" + code);
                }
            });

            Logger.kd(TAG, "VIVO regId:" + registId);
        } catch (Throwable e) {
            Logger.kw(TAG, "get Token error#" + e);
        }
        return registId;
    }

    /**
     * Any failure here, including vivo classes that cannot load, yields the empty string instead
     * of an exception.
     */
    public static String getVendorSdkVersion(Context context) {
        String versionName = "";
        try {
            versionName = PushClient.getInstance(context).getVersion() + "_" + PushClient.getInstance(context).getVersion();
        } catch (Throwable e) {
        }

        return versionName;
    }

    /**
     * 获取实时消息通道(VoIP呼叫邀请)权益支持状态
     * <p>
     * 不支持vivo推送时返回1，支持VoIP返回2，否则返回1，出错返回0
     * </p>
     */
    public static int getVoipSupportStatus(Context context) {
        // isVivoSupported runs initSupportState first, so this check is valid even on a first
        // call.
        if (!isVivoSupported(context)) {
            return 1;
        }

        try {
            boolean isSupport = PushClient.getInstance(context).isPushSupport(524288);
            Logger.kd(TAG, "vivo VoIP support status: " + isSupport);
            return isSupport
                    ? 2
                    : 1;
        } catch (Throwable e) {
            Logger.w(TAG, "getVoipSupportStatus error: " + e.getMessage());
            return 0;
        }
    }

    /**
     * Runs its checks at most once per process once it completes; later calls return at once and
     * keep the first answer.
     */
    public static void initSupportState(Context context) {
        if (initialized) {
            return;
        }

        if (context == null) {
            Logger.d(TAG, "context is null");
            return;
        }

        String manufacturer;
        try {
            // If reading the field fails, the empty fallback can never match "VIVO", so the device
            // is treated as unsupported.
            manufacturer = Build.MANUFACTURER;
        } catch (Throwable e) {
            manufacturer = "";
            Logger.ww(TAG, "get MANUFACTURER failed - error:" + e);
        }

        // The comparison ignores case, so both "vivo" and "VIVO" pass. checkVivoSupport may throw
        // here, which leaves initialized false.
        if ("VIVO".equalsIgnoreCase(manufacturer)) {
            boolean supportVivo = checkVivoSupport(context);
            if (supportVivo) {
                vivoSupported = true;
            }
        }

        Logger.kd(TAG, (vivoSupported ? "support " : "not support ") + "VIVO");

        initialized = true;
    }

    /**
     * 校验是否在主进程
     */
    private static boolean checkMainProcess(Context mContext) {
        try {
            String curProcessName = getCurrentProcessName(mContext);
            return TextUtils.equals(curProcessName, mContext.getPackageName());
        } catch (Throwable throwable) {
        }
        return true;
    }

    /**
     * 返回当前进程名，如果没有抛异常则必定非null和""。
     * 如果有异常，返回""。
     */
    private static String getCurrentProcessName(Context context) {
        // Only a non-empty name is cached, so a failed lookup is repeated on the next call.
        if (!TextUtils.isEmpty(currentProcessName)) return currentProcessName;

        try {
            currentProcessName = getProcessNameFromApi();
            if (!TextUtils.isEmpty(currentProcessName)) return currentProcessName;

            currentProcessName = readCmdlineProcessName();
            if (currentProcessName == null || currentProcessName.length() == 0) {
                currentProcessName = "";
            }

            return currentProcessName;
        } catch (Throwable e) {
            Logger.w(TAG, "#unexcepted - getCurrentProcessName failed: " + e.getMessage());
            return "";
        }
    }

    /**
     * Application.getProcessName exists only from API 28 (P); older devices get "" and fall
     * through to /proc.
     */
    private static String getProcessNameFromApi() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        return "";
    }

    /**
     * /proc/self/cmdline holds NUL-separated arguments. The loop stops at the first NUL byte (read
     * returns 0), at end of file (-1) or after 256 bytes. For "com.example:push\0…" it yields
     * "com.example:push", decoded as UTF-8.
     */
    private static String readCmdlineProcessName() {
        FileInputStream fis = null;
        try {
            fis = new FileInputStream("/proc/self/cmdline");
            byte[] cmdlineBytes = new byte[256];
            int length = 0;
            int i;
            while ((i = fis.read()) > 0 && length < 256) {
                cmdlineBytes[length++] = (byte) i;
            }

            if (length > 0) {
                String name = new String(cmdlineBytes, 0, length, "UTF-8");
                return name;
            }
        } catch (Throwable e) {
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
            } catch (Throwable e) {
            }
        }

        return "";
    }

    /**
     * 检查当前设备是否支持Vivo推送
     *
     * @param context 全局上下文
     * @return true 支持， false 不支持
     */
    public static boolean isVivoSupported(Context context) {
        initSupportState(context);
        return vivoSupported;
    }

    /**
     * The bundle is used, and persisted through updateAppConfig, only when it has both keys. With
     * one key missing, the bundle values stay in the fields until metadata overwrites them. If
     * metadata is absent, those partial values remain.
     */
    private static void loadConfig(Context context) {
        if (context == null) {
            Logger.w(TAG, "context was null");
            return;
        }

        try {
            if (configBundle != null) {
                appKey = configBundle.getString(VIVO_SDK_KEY);
                appId = configBundle.getString(VIVO_SDK_APPID_KEY);
                if (!TextUtils.isEmpty(appKey) && !TextUtils.isEmpty(appId)) {
                    Logger.d(TAG, "use config data, appkey: " + appKey + ", appid: " + appId);
                    updateAppConfig(context);
                    return;
                }
            }

            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo == null) {
                Logger.w(TAG, "metadata: Can not get metaData from ApplicationInfo");
                return;
            }

            Bundle metaData = appInfo.metaData;
            if (metaData == null) {
                Logger.d(TAG, "NO meta data defined in manifest.");
                return;
            }

            appKey = metaData.getString("com.vivo.push.api_key");
            // app_id is read with get() and String.valueOf because a numeric manifest value such
            // as 12345 is stored as an Integer, which getString would return as null. The result
            // here is "12345".
            Object appIdObj = metaData.get("com.vivo.push.app_id");
            appId = (appIdObj == null) ? null : String.valueOf(appIdObj);

            // Empty strings are turned into null, so the getters treat them as unset and reload
            // next time.
            if (TextUtils.isEmpty(appKey)) {
                Logger.w(TAG, "metadata: com.vivo.push.api_key - not defined in manifest");
                appKey = null;
            }

            if (TextUtils.isEmpty(appId)) {
                Logger.w(TAG, "metadata: com.vivo.push.app_id - not defined in manifest");
                appId = null;
            }

        } catch (Throwable e) {
            Logger.w(TAG, "load plugin sdk config info error:" + e);
        }

        Logger.kd(TAG, "com.vivo.push.api_key value:" + appKey);
        Logger.kd(TAG, "com.vivo.push.app_id value:" + appId);
    }


    /**
     * Returns true when no credentials exist, since there is nothing to turn off. Otherwise it
     * blocks the calling thread for up to 2000 ms waiting for vivo's callback. It returns true
     * only for state 0, and InterruptedException from await propagates to the caller.
     */
    public static boolean disablePush(Context context) throws VivoPushException, InterruptedException {

        initSupportState(context);
        if (TextUtils.isEmpty(getAppKey(context)) || TextUtils.isEmpty(getAppId(context))) {
            Logger.w(TAG, "vivo appkey/appid is empty, skip turnOffPush");
            return true;
        }

        PushConfig pushConfig = new PushConfig.Builder()
                .agreePrivacyStatement(true)
                .build();
        PushClient.getInstance(context).initialize(pushConfig);
        final CountDownLatch latch = new CountDownLatch(1);
        // -1 marks "no callback yet". If await returns early with some other state, the method
        // falls through to false.
        final AtomicInteger result = new AtomicInteger(-1);
        PushClient.getInstance(context).turnOffPush(new IPushActionListener() {
            @Override
            public void onStateChanged(int state) {
                Logger.ki(TAG, "vivo turnOffPush state:" + state);
                result.set(state);
                latch.countDown();
            }
        });

        if (latch.await(2000, TimeUnit.MILLISECONDS)) {   // 超时2000ms
            int state = result.get();
            if (state == 0) {
                return true;
            }
        } else {
            Logger.kw(TAG, "vivo turnOffPush timeout 2000ms");
        }

        return false;
    }

    /**
     * Writes the same key and id under three pairs of names into vivo's preferences file. commit
     * writes synchronously. This runs only on the bundle path of loadConfig.
     */
    private static void updateAppConfig(Context context) {
        if (!TextUtils.isEmpty(appKey) && !TextUtils.isEmpty(appId)) {
            SharedPreferences config =
                    context.getSharedPreferences("com.vivo.push_preferences.appconfig_v1", Context.MODE_PRIVATE);
            if (config != null) {
                SharedPreferences.Editor editor = config.edit();
                if (editor != null) {
                    editor.putString("APP_APIKEY", appKey);
                    editor.putString("APP_APPID", appId);
                    editor.putString("com.vivo.push.api_key", appKey);
                    editor.putString("com.vivo.push.app_id", appId);
                    editor.putString("api_key", appKey);
                    editor.putString("app_id", appId);
                    editor.commit();
                    Logger.d(TAG, "update appkey config success");
                }
            }
        }
    }

    /**
     * do/while(false) lets the parameter check break straight to the return. Each receiver class
     * is loaded through the vivo class's loader without being initialized. The first enabled
     * subclass wins, and classes that fail to load are skipped silently.
     */
    private static ActivityInfo findReceiver(Context context, String pkgName, Class superReceiverClass) {
        ActivityInfo result = null;
        do {
            if (context == null || TextUtils.isEmpty(pkgName) || superReceiverClass == null) {
                Logger.w(TAG, "Action - hasComponent, invalid param, context:" + context + ",packageName:" + pkgName + "" + superReceiverClass);
                break;
            }

            try {
                PackageInfo packageInfo = JCoreHelper.getPackageInfo(context, pkgName, PackageManager.GET_RECEIVERS);

                if (packageInfo != null && packageInfo.receivers != null && packageInfo.receivers.length != 0) {
                    for (ActivityInfo receiver : packageInfo.receivers) {
                        try {
                            Class<?> receiverClass = Class.forName(receiver.name, false, superReceiverClass.getClassLoader());
                            if (superReceiverClass.isAssignableFrom(receiverClass) && receiver.enabled) {
                                result = receiver;
                                break;
                            }
                        } catch (Throwable e) {
                        }
                    }
                }
            } catch (Throwable e) {
                Logger.ww(TAG, "getReceiver error:" + e);
            }

        } while (false);

        return result;
    }

    /**
     * Triggers loadConfig only when appId is empty. loadConfig refreshes appKey too.
     */
    public static String getAppId(Context context) {
        if (TextUtils.isEmpty(appId)) {
            loadConfig(context);
        }
        return appId;
    }

    /**
     * Same lazy pattern as getAppId; either getter may fill both fields.
     */
    public static String getAppKey(Context context) {
        if (TextUtils.isEmpty(appKey)) {
            loadConfig(context);
        }
        return appKey;
    }

    /**
     * Packs the code together with the plugin version and vendor SDK version into a JSON "extra"
     * string for the JPush action. Any failure is swallowed, so reporting never breaks the caller.
     */
    public static void sendException(Context context, String code) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("code", code);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("", String.valueOf(5)); // 厂商标记
            jsonObject.put("plugin_sdk_ver", PLUGIN_BUILD_VERSION);
            jsonObject.put("vendor_sdk_ver", getVendorSdkVersion(context));
            bundle.putString("extra", jsonObject.toString());
            JThirdPlatFormInterface.doAction(context, "action_send_exception", bundle);
        } catch (Throwable e) {
        }
    }

    /**
     * Hashes the vivo key, vivo id, JPush key and both SDK versions, then compares the hash with
     * the stored flag. A first run stores the hash and returns false. A matching hash returns
     * false. A changed hash, for example after an SDK upgrade, is stored and returns true. An
     * empty hash with a stored flag returns true.
     */
    public static boolean shouldClearRid(Context context) {

        String appKey = getAppKey(context);
        String appId = getAppId(context);
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
            Logger.ii(TAG, "VIVO" + "appkey or appid is empty,need not clear plugin rid");
            return false;
        }

        String jpushAppkey = JCoreHelper.getAppKey(context);
        if (TextUtils.isEmpty(jpushAppkey)) {
            Logger.ii(TAG, "jpush appkey is empty,need not clear plugin rid");
            return false;
        }

        String clearFlag = Sp.get(context, Key.ThirdPush_ClearFlag());

        String tempAppKey = JThirdPlatFormInterface.toHash(appKey + appId + jpushAppkey
                + JCoreHelper.getJCoreSDKVersionInt() + JCoreHelper.getJPushSDKVersionInt());

        if (TextUtils.isEmpty(clearFlag)) {
            Sp.set(context, Key.ThirdPush_ClearFlag().set(tempAppKey));
        } else {
            if (TextUtils.isEmpty(tempAppKey)) {
                return true;
            } else {
                if (TextUtils.equals(clearFlag, tempAppKey)) {
                    return false;
                } else {
                    // 记录
                    Sp.set(context, Key.ThirdPush_ClearFlag().set(tempAppKey));
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * initSupportState runs first, then the bundle is stored before loadConfig so a new bundle
     * overrides earlier values. Missing credentials and any thrown error are both reported with an
     * empty code.
     */
    public static void initPush(final Context context, Bundle bundle) {
        initSupportState(context);
        try {
            configBundle = bundle;
            loadConfig(context);
            String appKey = getAppKey(context);
            String appId = getAppId(context);
            Logger.d(TAG, "vivoAppKey:" + appKey + ",vivoAppId:" + appId);
            if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(appId)) {
                sendException(context,"");
                Logger.ke(TAG, "vivo sdk appkey or appid was empty,please check your manifest config");
                return;
            }
            PushConfig pushConfig = new PushConfig.Builder()
                    .agreePrivacyStatement(true)
                    .build();
            PushClient.getInstance(context).initialize(pushConfig);
            PushClient.getInstance(context).turnOnPush(new IPushActionListener() {
                @Override
                public void onStateChanged(int state) {
                    Logger.kd(TAG, "register state:" + state);
                    // Only the main process reports the state through sendException; in other
                    // processes the callback just logs.
                    if (isInMainProcess(context)) {//主进程中，才上报异常
                        sendException(context, String.valueOf(state));
                    }
                }
            });

        } catch (Throwable e) {
            sendException(context,"");
            Logger.ee(TAG, "register error#" + e);
        }
    }

    /**
     * Computes the status (0 error, 1 unsupported, 2 supported) before sending, so each token
     * report carries it.
     */
    public static void reportRegId(String token, Context context) {
        int voipStatus = getVoipSupportStatus(context);
        sendTokenToServer(token, context, voipStatus);
    }

    /**
     * Bundle keys and the action string must match what JThirdPlatFormInterface.doAction expects.
     * The platform byte equals getPlatformCode's constant.
     */
    public static void sendTokenToServer(String token, Context context, int voipSupport) {
        Bundle bundle = new Bundle();
        bundle.putString("token", token);
        bundle.putByte("platform",
                (byte) 5);
        bundle.putInt("voip_status", voipSupport);
        JThirdPlatFormInterface.doAction(context,
                "action_rregister_ttoken", bundle);
    }
}
