/*
 * Integrates the OPPO (HeytapPushManager) push channel with JPush, for devices made by OPPO,
 * Realme or OnePlus. init runs the support check once and records the result in static state, and
 * the public entry points call it first. register loads the vendor credentials and hands an
 * OPushCallback to the vendor SDK; reportToken and reportError forward results to JPush through
 * JThirdPlatFormInterface.doAction. unregister blocks on a latch until onUnregisterResult supplies
 * a result code or two seconds pass. Credentials are cached in static fields and reloaded lazily
 * whenever a getter finds its cached value empty.
 */
package cn.jpush.android.thirdpush.oppo.helper;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JThirdPlatFormInterface;
import cn.jpush.android.cache.Key;
import cn.jpush.android.cache.Sp;
import cn.jpush.android.helper.JCoreHelper;
import cn.jpush.android.helper.Logger;
import cn.jpush.android.service.OPushCallback;

import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.service.CompatibleDataMessageCallbackService;

import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public abstract class OppoPushHelper {

    private static String TAG = "OPushHelper";
    /**
     * Set only after checkPushSupport returns normally, so a check that throws is attempted again
     * on the next init call.
     */
    private static boolean initialized;

    private static String appKey;
    private static String appSecret;
    private static String appId;

    private static String appKeyName = "";
    private static String appIdName = "";
    private static String appSecretName = "";

    /**
     * Credentials handed in by the first register call whose stored value was still null;
     * loadPushConfig reads this bundle before falling back to manifest meta-data.
     */
    private static Bundle pushConfig;

    /**
     * Stays false unless the manufacturer matches, the vendor SDK reports push support, and an
     * enabled callback service is declared.
     */
    private static boolean supported;

    /**
     * Non-null only while an unregister call is waiting; onUnregisterResult counts it down.
     */
    private static volatile CountDownLatch unregisterLatch;
    /**
     * Reset to -1 before each unregister, so a timeout leaves -1 and a callback replaces it with
     * the vendor's code.
     */
    private static volatile int unregisterCode = -1;

    public static Context appContext;

    /**
     * Any Throwable from the vendor SDK, for example a missing class, is logged and rethrown as a
     * RuntimeException, which propagates out of init and isOppoSupported to their callers.
     */
    private static boolean checkPushSupport(Context context) {
        // The manufacturer string is upper-cased first, so "oppo" and "OnePlus" both match the
        // list below.
        String brand = Build.MANUFACTURER.toUpperCase();
        if (TextUtils.isEmpty(brand)) return false;
        if (!TextUtils.equals(brand, "OPPO") &&
                !TextUtils.equals(brand, "REALME") &&
                !TextUtils.equals(brand, "ONEPLUS")
        ) return false;
        try {
            HeytapPushManager.init(context, true);
            if (HeytapPushManager.isSupportPush(context)) {
                return hasPushService(context);
            } else {
                Logger.dd(TAG, "should not Use OPush");
                return false;
            }
        } catch (Throwable e) {
            Logger.ke(TAG, "Please check *.jar files your project depends on, can't load class - com.heytap.msp.push.HeytapPushManager \n" +
                    "error:" + e);
            throw new RuntimeException("Please check *.jar files your project depends on.", e);
        }
    }

    /**
     * The app manifest must declare an enabled service that is a
     * CompatibleDataMessageCallbackService or a subclass of it; otherwise the channel counts as
     * unsupported.
     */
    private static boolean hasPushService(Context context) {
        ServiceInfo pushServiceInfo = findService(context, context.getPackageName(),
                CompatibleDataMessageCallbackService.class);
        if (pushServiceInfo != null) {
            Logger.d(TAG, "found service:" + pushServiceInfo.name);
            return true;
        } else {
            Logger.ww(TAG, "AndroidManifest.xml missing service extends oppo's PushService");
            return false;
        }
    }

    public static void clearAllNotifications(Context context) {
        Logger.d(TAG, "clearAllNotification ");
        HeytapPushManager.clearNotifications();
    }

    /**
     * A value that loadPushConfig rejected stays null, so every later call repeats the load.
     */
    public static String getAppId(Context context) {
        if (TextUtils.isEmpty(appId)) {
            loadPushConfig(context);
        }
        return appId;
    }

    private static String getAppSecret(Context context) {
        if (TextUtils.isEmpty(appSecret)) {
            loadPushConfig(context);
        }
        return appSecret;
    }

    public static String getAppKey(Context context) {
        if (TextUtils.isEmpty(appKey)) {
            loadPushConfig(context);
        }
        return appKey;
    }

    /**
     * 平台标识
     */
    public static byte getPlatform(Context context) {
        // Same platform value that sendToken puts in its bundle and reportError puts in its extra
        // JSON.
        return 4;
    }

    /**
     * get oppo register id
     */
    public static String getRegistrationId(Context context) {
        return HeytapPushManager.getRegisterID();
    }

    /**
     * 查询 OPPO 厂商通道 VoIP 支持状态
     *
     * @param context Context
     * @return 0=查询出错, 1=不支持, 2=支持
     */
    public static int getVoipSupportStatus(Context context) {
        // Unsupported devices report 1, the same code as a vendor answer of "no", so 0 only ever
        // means the query threw.
        if (!isOppoSupported(context)) {
            return 1; // not supported
        }
        try {
            boolean voipSupport = HeytapPushManager.isSupportCallkit(context);
            Logger.kd(TAG, "OPPO VoIP support status: " + voipSupport);
            return voipSupport ? 2 : 1;
        } catch (Throwable e) {
            Logger.w(TAG, "getVoipSupportStatus error: " + e.getMessage());
            return 0; // query failed
        }
    }

    public static void init(Context context) {
        if (initialized)
            return;

        if (context == null) {
            Logger.d(TAG, "context is null");
            return;
        }
        // Keeps the application context, not the caller's context, for use beyond this call.
        appContext = context.getApplicationContext();
        if (checkPushSupport(context)) {
            supported = true;
        }
        Logger.kd(TAG, (supported ? "support " : "not support ") + "OPPO");

        initialized = true;
    }

    /**
     * 检查是否OPPO更换appkey
     */
    public static boolean shouldClearRegistrationId(Context context) {
        // The local appKey shadows the static field of the same name; the getters may trigger
        // loadPushConfig.
        String appKey = getAppKey(context);
        String id = getAppId(context);
        String secret = getAppSecret(context);
        if(TextUtils.isEmpty(id) || TextUtils.isEmpty(appKey) || TextUtils.isEmpty(secret)){
            Logger.ii(TAG, "OPPOappkey 、 appid  or appSecret is empty,need not clear plugin rid");
            return false;
        }

        String jpushAppKey = JCoreHelper.getAppKey(context);
        if (TextUtils.isEmpty(jpushAppKey)) {
            Logger.ii(TAG, "jpush appkey is empty,need not clear plugin rid");
            return false;
        }

        String flag = Sp.get(context, Key.ThirdPush_ClearFlag());

        // The hash covers the three OPPO credentials, the JPush appkey and both SDK version ints,
        // so a change in any of them changes the stored flag.
        String targetFlag = JThirdPlatFormInterface.toHash(appKey + id + secret + jpushAppKey + JCoreHelper.getJCoreSDKVersionInt()+ JCoreHelper.getJPushSDKVersionInt());

        // First run: the hash is stored and no clearing is requested, because no earlier
        // registration can be compared.
        if (TextUtils.isEmpty(flag)) {
            Sp.set(context, Key.ThirdPush_ClearFlag().set(targetFlag));
            return false;
        }

        // An empty hash returns true without storing anything, so clearing is requested again on
        // every call while hashing yields empty.
        if(TextUtils.isEmpty(targetFlag)){
            return true;
        }

        // A changed hash is stored before returning true, so the clear is requested once per
        // change.
        if (!TextUtils.equals(flag, targetFlag)) {
            Sp.set(context, Key.ThirdPush_ClearFlag().set(targetFlag));
            return true;
        }

        return false;
    }

    /**
     * 判断是否达到停止状态
     */
    public static boolean isPushStopped(Context context) {
        try {
            // JPushInterface.isPushStopped is located by reflection; any failure, including a
            // missing method or a non-boolean result, ends in the catch and the method returns
            // false.
            Method isPushStoppedMethod = JPushInterface.class.getDeclaredMethod("isPushStopped", new Class[]{Context.class});
            // The receiver passed to invoke is ignored for a static method; the boolean cast
            // unboxes the result.
            boolean isPushStopped = (boolean) isPushStoppedMethod.invoke(JPushInterface.class, new Object[]{context});
            Logger.ki(TAG, " isPushStopped:" + isPushStopped);
            return isPushStopped;
        } catch (Throwable e) {
            Logger.e(TAG, " isSupportHonorPush error:" + e);
        }
        return false;
    }

    public static boolean isOppoSupported(Context context) {
        init(context);
        return supported;
    }

    /**
     * Converts non-string meta-data values, such as numbers, with String.valueOf; a missing key
     * gives null rather than the text "null".
     */
    private static String getMetaString(Bundle bk, String key) {
        Object val = bk.get(key);
        return val == null ? null : String.valueOf(val);
    }

    private static void loadPushConfig(Context context) {
        if (context == null) {
            Logger.w(TAG, "context was null");
            return;
        }

        try {
            try {
                // Credentials supplied through register take priority; manifest meta-data is read
                // only if all three are empty afterwards.
                if (pushConfig != null) {
                    appKey = pushConfig.getString(appKeyName);
                    appId = pushConfig.getString(appIdName);
                    appSecret = pushConfig.getString(appSecretName);
                } else {
                    appKey = appId = appSecret = null;
                    Logger.d(TAG, "NO push  config from api.");
                }
            } catch (Throwable e) {
                Logger.d(TAG, "load push data defined from api error=" + e);
            }

            // The fallback runs only when all three values are empty; if at least one came from
            // the bundle, missing ones are not filled from the manifest.
            if (TextUtils.isEmpty(appSecret) && TextUtils.isEmpty(appKey) && TextUtils.isEmpty(appId)) {
                ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                        PackageManager.GET_META_DATA);
                if (ai == null) {
                    Logger.w(TAG, "metadata: Can not get metaData from ApplicationInfo");
                    return;
                }
                Bundle bundle = ai.metaData;

                if (null == bundle) {
                    Logger.d(TAG, "NO meta data defined in manifest.");
                    return;
                }
                appKey = getMetaString(bundle, appKeyName);
                appId = getMetaString(bundle, appIdName);
                appSecret = getMetaString(bundle, appSecretName);
                Logger.d(TAG, "use manifest push config");
            } else {
                Logger.d(TAG, "use api push config");
            }
            // A value of three characters or fewer counts as undefined and is set to null, so a
            // bad entry cannot pass the emptiness checks in register.
            if (!TextUtils.isEmpty(appKey) && appKey.length() > 3) {
                if (appKey.startsWith("")) {
                    // substring(3) removes the first three characters, e.g. "abc12345" becomes
                    // "12345".
                    appKey = appKey.substring(3, appKey.length());
                }
            } else {
                Logger.w(TAG, "metadata: " + appKeyName + " - not defined in manifest");
                appKey = null;
            }

            if (!TextUtils.isEmpty(appId) && appId.length() > 3) {
                if (appId.startsWith("")) {
                    appId = appId.substring(3, appId.length());
                }
            } else {
                Logger.w(TAG, "metadata: " + appIdName + " - not defined in manifest");
                appId = null;
            }
            if (!TextUtils.isEmpty(appSecret) && appSecret.length() > 3) {
                if (appSecret.startsWith("")) {
                    appSecret = appSecret.substring(3, appSecret.length());
                }
            } else {
                Logger.w(TAG, "metadata: " + appSecretName + " - not defined in manifest");
                appSecret = null;
            }
        } catch (Throwable e) {
            Logger.w(TAG, "load plugin sdk config info error:" + e);
        }

        Logger.kd(TAG, appKeyName + " value:" + appKey);
        Logger.kd(TAG, appIdName + " value:" + appId);
        // The secret is masked with asterisks whenever it is non-empty; an empty or null secret is
        // logged as is.
        Logger.kd(TAG, appSecretName + " value:" + (TextUtils.isEmpty(appSecret) ? appSecret : "******"));
    }

    /**
     * @param context
     * @return unregister result
     */
    public static boolean unregister(Context context) throws InterruptedException {
        init(context);

        // Missing credentials return true: with no key or id there is nothing to unregister, and
        // callers treat that as success.
        if (TextUtils.isEmpty(getAppKey(context)) || TextUtils.isEmpty(getAppId(context))) {
            Logger.w(TAG, "oppo appkey/appid is empty, skip unregister");
            return true;
        }
        HeytapPushManager.init(context, false);

        // The latch is published before unRegister is called, so a callback that arrives at once
        // still finds it.
        CountDownLatch latch = new CountDownLatch(1);
        unregisterLatch = latch;
        unregisterCode = -1;
        HeytapPushManager.unRegister();
        Logger.ki(TAG, "unregister oppo push called");

        try {
            // Returns true only when the callback arrives within 2000 ms with code 0; a timeout
            // and any other code both return false.
            if (latch.await(2000, TimeUnit.MILLISECONDS)) {
                if (unregisterCode == 0) {
                    Logger.ki(TAG, "unregister oppo push success");
                    return true;
                }
                Logger.kw(TAG, "unregister oppo push failed code=" + unregisterCode);
                return false;
            } else {
                Logger.kw(TAG, "unregister oppo push timeout 2000ms");
                return false;
            }

        } finally {
            // Cleared in finally, so a callback that arrives after a timeout or an interrupt does
            // not count down a latch no caller is waiting on.
            unregisterLatch = null;
        }
    }

    /**
     * 上报注册token
     *
     * @param context
     */
    public static void reportToken(Context context, String token) {
        // 查询 OPPO VoIP 支持状态：0=查询出错, 1=不支持, 2=支持
        int voipStatus = getVoipSupportStatus(context);
        // The VoIP status (0, 1 or 2 from getVoipSupportStatus) is sent together with the token.
        sendToken(context, token, voipStatus);
    }

    /**
     * @return sdk version
     */
    public static String getSdkVersion() {
        try {
            return HeytapPushManager.getSDKVersionName();
        } catch (Throwable e) {
            return "";
        }
    }

    /**
     * Returns the first enabled service of the package whose class is assignable to inherits;
     * services whose class cannot be loaded are skipped.
     */
    private static ServiceInfo findService(Context context, String packageName, Class<?> inherits) {
        if (context == null || TextUtils.isEmpty(packageName) || inherits == null) { // parameter's validation.
            Logger.w(TAG, "Action - hasComponent, invalid param, context:" + context + ",packageName:" + packageName + "" + inherits);
            return null;
        }

        try {
            PackageInfo pi = JCoreHelper.getPackageInfo(context, packageName, PackageManager.GET_SERVICES);
            if (pi == null || pi.services == null || pi.services.length == 0) { // service parameter's protection.
                return null;
            }
            for (ServiceInfo svc : pi.services) {
                try {
                    // Loads the class through the same class loader as inherits, without running
                    // static initializers, so the isAssignableFrom check compares classes from one
                    // loader.
                    Class<?> clazz = Class.forName(svc.name, false, inherits.getClassLoader());
                    if (inherits.isAssignableFrom(clazz) && svc.enabled) {
                        return svc;
                    }
                } catch (Throwable t) {
                    // ignore
                }
            }
        } catch (Throwable e) {
            Logger.ww(TAG, "getReceiver error:" + e);
        }
        return null;
    }

    /**
     * A null bundle leaves pushConfig null, so a later call can still supply one; once a bundle is
     * kept, later bundles are ignored.
     */
    public static void register(Context context, Bundle bundle) {
        init(context);
        try {
            if (pushConfig == null) {
                pushConfig = bundle;
            }
            loadPushConfig(context);
            // All three credentials are required; when any is missing, an error with an empty code
            // is reported and the vendor SDK is not called.
            if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(appId) || TextUtils.isEmpty(appSecret)) {
                reportError(context, "");
                Logger.ke(TAG, "oppo sdk appkey 、appid appSecret or was empty,please check your manifest config");
                return;
            }

            HeytapPushManager.register(context, appKey, appSecret, new OPushCallback());
            HeytapPushManager.getPushStatus();
        } catch (Throwable e) {
            reportError(context, "");
            Logger.ke(TAG, "#unexpected - register error:", e);
        }
    }

    /**
     * All failures, including JSON errors, are swallowed, so error reporting never throws to the
     * caller.
     */
    public static void reportError(Context context, String code) {
        try {
            Bundle data = new Bundle();
            data.putString("code", code);
            JSONObject extra = new JSONObject();
            extra.put("", String.valueOf(4));
            extra.put("plugin_sdk_ver", "6.3.1");
            extra.put("vendor_sdk_ver", getSdkVersion());
            data.putString("extra", extra.toString());
            JThirdPlatFormInterface.doAction(context, "action_send_exception", data);
        } catch (Throwable e) {
        }
    }

    /**
     * Exceptions are logged and dropped; the caller gets no sign that the token was not forwarded.
     */
    public static void sendToken(Context context, String token, int voipStatus) {
        try {
            Bundle data = new Bundle();
            data.putString("token", token);
            data.putByte("platform", (byte) 4);
            data.putInt("voip_status", voipStatus);
            JThirdPlatFormInterface.doAction(context, "action_rregister_ttoken", data);
        } catch (Throwable e) {
            Logger.w(TAG, "sendToken error:" + e.getMessage());
        }
    }


    /**
     * 通知等待中的 unregister 调用
     *
     * @param code 反注册结果码，0 表示成功
     */
    public static void onUnregisterResult(int code) {
        // The code is written before the latch is counted down, so the thread that wakes in
        // unregister reads the new value.
        unregisterCode = code;
        CountDownLatch latch = unregisterLatch;
        // With no unregister waiting, only the code is stored, and the next unregister resets it
        // to -1.
        if (latch != null) {
            latch.countDown();
        }
    }
}
