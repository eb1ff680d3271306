package com.alvatix.meimiaomiao.base;

import android.content.Context;

/**
 * The callback holder of OkHttpManger's JSON and form posts: the ResultCallback of
 * OKHttpUICallback plus onError(Throwable), for a failure that has no Call (the answer does not
 * parse, or onSuccess itself throws). All methods run on the main thread.
 */
public class OKHttpUICallback2 {

    public static abstract class ResultCallback<T> extends OKHttpUICallback.ResultCallback<T> {

        /** The screen that asked, when the caller names one. */
        private final Context context;

        /**
         * For callers that name no screen.
         */
        public ResultCallback() {
            this(null);
        }

        public ResultCallback(Context context) {
            this.context = context;
        }

        /**
         * Receives a RuntimeException thrown while parsing or by onSuccess. Network, HTTP-status
         * and empty-answer failures go to onError(Call, Exception).
         */
        public abstract void onError(Throwable e);
    }
}
