// Stand-in for the NetEase Yidun one-key sign-in SDK (com.netease.nis.quicklogin.QuickLogin).
// There is no operator here: pre-fetching the number fails and the one-key page answers cancelled,
// unless a test's own call has set a result with setResultForTest. Answers come on the main thread.
// The stand-in records what the app asked for (the UI config, how many one-key pages were opened).
package com.netease.nis.quicklogin;

import android.os.Handler;
import android.os.Looper;

import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

public class QuickLogin {

    private static final QuickLogin INSTANCE = new QuickLogin();

    private final Handler main = new Handler(Looper.getMainLooper());
    private UnifyUiConfig unifyUiConfig;
    private String testNumber;
    private String testAccessCode;
    private int onePassCount;

    public static QuickLogin getInstance() {
        return INSTANCE;
    }

    public void setUnifyUiConfig(UnifyUiConfig config) {
        this.unifyUiConfig = config;
    }

    public void prefetchMobileNumber(QuickLoginPreMobileListener listener) {
        final String number = testNumber;
        post(() -> {
            if (number != null) {
                listener.onGetMobileNumberSuccess(ydToken(), number);
            } else {
                listener.onGetMobileNumberError(ydToken(), "stand-in: no operator one-key sign-in here");
            }
        });
    }

    /** Shows the one-key page; the user signs in with the pre-fetched number or closes it. */
    public void onePass(QuickLoginTokenListener listener) {
        onePassCount++;
        final String accessCode = testAccessCode;
        post(() -> {
            if (accessCode != null) {
                listener.onGetTokenSuccess(ydToken(), accessCode);
            } else {
                listener.onCancelGetToken();
            }
        });
    }

    /** Closes the one-key page (nothing is shown here). */
    public void quitActivity() {
    }

    private String ydToken() {
        return "stand-in-yd-token";
    }

    private void post(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            main.post(r);
        }
    }

    // ---- for tests ----

    /**
     * Makes the next pre-fetch offer mobileNumber and the one-key page answer accessCode; nulls
     * put back the default (no number, cancelled).
     */
    public void setResultForTest(String mobileNumber, String accessCode) {
        this.testNumber = mobileNumber;
        this.testAccessCode = accessCode;
    }

    public UnifyUiConfig getUnifyUiConfig() {
        return unifyUiConfig;
    }

    public int getOnePassCount() {
        return onePassCount;
    }

    public void resetForTest() {
        testNumber = null;
        testAccessCode = null;
        unifyUiConfig = null;
        onePassCount = 0;
    }
}
