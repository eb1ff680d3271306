package com.alvatix.meimiaomiao.http;

import android.content.Context;

import androidx.annotation.NonNull;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.utils.LogUtils;
import com.alvatix.meimiaomiao.utils.common_utils.TT;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * A plain Rx observer of ApiClient's calls that hands over the whole envelope (usually
 * ResultBean&lt;X&gt;), so the caller checks isSuccess and resultID itself. A failed request is
 * logged and shown as the network error toast.
 * <p>
 * Written in Java so that Kotlin subclasses may take the value as T or as T?.
 */
public abstract class RxObserver<T> implements Observer<T> {

    private final Context context;
    private Disposable disposable;

    public RxObserver() {
        this(null);
    }

    public RxObserver(Context context) {
        this.context = context;
    }

    public abstract void onSuccess(T resultBean);

    public Disposable getDisposable() {
        return disposable;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        disposable = d;
    }

    @Override
    public void onNext(@NonNull T t) {
        // Every value reaches onSuccess, failed envelopes included; the caller checks isSuccess
        // and resultID.
        onSuccess(t);
    }

    @Override
    public void onError(@NonNull Throwable e) {
        LogUtils.INSTANCE.w("RxObserver", String.valueOf(e));
        if (e instanceof ApiException) {
            // An ApiException carries the server's message from a failed envelope; other failures
            // show the generic network error.
            TT.show(e.getMessage());
        } else {
            TT.showRes(R.string.net_exception);
        }
    }

    @Override
    public void onComplete() {
    }
}
