package com.alvatix.meimiaomiao.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.alvatix.meimiaomiao.constants.EventConstants;
import com.alvatix.meimiaomiao.entity.RxBusMessage;
import com.netease.nis.quicklogin.QuickLogin;
import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Asks the user to sign in: first with the operator's one-key page (NetEase quick login), and
 * when the operator can't offer the device's number, or the page fails, with the app's login
 * screen. The listener hears of a sign-in when the app announces it (RxBus "login_success", which
 * the login screen posts once the session is stored): {@link QuickLoginListener#onLoginSuccess()}
 * after the one-key page, {@link QuickLoginListener#onSocialLoginSuccess()} after the login screen.
 * A user who closes the one-key page or leaves the login screen is not signed in, and the
 * listener hears nothing. Only the latest request waits for the sign-in.
 */
public class QuickLoginUtil {

    /** The login screen (activity.LoginActivity), named by class name until that class is in the build. */
    static final String LOGIN_ACTIVITY = "com.alvatix.meimiaomiao.activity.LoginActivity";
    /** Extras handing the one-key page's operator token to the login screen, which exchanges it. */
    static final String EXTRA_QUICK_LOGIN_TOKEN = "quickLoginToken";
    static final String EXTRA_YD_TOKEN = "ydToken";

    private static final String TAG = "QuickLoginUtil";
    private static final String PRIVACY_POLICY = "https://m.shop.example/privacyPolicy";
    private static final String USER_AGREEMENT = "https://m.shop.example/userAuthAgreement.html";

    /**
     * The listener of the latest request; null when no request waits.
     */
    private static QuickLoginListener pending;
    private static boolean pendingOneKey;
    private static Disposable loginSubscription;

    /**
     * A null context does nothing, and any earlier listener stays waiting.
     */
    public static void quickLogin(Context context, QuickLoginListener listener) {
        if (context == null) {
            return;
        }
        // The listener is registered before any screen opens, so the login screen's
        // "login_success" can't arrive first. A new call replaces the listener of an earlier
        // request.
        waitForLogin(listener);
        QuickLogin quickLogin = QuickLogin.getInstance();
        quickLogin.setUnifyUiConfig(new UnifyUiConfig.Builder()
                .setProtocolText("用户协议")
                .setProtocolLink(USER_AGREEMENT)
                .setProtocol2Text("隐私政策")
                .setProtocol2Link(PRIVACY_POLICY)
                .build());
        quickLogin.prefetchMobileNumber(new QuickLoginPreMobileListener() {
            @Override
            public void onGetMobileNumberSuccess(String ydToken, String mobileNumber) {
                quickLogin.onePass(new QuickLoginTokenListener() {
                    @Override
                    public void onGetTokenSuccess(String ydToken, String accessCode) {
                        // The one-key page is closed before the login screen opens over it.
                        quickLogin.quitActivity();
                        // This is set before the login screen starts, so the following sign-in is
                        // reported as onLoginSuccess.
                        pendingOneKey = true;
                        Intent intent = loginScreen(context);
                        intent.putExtra(EXTRA_YD_TOKEN, ydToken);
                        intent.putExtra(EXTRA_QUICK_LOGIN_TOKEN, accessCode);
                        start(context, intent);
                    }

                    @Override
                    public void onGetTokenError(String ydToken, String msg) {
                        LogUtils.INSTANCE.w(TAG, "one-key sign-in failed: " + msg);
                        quickLogin.quitActivity();
                        // pendingOneKey stays false here, so a sign-in on this screen is reported
                        // as onSocialLoginSuccess.
                        start(context, loginScreen(context));
                    }

                    @Override
                    public void onCancelGetToken() {
                        LogUtils.INSTANCE.w(TAG, "one-key sign-in cancelled");
                        // The cancelled request stops waiting, so a later sign-in made elsewhere
                        // does not reach this listener.
                        clearPending();
                    }
                });
            }

            @Override
            public void onGetMobileNumberError(String ydToken, String msg) {
                LogUtils.INSTANCE.w(TAG, "no one-key sign-in: " + msg);
                start(context, loginScreen(context));
            }
        });
    }

    private static void waitForLogin(QuickLoginListener listener) {
        pending = listener;
        pendingOneKey = false;
        // A single subscription serves every request and is made again only when missing or
        // disposed. Later calls just swap pending.
        if (loginSubscription == null || loginSubscription.isDisposed()) {
            loginSubscription = RxBus.getInstance().toObservable(RxBusMessage.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(message -> {
                        // Other bus messages pass through untouched.
                        if (!EventConstants.LOGIN_SUCCESS.equals(message.getMessage())) {
                            return;
                        }
                        // The listener and flag are read before being cleared, so each sign-in
                        // reaches a listener once.
                        QuickLoginListener l = pending;
                        boolean oneKey = pendingOneKey;
                        clearPending();
                        // A sign-in with no request waiting, for example after a cancel, is
                        // ignored.
                        if (l == null) {
                            return;
                        }
                        if (oneKey) {
                            l.onLoginSuccess();
                        } else {
                            l.onSocialLoginSuccess();
                        }
                    });
        }
    }

    private static void clearPending() {
        pending = null;
        pendingOneKey = false;
    }

    private static Intent loginScreen(Context context) {
        return new Intent().setClassName(context.getPackageName(), LOGIN_ACTIVITY);
    }

    private static void start(Context context, Intent intent) {
        // Checking first keeps startActivity from throwing ActivityNotFoundException.
        if (context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) == null) {
            // Without a login screen the user stays signed out.
            LogUtils.INSTANCE.w(TAG, "no login screen in this build");
            clearPending();
            return;
        }
        // Only an activity context can start the screen without a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
