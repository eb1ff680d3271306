/*
 * Connects Xiaomi's MiPush SDK to the JPush third-party channel, keeping its state in static
 * fields shared by every method. init decides once per process whether this device and app can use
 * the channel: the maker must match, MiPushClient must agree to use MIUI push, and the manifest
 * must hold an enabled PushMessageReceiver subclass. register loads the app key and id from an
 * API-supplied Bundle or from manifest meta-data and registers with MiPushClient. Tokens pass from
 * sendToken through doReportToken, which pairs them with a VoIP status persisted in Sp. Channel
 * subscription callbacks are turned into structured Bundles by buildSubscribeResult before
 * JThirdPlatFormInterface.doAction forwards them.
 */
package cn.jpush.android.thirdpush.xiaomi.push;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JThirdPlatFormInterface;
import cn.jpush.android.cache.Key;
import cn.jpush.android.cache.Sp;
import cn.jpush.android.helper.JCoreHelper;
import cn.jpush.android.helper.Logger;

import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;
import com.xiaomi.mipush.sdk.SubscribeRemindManager;
import com.xiaomi.mipush.sdk.api.MiPushSdk;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class XMPushHelper {

    /**
     * init compares this against the lowercased Build.MANUFACTURER, and it is also used as a
     * prefix in log text.
     */
    public static final String manufacturer = "".toLowerCase();// 辅助通道的厂商英文
    /*小米信息*/
    private static String appKey = null;
    private static String appId = null;
    /**
     * Both flags are written only by init; once initialized is true, supported never changes for
     * the rest of the process.
     */
    private static boolean initialized;
    private static boolean supported;
    /**
     * Set by register only while it is still null, so the first non-null Bundle passed to register
     * is kept for good.
     */
    private static Bundle apiConfig;

    /**
     * Status values persisted under Key.VoipStatus and sent with each token; UNKNOWN is never
     * saved by doReportToken.
     */
    private static final int VOIP_STATUS_UNKNOWN = 0;
    private static final int VOIP_STATUS_UNSUPPORTED = 1;
    private static final int VOIP_STATUS_SUPPORTED = 2;
    /**
     * Values of errorCode in the structured subscribe result; FAILURE (-1) is only an internal
     * marker that buildSubscribeResult replaces with one of the others.
     */
    private static final int SUBSCRIBE_RESULT_SUCCESS = 0;
    private static final int SUBSCRIBE_RESULT_PARTIAL = 1;
    private static final int SUBSCRIBE_RESULT_FAILURE = -1;
    private static final int SUBSCRIBE_RESULT_UNAVAILABLE = 2;
    private static final int SUBSCRIBE_RESULT_SDK_UNDER_VERSION = 3;
    private static final String SUBSCRIBE_ERROR_INCOMPLETE_RESULT = "INCOMPLETE_RESULT";
    private static final String SUBSCRIBE_ERROR_EMPTY_CHANNELS =
            "CHANNELS_NOT_AUTHORIZED";
    private static final String SUBSCRIBE_ERROR_SUCCESS = "ALL_CHANNELS_AUTHORIZED";
    /**
     * Passed as the vendor code when the MiPushClient call itself throws, so it cannot be mistaken
     * for a callback code.
     */
    private static final int SUBSCRIBE_UNHANDLED_EXCEPTION = Integer.MIN_VALUE;

    /**
     * Entry point for the MiPush subscribe callback; it forwards every argument unchanged to
     * sendSubscribeResult.
     */
    public static void onSubscribeResult(final Context context,
            final int actionType,
            final ArrayList<String> channelIds,
            final AtomicBoolean resultSent,
            final int code,
            final Bundle extraInfo,
            final Throwable error) {
        sendSubscribeResult(context, actionType, channelIds, resultSent, code, extraInfo, error);
    }


    /**
     * Persists the status, then returns it so the caller can send the same value in one
     * expression.
     */
    private static int saveVoipStatus(Context context, int voipStatus) {
        Sp.set(context,
                Key.VoipStatus((byte) 1)
                        .set(voipStatus));
        Logger.kd("XMPushHelper", voipStatus + "");
        return voipStatus;
    }


    public static void clearAllNotification(Context context) {
        Logger.d("XMPushHelper", "clearAllNotification ");
        MiPushClient.clearNotification(context);
    }

    /**
     * Lazily loads the config on first use; before register has stored an apiConfig, loadConfig
     * falls back to manifest meta-data.
     */
    public static String getAppId(Context context) {
        if (TextUtils.isEmpty(appId)) {
            loadConfig(context);
        }
        return appId;
    }

    public static String getAppKey(Context context) {
        if (TextUtils.isEmpty(appKey)) {
            loadConfig(context);
        }
        return appKey;
    }


    public static byte getPlatformType(Context context) {
        return 1;
    }

    public static String getToken(Context context) {
        return MiPushClient.getRegId(context);
    }

    /**
     * Returns the cached VoIP status, or unsupported when Xiaomi push is not supported.
     */
    public static int getVoipStatus(Context context) {
        if (!isSupport(context)) {
            return VOIP_STATUS_UNSUPPORTED;
        }
        return Sp.get(context,
                Key.VoipStatus((byte) 1))
                .intValue();
    }

    /**
     * Synchronized so that concurrent callers run the maker and receiver probe only once.
     */
    public static synchronized void init(Context ctx) {
        if (initialized) {
            return;
        }

        // Returns before initialized is set, so a later call with a real context still runs the
        // probe.
        if (ctx == null) {
            Logger.d("XMPushHelper", "context is null");
            return;
        }
        String mf = "";
        try {
            mf = Build.MANUFACTURER;
        } catch (Throwable e) {
            Logger.ww("XMPushHelper", "get MANUFACTURER failed - error:" + e);
        }
        // Both the configured maker and "blackshark" qualify, but only when isMiuiPushAvailable
        // confirms it; otherwise supported stays false.
        if (!TextUtils.isEmpty(mf)) {
            if (TextUtils.equals(manufacturer, mf.toLowerCase()) ||
                    TextUtils.equals("blackshark", mf.toLowerCase())) {
                if (isMiuiPushAvailable(ctx)) {
                    supported = true;
                }
            }
        }

        Logger.kd("XMPushHelper",
                (supported ? "support " : "not support ") + manufacturer);
        // Marked done even when unsupported, so the result is cached and not probed again. If
        // isMiuiPushAvailable threw, this line is never reached and the next call probes again.
        initialized = true;
    }

    /**
     * Detects a change of the Xiaomi key or id, the JPush app key or either SDK version since the
     * last run, by comparing a hash of all of them with the flag stored in Sp.
     */
    public static boolean isNeedClearRid(Context context) {
        String _appKey = getAppKey(context);
        String _appId = getAppId(context);

        if (TextUtils.isEmpty(_appId) || TextUtils.isEmpty(_appKey)) {
            Logger.ii("XMPushHelper", manufacturer +
                    "appkey or appid is empty,need not clear plugin rid");
            return false;
        }

        String jPushAppKey = JCoreHelper.getAppKey(context);
        if (TextUtils.isEmpty(jPushAppKey)) {
            Logger.ii("XMPushHelper",
                    "jpush appkey is empty,need not clear plugin rid");
            return false;
        }
        // Only an already-stored flag can trigger a clear: on the first run the flag is stored and
        // false is returned.
        String local = Sp.get(context, Key.ThirdPush_ClearFlag());
        String flag = _appKey + _appId + jPushAppKey + JCoreHelper.getJCoreSDKVersionInt() +
                JCoreHelper.getJPushSDKVersionInt();
        flag = JThirdPlatFormInterface.toHash(flag);

        if (TextUtils.isEmpty(local)) {
            Sp.set(context, Key.ThirdPush_ClearFlag().set(flag));
            return false;
        }

        if (TextUtils.isEmpty(flag)) {
            return true;
        }

        // A changed hash is stored before returning true, so the next call with the same inputs
        // returns false.
        if (!TextUtils.equals(local, flag)) {
            Sp.set(context, Key.ThirdPush_ClearFlag().set(flag));
            return true;
        }

        return false;
    }

    /**
     * Calls JPushInterface.isPushStopped through reflection; any failure, including the method
     * being absent, counts as not stopped.
     */
    private static boolean isPushStopped(Context context) {
        try {
            Class clazz = JPushInterface.class;

            Class[] methodTypeArgs = new Class[]{Context.class};

            Object[] methodObjects = new Object[]{context};

            Method method = clazz.getDeclaredMethod("isPushStopped", methodTypeArgs);
            // The target is static, so the object passed to invoke is ignored.
            boolean result = (boolean) method.invoke(clazz, methodObjects);
            Logger.ki("XMPushHelper", " isPushStopped:" + result);

            return result;
        } catch (Throwable e) {
            Logger.e("XMPushHelper", " isSupportHonorPush error:" + e);

            return false;
        }
    }

    public static boolean isSupport(Context ctx) {
        init(ctx);

        return supported;
    }

    private static boolean shouldUseMIUIPush(Context context) {
        boolean shouldUseMIUIPush = MiPushClient.shouldUseMIUIPush(context);

        if (shouldUseMIUIPush) {
            return true;
        }
        return false;
    }

    /**
     * API config takes priority. Manifest meta-data is read only when both values are still empty
     * after that step. Each value must then be longer than three characters or it is cleared to
     * null.
     */
    private static void loadConfig(Context context) {
        if (context == null) {
            Logger.w("XMPushHelper", "context was null");
            return;
        }
        try {
            // Both fields are overwritten here, possibly with null, before the manifest fallback
            // is checked.
            if (apiConfig != null) {
                appKey = apiConfig.getString("");
                appId = apiConfig.getString("");
            } else {
                Logger.d("XMPushHelper", "NO push  config from api.");
            }
        } catch (Throwable e) {
            Logger.d("XMPushHelper", "load push data defined from api error=" + e);
        }

        try {
            // If either value came from the API config, the manifest is not consulted, even for
            // the other, empty value.
            if (TextUtils.isEmpty(appId) && TextUtils.isEmpty(appKey)) {
                ApplicationInfo appInfo = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(),
                                PackageManager.GET_META_DATA);
                if (null == appInfo) {
                    Logger.w("XMPushHelper",
                            "metadata: Can not get metaData from ApplicationInfo");
                    return;
                }
                Bundle metaData = appInfo.metaData;
                if (null == metaData) {
                    Logger.d("XMPushHelper", "NO meta data defined in manifest.");
                    return;
                }

                appKey = getBundleString(metaData, "");
                appId = getBundleString(metaData, "");

                Logger.d("XMPushHelper", "use manifest push config");

            } else {
                Logger.d("XMPushHelper", "use api push config");
            }

            // Example: a value of length 3 or less, such as "abc", becomes null; a longer value
            // that starts with temp loses its first three characters.
            if (TextUtils.isEmpty(appKey) || appKey.length() <= 3) {
                Logger.w("XMPushHelper",
                        "metadata: XIAOMI_APPKEY - not defined in manifest");
                appKey = null;
            } else {
                // drop the three-character prefix
                String temp = "";
                if (appKey.startsWith(temp)) {
                    appKey = appKey.substring(3, appKey.length());
                }
            }
            if (TextUtils.isEmpty(appId) || appId.length() <= 3) {
                Logger.w("XMPushHelper", "metadata: XIAOMI_APPID - not defined in manifest");
                appId = null;
            } else {
                String temp = "";
                if (appId.startsWith(temp)) {
                    appId = appId.substring(3, appId.length());
                }
            }
        } catch (Throwable e) {
            Logger.w("XMPushHelper", "load plugin sdk config info error:" + e);
        }
        Logger.kd("XMPushHelper",
                "XIAOMI_APPKEY value:" + appKey);
        Logger.kd("XMPushHelper",
                "XIAOMI_APPID value:" + appId);
    }

    /**
     * Gives a fresh status only after registration. Without a reg id it returns the cached status;
     * when MiPushSdk reports no support it returns UNSUPPORTED; otherwise it asks isPushSupport
     * with the given constant. Any exception yields UNKNOWN.
     */
    private static int detectVoipStatus(Context context) {
        int cachedStatus = getVoipStatus(context);

        try {
            // VoIP detection is skipped until registration has succeeded
            String regId = MiPushClient.getRegId(context);
            if (TextUtils.isEmpty(regId)) {
                Logger.d("XMPushHelper",
                        "xiaomi VoIP detection skipped before register success, cachedStatus="
                                + cachedStatus);
                return cachedStatus;
            }
            MiPushSdk miPushSdk = MiPushSdk.getInstance();
            if (!miPushSdk.isSupport(context)) {
                return VOIP_STATUS_UNSUPPORTED;
            }
            boolean isSupported = miPushSdk.isPushSupport(524288);
            return isSupported ? VOIP_STATUS_SUPPORTED : VOIP_STATUS_UNSUPPORTED;
        } catch (Throwable e) {
            Logger.w("XMPushHelper",
                    "detect xiaomi VoIP support status error:"
                            + e.getMessage()
                            + ", use cachedStatus="
                            + cachedStatus);
            return VOIP_STATUS_UNKNOWN;
        }
    }

    /**
     * Always returns true. MiPushClient.unregisterPush runs only when both the key and the id
     * could be loaded.
     */
    public static boolean unregister(Context context) {
        init(context);
        String mAppKey = getAppKey(context);
        String mAppId = getAppId(context);
        if (TextUtils.isEmpty(mAppKey) || TextUtils.isEmpty(mAppId)) {
            Logger.w("XMPushHelper", "xiaomi appkey/appid is empty, skip unregister");
            return true;
        }
        MiPushClient.unregisterPush(context);
        Logger.ki("XMPushHelper", "unregister xiaomi push success");
        return true;
    }

    /**
     * detectedOnly is passed to doReportToken as useCachedOnUnknown; sendToken always passes
     * false.
     */
    public static void reportToken(Context context, String regId, boolean detectedOnly) {
        doReportToken(context, regId, detectedOnly);
    }

    /**
     * Runs init first, so the support flag is settled before any config is read. An empty key or
     * id, or any exception, is reported through reportException and registration is not attempted.
     */
    public static void register(Context context, Bundle receivedApiConfig) {

        init(context);
        try {
            // Later Bundles are ignored once one is stored, but a null argument leaves the field
            // null so a later call can still set it.
            if (apiConfig == null) {
                apiConfig = receivedApiConfig;
            }
            loadConfig(context);
            if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(appId)) {
                reportException(context, "");
                Logger.ke("XMPushHelper",
                        "xiaomi sdk appkey or appid was empty,please check your manifest config");
                return ;
            }

            MiPushClient.registerPush(context, appId, appKey);
            // Push is enabled only when JPush itself is not stopped; registration happens either
            // way.
            if (!isPushStopped(context)) {
                MiPushClient.enablePush(context);
            }

        } catch (Throwable e) {
            reportException(context, "");
            Logger.e("XMPushHelper", "#unexpected - register error:", e);

        }
    }

    /**
     * Requests other than action type 2 forward the raw vendor Bundle with the code and platform
     * added; that Bundle is changed in place when it is non-null. Type 2 builds the structured
     * result, sent at most once per request.
     */
    private static void sendSubscribeResult(Context mContext,
            int actionType,
            ArrayList<String> requestedChannels,
            AtomicBoolean resultSent,
            int code,
            Bundle vendorExtra,
            Throwable requestFailure) {
        try {
            if (actionType != 2) {
                Bundle next = vendorExtra != null ? vendorExtra : new Bundle();
                next.putInt("jg_subscribe_code", code);
                next.putInt("jg_platform", 1);
                JThirdPlatFormInterface.doAction(mContext,
                        "action_subscribe_channel_result", next);
                return;
            }
            // compareAndSet lets only the first caller through, so a callback and a thrown
            // exception for the same request cannot both send a result.
            if (!resultSent.compareAndSet(false, true)) {
                return;
            }
            Bundle bundle = buildSubscribeResult(requestedChannels, code, vendorExtra, requestFailure);
            JThirdPlatFormInterface.doAction(mContext,
                    "action_subscribe_channels_result", bundle);
        } catch (Throwable e) {
            Logger.ww("XMPushHelper", "sendSubscribeResult failed:" + e.getMessage());
        }
    }

    /**
     * True only when getReceiver finds an enabled manifest receiver assignable to
     * PushMessageReceiver.
     */
    private static boolean hasPushReceiver(Context context) {
        ActivityInfo ai = getReceiver(context, context.getPackageName(), PushMessageReceiver.class);
        if (ai != null) {
            Logger.d("XMPushHelper", "found receiver:" + ai.name);
        } else {
            Logger.ww("XMPushHelper",
                    "AndroidManifest.xml missing receiver extends xiaomi's " +
                            "PushMessageReceiver");
            return false;
        }
        return true;
    }

    /**
     * The application context is taken so the background task does not hold a shorter-lived
     * context. The report runs on JCoreHelper's executor with detectedOnly false.
     */
    public static void sendToken(final Context context, final String token) {
        final Context appContext = context == null ? null : context.getApplicationContext();
        if (appContext == null) {
            Logger.w("XMPushHelper", "sendToken skipped: context was null");
            return;
        }

        JCoreHelper.futureExecutor(appContext, "XMPushHelper", new Runnable() {
            @Override
            public void run() {
                reportToken(appContext, token, false);
            }
        });
    }

    public static void subscribeChannels(Context context, ArrayList<String> channelIds) {
        requestSubscribeChannel(context, channelIds, 1);
    }

    /**
     * Each call gets its own copy of the channel list and its own resultSent flag, so results of
     * overlapping requests stay separate.
     */
    public static void requestSubscribeChannel(final Context context,
            ArrayList<String> channelIds,
            final int actionType) {
        // Copied before the SDK call, so later changes to the caller's list do not affect the
        // channels reported in the result.
        final ArrayList<String> requestedChannels =
                channelIds == null ? null : new ArrayList<>(channelIds);

        final AtomicBoolean resultSent = new AtomicBoolean();
        try {
            Logger.d("XMPushHelper",
                    "requestSubscribeChannel channelIds=" + channelIds);
            MiPushClient.requestSubscribeChannel(context, channelIds,
                    new SubscribeRemindManager.Callback() {
                        @Override
                        public void onResult(int code, Bundle extraInfo) {
                            Logger.d("XMPushHelper",
                                    "requestSubscribeChannel onResult code=" + code);
                            onSubscribeResult(context, actionType, requestedChannels, resultSent,
                                    code, extraInfo, null);
                        }
                    });
        } catch (Throwable e) {
            Logger.ww("XMPushHelper",
                    "requestSubscribeChannel failed:" + e.getMessage());
            // A synchronous failure is reported with SUBSCRIBE_UNHANDLED_EXCEPTION and the
            // Throwable, which buildSubscribeResult turns into SDK_UNDER_VERSION for a
            // LinkageError and UNAVAILABLE for anything else.
            sendSubscribeResult(context,
                    actionType,
                    requestedChannels,
                    resultSent,
                    SUBSCRIBE_UNHANDLED_EXCEPTION,
                    null,
                    e);
        }
    }

    /**
     * The cached status is read before detection so later branches can tell whether the stored
     * value changed during this call.
     */
    private static void doReportToken(Context context,
            String token,
            boolean useCachedOnUnknown) {
        int cachedStatus = getVoipStatus(context);
        int voipStatus = detectVoipStatus(context);
        // UNKNOWN is never persisted; the token is sent with the status that was cached before
        // detection.
        if (voipStatus == VOIP_STATUS_UNKNOWN) {
            sendTokenWithStatus(context, token, cachedStatus);
        } else if (voipStatus == VOIP_STATUS_UNSUPPORTED && !useCachedOnUnknown) {
            scheduleVoipStatusCheck(context, token, cachedStatus);
        } else if (useCachedOnUnknown && getVoipStatus(context) != cachedStatus) {
            Logger.d("XMPushHelper", "skip stale xiaomi VoIP unsupported result");
        } else {
            voipStatus = saveVoipStatus(context, voipStatus);
            sendTokenWithStatus(context, token, voipStatus);
        }
    }

    /**
     * Example: channels [a,b,c], vendorCode 0 and open_channel_result
     * [{"channelId":"a","code":100},{"channelId":"b","code":-200}] give a SUCCESS with enabled
     * true, b REJECTED with enabled false and c UNKNOWN. That is one success of three, so
     * errorCode is PARTIAL and the reason is INCOMPLETE_RESULT.
     */
    public static Bundle buildSubscribeResult(
            ArrayList<String> requestedChannels,
            int vendorCode,
            Bundle vendorExtra,
            Throwable requestFailure) {
        ArrayList<String> channelIds = requestedChannels == null
                ? new ArrayList<String>()
                : requestedChannels;
        Bundle bundle = new Bundle();
        bundle.putInt("jg_platform", 1);
        bundle.putStringArrayList("requestedChannelIds", new ArrayList<>(channelIds));
        bundle.putString("phase", "RESULT");

        int errorCode;
        String reason = null;
        // When the request threw, vendor results are never parsed, so every channel is reported
        // UNKNOWN.
        if (requestFailure != null) {
            errorCode = requestFailure instanceof LinkageError
                    ? SUBSCRIBE_RESULT_SDK_UNDER_VERSION
                    : SUBSCRIBE_RESULT_UNAVAILABLE;
            reason = requestFailure instanceof LinkageError
                    ? ""
                    : "";
        } else {
            // -1 means the result is derived from the per-channel results below
            errorCode = SUBSCRIBE_RESULT_FAILURE;
            bundle.putInt("vendorCode", vendorCode);
            if (vendorExtra != null) {
                bundle.putBundle("vendorExtra", new Bundle(vendorExtra));
            }
            // A non-zero vendor code fixes errorCode here (-100 or -10001 gives SDK_UNDER_VERSION,
            // anything else UNAVAILABLE). Per-channel codes are still recorded, but every status
            // is UNKNOWN.
            if (vendorCode != SUBSCRIBE_RESULT_SUCCESS) {
                if (vendorCode == -100 || vendorCode == -10001) {
                    errorCode = SUBSCRIBE_RESULT_SDK_UNDER_VERSION;
                } else {
                    errorCode = SUBSCRIBE_RESULT_UNAVAILABLE;
                }
                reason = "";
            }
        }

        // Maps each channelId to its vendor JSON object; ids seen more than once are collected so
        // their conflicting results are reported as UNKNOWN.
        Map<String, JSONObject> vendorResults = new HashMap();
        Set<String> duplicatedChannelIds = new HashSet();
        boolean invalidResultBlock = false;
        if (requestFailure == null) {
            try {
                String openChannelResult = vendorExtra == null
                        ? null
                        : vendorExtra.getString("open_channel_result");
                JSONArray resultArray = openChannelResult == null
                        ? new JSONArray()
                        : new JSONArray(openChannelResult);
                for (int i = 0; i < resultArray.length(); ++i) {
                    JSONObject item = resultArray.getJSONObject(i);
                    String channelId = item.getString("channelId");
                    // put returns the earlier entry, so a second item with the same channelId
                    // marks that id as duplicated; the later item stays in the map.
                    if (vendorResults.put(channelId, item) != null) {
                        duplicatedChannelIds.add(channelId);
                    }
                }
            } catch (JSONException ignored) {
                // Any malformed item, such as one without channelId, discards every parsed result,
                // not just that item.
                vendorResults.clear();
                invalidResultBlock = true;
            }
        }
        // A channel requested twice is also marked duplicated; it still appears once per request
        // in the output array, each time as UNKNOWN.
        Set<String> seenChannelIds = new HashSet();
        for (String channelId : channelIds) {
            if (!seenChannelIds.add(channelId)) {
                duplicatedChannelIds.add(channelId);
            }
        }

        JSONArray channels = new JSONArray();
        int successCount = 0;
        boolean hasUnknownChannel = false;
        try {
            for (String channelId : channelIds) {
                JSONObject channel = new JSONObject().put("channelId", channelId);
                JSONObject vendorResult = vendorResults.get(channelId);
                String resultStatus = "UNKNOWN";
                if (vendorResult != null && vendorResult.has("code")) {
                    channel.put("vendorCode", vendorResult.get("code"));
                    // A per-channel status is trusted only while errorCode is still the FAILURE
                    // marker, the id is unique and the code is a JSON number.
                    if (errorCode != SUBSCRIBE_RESULT_FAILURE
                            || duplicatedChannelIds.contains(channelId)
                            || !(vendorResult.opt("code") instanceof Number)) {
                        resultStatus = "UNKNOWN";
                    } else {
                        int channelVendorCode = vendorResult.getInt("code");
                        // Numeric codes outside these six values leave the channel UNKNOWN, which
                        // makes the reason INCOMPLETE_RESULT.
                        if (channelVendorCode == 100
                                || channelVendorCode == -300) {
                            resultStatus = "SUCCESS";
                        } else if (channelVendorCode == -200
                                || channelVendorCode == -400) {
                            resultStatus = "REJECTED";
                        } else if (channelVendorCode == -100
                                || channelVendorCode == -500) {
                            resultStatus = "FAILED";
                        }
                    }
                }
                channel.put("result", resultStatus);
                if ("SUCCESS".equals(resultStatus)) {
                    ++successCount;
                    channel.put("enabled", true);
                } else if ("REJECTED".equals(resultStatus)) {
                    channel.put("enabled", false);
                }
                hasUnknownChannel |= "UNKNOWN".equals(resultStatus);
                channels.put(channel);
            }
            // Example: three known channels with one SUCCESS give PARTIAL. An empty request has
            // zero successes and gives UNAVAILABLE, since the zero check runs before the size
            // comparison.
            if (errorCode == SUBSCRIBE_RESULT_FAILURE) {
                if (successCount == 0) {
                    errorCode = SUBSCRIBE_RESULT_UNAVAILABLE;
                } else if (successCount == channelIds.size()) {
                    errorCode = SUBSCRIBE_RESULT_SUCCESS;
                } else {
                    errorCode = SUBSCRIBE_RESULT_PARTIAL;
                }
                // A parse failure takes precedence over other reasons. With every channel known,
                // the reason is ALL_CHANNELS_AUTHORIZED only when all succeeded; otherwise it is
                // CHANNELS_NOT_AUTHORIZED.
                if (invalidResultBlock) {
                    reason = "";
                } else if (hasUnknownChannel || channelIds.isEmpty()) {
                    reason = SUBSCRIBE_ERROR_INCOMPLETE_RESULT;
                } else {
                    reason = errorCode == SUBSCRIBE_RESULT_SUCCESS
                            ? SUBSCRIBE_ERROR_SUCCESS
                            : SUBSCRIBE_ERROR_EMPTY_CHANNELS;
                }
            }
        } catch (JSONException e) {
            errorCode = SUBSCRIBE_RESULT_UNAVAILABLE;
            reason = "";
        }

        bundle.putInt("errorCode", errorCode);
        bundle.putString("reason", reason);
        bundle.putString("channels", channels.toString());
        return bundle;
    }

    /**
     * Packs the token, platform byte 1 and the VoIP status into one Bundle for the
     * token-registration action; a failure is only logged.
     */
    public static void sendTokenWithStatus(Context context, String token, int voipStatus) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("token", token);
            bundle.putByte("platform", (byte) 1);
            bundle.putInt("voip_status", voipStatus);
            JThirdPlatFormInterface
                    .doAction(context, "action_rregister_ttoken", bundle);
        } catch (Throwable e) {
            Logger.w("XMPushHelper", "sendToken error:" + e.getMessage());
        }
    }

    /**
     * Sends an exception action carrying the given code and a JSON extra with the plugin SDK
     * version; every failure is swallowed so reporting never breaks the caller.
     */
    public static void reportException(Context context, String error) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("code",  error);
            JSONObject extraJSON = new JSONObject();
            extraJSON.put("",  String.valueOf(1));
            extraJSON.put("plugin_sdk_ver", "6.3.1");
            extraJSON.put("vendor_sdk_ver", "");
            bundle.putString("extra", extraJSON.toString());
            JThirdPlatFormInterface
                    .doAction(context, "action_send_exception", bundle);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Any Throwable from the MiPush classes is turned into a RuntimeException, which propagates
     * out of init and leaves initialized false.
     */
    private static boolean isMiuiPushAvailable(Context context) {
        try {
            if (shouldUseMIUIPush(context)) {
                return hasPushReceiver(context);
            } else {
                Logger.kd("XMPushHelper", "should not Use MIUIPush");
                return false;
            }
        } catch (Throwable e) {
            Logger.ke("XMPushHelper",
                    "Please check *.jar files your project depends on, can't load" +
                            " class - com.xiaomi.mipush.sdk.MiPushClient \nerror:" + e);
            throw new RuntimeException("Please check *.jar files your project depends on.", e);
        }
    }

    /**
     * Returns the first enabled receiver declared for the package whose class is assignable to
     * receiverClass, or null on bad arguments, no receivers or any error.
     */
    private static ActivityInfo getReceiver(Context context, String packageName, Class receiverClass) {
        if (context == null || TextUtils.isEmpty(packageName) || receiverClass == null) {
            Logger.w("XMPushHelper",
                    "Action - hasComponent, invalid param, context:" +context+
                            ",packageName:"+packageName+""+receiverClass );
            return null;
        }

        try {
            PackageInfo pi = JCoreHelper
                    .getPackageInfo(context, packageName, PackageManager.GET_RECEIVERS);
            if (pi == null || pi.receivers == null || pi.receivers.length == 0) {
                return null;
            }
            for (ActivityInfo ai : pi.receivers) {
                try {
                    // Loads each class without running static initializers, using receiverClass's
                    // loader; a receiver whose class cannot be loaded is skipped instead of
                    // failing the scan.
                    Class clazz = Class.forName(ai.name, false, receiverClass.getClassLoader());
                    if (receiverClass.isAssignableFrom(clazz) && ai.enabled) {
                        return ai;
                    }
                } catch (Throwable ignored) {
                }
            }
            return null;
        } catch (Throwable e) {
            Logger.ww("XMPushHelper", "getReceiver error:" + e);
            return null;
        }
    }

    /**
     * Forwards the content, message id, notify id and platform byte 1 to the given action; a null
     * message or empty action sends nothing.
     */
    public static void doMiPushMessage(Context context, MiPushMessage miPushMessage, String sevDataAction) {
        try {
            if (miPushMessage == null) {
                Logger.d("XMPushHelper", "miPushMessage is null");
                return;
            }
            Logger.d("XMPushHelper", "MiPushMessage:" + miPushMessage);
            if (!TextUtils.isEmpty(sevDataAction)) {
                Bundle mBundle = new Bundle();
                mBundle.putString("data", miPushMessage.getContent());
                mBundle.putString("msg_id", miPushMessage.getMessageId());
                mBundle.putInt("noti_id", miPushMessage.getNotifyId());
                mBundle.putByte("platform", (byte) 1);
                JThirdPlatFormInterface
                        .doAction(context, sevDataAction, mBundle);
            }
        } catch (Throwable e) {
            Logger.w("XMPushHelper", "doMiPushMessage error:" + e.getMessage());
        }
    }

    public static void clearNotification(Context context, int notifyID) {
        Logger.d("XMPushHelper", "clearNotification ,notificationID:" + notifyID);
        MiPushClient.clearNotification(context, notifyID);
    }

    /**
     * Posts a VoipStatusCheck to the main looper after 1000 ms. If scheduling throws, the token is
     * sent at once with whatever status is currently stored.
     */
    private static void scheduleVoipStatusCheck(Context context, String token, int cachedVoipStatus) {
        try {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(
                    new VoipStatusCheck(context, cachedVoipStatus, token),
                    1000L);
        } catch (Throwable e) {
            Logger.w("XMPushHelper",
                    "schedule xiaomi VoIP status confirmation error:" + e.getMessage());
            sendTokenWithStatus(context, token, getVoipStatus(context));
        }
    }

    /**
     * String.valueOf turns non-string meta-data values, such as manifest numbers stored as
     * Integer, into text; an absent key returns null.
     */
    private static String getBundleString(Bundle bundle, String key) {
        Object object = bundle.get(key);
        return (null == object) ? null : String.valueOf(object);
    }
}
