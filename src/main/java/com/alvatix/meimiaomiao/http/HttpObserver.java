package com.alvatix.meimiaomiao.http;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.base.LoadingDialog;
import com.alvatix.meimiaomiao.utils.ChatUtil;
import com.alvatix.meimiaomiao.utils.LogUtils;
import com.alvatix.meimiaomiao.utils.common_utils.TT;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The observer of ApiClient's calls: it unwraps the server's envelope (ResultBean) and hands the
 * payload to success(T) when isSuccess, or the code and message to error(ERROR, String) when not.
 * A failed request (no network, a bad status, an answer that does not parse) reaches
 * onError(Throwable), which also ends in error(...). With showLoading (the default) a loading
 * dialog stands over the activity while the request runs.
 * <p>
 * Written in Java so that Kotlin subclasses may take the payload as T or as T? in success.
 */
public abstract class HttpObserver<T> implements Observer<ResultBean<T>> {

    /** resultID of an expired session: the user is signed out (see ChatUtil.checkAuth). */
    public static final int SESSION_EXPIRED = 1323;

    protected final Context context;
    private final boolean showLoading;
    private ProgressDialog loading;
    private Disposable disposable;

    public HttpObserver(Context context) {
        this(context, true);
    }

    public HttpObserver(Context context, boolean showLoading) {
        this.context = context;
        this.showLoading = showLoading;
    }

    /**
     * The payload of a successful answer (may be null when the server sends no data).
     */
    public abstract void success(T resultBean);

    /**
     * A failed answer or request. By default the message is shown as a toast. (An expired
     * session has already been signed out by then: see onNext.)
     */
    public void error(@NonNull ERROR error, @NonNull String message) {
        defaultError(error, message);
    }

    /**
     * Package-private and final so that HttpSingleObserver can reach the toast default, since its
     * delegate's error forwards back to the single observer.
     */
    final void defaultError(@NonNull ERROR error, @NonNull String message) {
        // An empty message shows no toast, so a null message turned into "" stays silent.
        if (!TextUtils.isEmpty(message)) {
            TT.show(message);
        }
    }

    public Disposable getDisposable() {
        return disposable;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        // Kept so the caller can dispose the request through getDisposable.
        disposable = d;
        // A call made off the main thread (a debounced search) has no window to stand over.
        if (showLoading && Looper.myLooper() == Looper.getMainLooper()) {
            loading = LoadingDialog.show(activity(context), null);
        }
    }

    @Override
    public void onNext(@NonNull ResultBean<T> resultBean) {
        // The dialog goes before success or error runs, so anything they show is not covered by
        // it.
        hideLoading();
        if (resultBean.isSuccess()) {
            success(resultBean.getResponse());
        } else {
            // Signing out needs an Activity; without one, only error(...) below runs.
            if (resultBean.getResultID() == SESSION_EXPIRED) {
                Activity activity = activity(context);
                if (activity != null) {
                    ChatUtil.checkAuth(resultBean, activity);
                }
            }
            // error takes a @NonNull message, so a null message becomes "".
            String message = resultBean.getMessage() == null ? "" : resultBean.getMessage();
            error(ERROR.Companion.findByError(resultBean.getResultID()), message);
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        hideLoading();
        LogUtils.INSTANCE.w("HttpObserver", String.valueOf(e));
        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            // An ApiException comes from the converter: a failed envelope that did not fit the
            // declared type. It reaches error with the server's code and message, but does not go
            // through checkAuth.
            error(ERROR.Companion.findByError(apiException.getResultID()), apiException.getMessage());
        } else {
            // Without a context the throwable's own message is used, and String.valueOf turns a
            // null message into "null".
            String message = context == null ? String.valueOf(e.getMessage()) : context.getString(R.string.net_exception);
            error(ERROR.LOAD, message);
        }
    }

    @Override
    public void onComplete() {
        hideLoading();
    }

    private void hideLoading() {
        LoadingDialog.dismiss(loading);
        // Cleared so the dialog is not held once the request ends.
        loading = null;
    }

    /**
     * Walks the ContextWrapper chain, such as a theme wrapper around an activity, down to the
     * Activity. Returns null for a null context or one with no Activity beneath it.
     */
    static Activity activity(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}
