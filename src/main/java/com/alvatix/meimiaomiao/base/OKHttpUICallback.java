package com.alvatix.meimiaomiao.base;

import java.lang.reflect.Type;

import okhttp3.Call;

/**
 * The first callback holder of OkHttpManger, still taken by its upload calls. The answer is parsed
 * into T, the type argument of the (anonymous) subclass, and both methods run on the main thread.
 */
public class OKHttpUICallback {

    /**
     * Subclass this with a concrete T, usually anonymously. resultType reads T from the class, and
     * a class that names no T is parsed as AppResult.
     */
    public static abstract class ResultCallback<T> {

        /** The T of this callback's class, the type an answer is parsed into. */
        public final Type mType = OkHttpManger.resultType(this);

        /**
         * The request failed (no answer, a bad status or an answer that does not parse).
         */
        public abstract void onError(Call call, Exception e);

        /**
         * The response is never null: OkHttpManger turns a null parse into onError.
         */
        public abstract void onSuccess(T response);
    }
}
