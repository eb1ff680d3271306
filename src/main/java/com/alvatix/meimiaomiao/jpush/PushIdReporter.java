package com.alvatix.meimiaomiao.jpush;

import android.content.Context;
import android.text.TextUtils;

import com.alvatix.meimiaomiao.BuildConfig;
import com.alvatix.meimiaomiao.base.MyApp;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.utils.LogUtils;
import com.alvatix.meimiaomiao.utils.LumberUtils;

import java.util.HashMap;

import cn.jpush.android.api.JPushInterface;
import okhttp3.Call;

/**
 * Tells the shop this device's JPush registration id (authapi/user/reg-jg, with the session's
 * cookie), so that pushes for the signed-in user reach it. The id comes from MyApp, or from JPush
 * when MyApp has none yet; signed out or without an id nothing is sent.
 */
public final class PushIdReporter {

    static final String URL = "https://api.storefront.example/authapi/user/reg-jg";

    private PushIdReporter() {
    }

    public static void report(Context context) {
        // Signed out: there is no session cookie to tie the id to, so nothing is sent.
        if (LumberUtils.isTokenEmpty(context)) {
            return;
        }
        String id = MyApp.getRegistrationId();
        if (TextUtils.isEmpty(id) && context != null) {
            // Before JPush has finished registering this can still be empty; then nothing is sent
            // and a later call has to try again.
            id = JPushInterface.getRegistrationID(context);
            // Cached so that later reports skip asking JPush.
            MyApp.registrationId = id;
        }
        if (TextUtils.isEmpty(id)) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("userName", 1);
        map.put("password", 1);
        map.put("platform", 2);
        map.put("version", BuildConfig.VERSION_NAME);
        map.put("deviceId", id);
        // Fire and forget: every outcome is only logged, and nothing retries.
        OkHttpManger.getInstance().postJsonRx(URL, new OKHttpUICallback2.ResultCallback<AppResult2<Object>>() {
            @Override
            public void onError(Throwable e) {
                LogUtils.INSTANCE.w("reg-jg failed: " + e);
            }

            @Override
            public void onSuccess(AppResult2<Object> response) {
                LogUtils.INSTANCE.w("reg-jg done");
            }

            // Both onError overloads log the same way, whichever path the failure takes.
            @Override
            public void onError(Call request, Exception e) {
                LogUtils.INSTANCE.w("reg-jg failed: " + e);
            }
        }, map);
    }
}
