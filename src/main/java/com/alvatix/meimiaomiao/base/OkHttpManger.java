package com.alvatix.meimiaomiao.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alvatix.meimiaomiao.utils.MySharedPreference;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberStrategy;
import com.google.gson.stream.JsonReader;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The app's OkHttp wrapper for the screens that post to the shop's servers by URL: JSON posts
 * (postJsonRx, postOne), form posts (postRx) and file uploads (uploadFileAndParams,
 * uploadMultiFile). The signed-in user's token rides along as the cookie "user" (as the web pages
 * get it). The answer is parsed with Gson into the type argument of the callback's class
 * (AppResult2&lt;X&gt;, AppResult, ...), and every callback runs on the main thread.
 */
public class OkHttpManger {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType OCTET = MediaType.parse("application/octet-stream");

    private static volatile OkHttpManger instance;

    private final OkHttpClient client;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Untyped JSON (AppResult's data, Map and List values) keeps whole numbers as Integer or
     * Long, so callers can cast them as the server sent them.
     */
    private final Gson gson = new GsonBuilder()
            .setObjectToNumberStrategy(new WholeNumberStrategy())
            .create();
    /**
     * URLs of the one-at-a-time posts still waiting for their answer.
     */
    private final Set<String> pendingOnce = Collections.synchronizedSet(new HashSet<>());

    private OkHttpManger() {
        client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    public static OkHttpManger getInstance() {
        // Double-checked locking. The field is volatile, so another thread never sees a half-built
        // instance.
        if (instance == null) {
            synchronized (OkHttpManger.class) {
                if (instance == null) {
                    instance = new OkHttpManger();
                }
            }
        }
        return instance;
    }

    // ---------------------------------------------------------------- JSON and form posts

    /**
     * Posts params as a JSON body: a JSONObject or JSONArray, a JSON String, a Map or another bean
     * (through Gson, so beans among a Map's values are written whole) or null for an empty object.
     */
    public <T> void postJsonRx(String url, OKHttpUICallback2.ResultCallback<T> callback, Object params) {
        postJsonRx(url, callback, params, false);
    }

    /**
     * As postJsonRx/3; with once true a second post to the same URL is dropped while the first
     * still waits for its answer (orders and payments must not go out twice).
     */
    public <T> void postJsonRx(String url, OKHttpUICallback2.ResultCallback<T> callback, Object params, boolean once) {
        // A String is sent as it is, without any check that it is JSON.
        RequestBody body = RequestBody.create(toJson(params), JSON);
        send(url, body, once, callback);
    }

    /**
     * A one-at-a-time JSON post (see postJsonRx/4).
     */
    public <T> void postOne(String url, OKHttpUICallback2.ResultCallback<T> callback, Object params) {
        postJsonRx(url, callback, params, true);
    }

    /**
     * Posts params as a form; without a network the callback hears onError at once.
     */
    public <T> void postRx(Context context, String url, OKHttpUICallback2.ResultCallback<T> callback, Map<String, ?> params) {
        // The offline check runs only when a context is given. The error is posted, not called, so
        // the callback always comes after postRx returns, as on the network path.
        if (context != null && !MyApp.isNetworkAvailable(context)) {
            IOException e = new IOException("network unavailable");
            mainHandler.post(() -> callback.onError(null, e));
            return;
        }
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    form.add(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
        send(url, form.build(), false, callback);
    }

    private <T> void send(String url, RequestBody body, boolean once, OKHttpUICallback2.ResultCallback<T> callback) {
        // The key is the URL alone, so two once-posts to one URL with different bodies still
        // exclude each other. The dropped post gets no callback at all.
        if (once && !pendingOnce.add(url)) {
            return;
        }
        // The type is resolved once, on the calling thread, before the call is enqueued.
        Type type = resultType(callback);
        client.newCall(request(url, body)).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                if (once) {
                    // The URL is freed before the answer is parsed, on failure and on answer
                    // alike, so the next post can go out while this one is still being handled.
                    pendingOnce.remove(url);
                }
                mainHandler.post(() -> callback.onError(call, e));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                if (once) {
                    pendingOnce.remove(url);
                }
                T result;
                try {
                    result = parse(response, type);
                } catch (IOException e) {
                    mainHandler.post(() -> callback.onError(call, e));
                    return;
                } catch (RuntimeException e) {
                    // Gson's syntax errors come here; there is no Call on this path.
                    mainHandler.post(() -> callback.onError(e));
                    return;
                }
                mainHandler.post(() -> {
                    try {
                        callback.onSuccess(result);
                    } catch (RuntimeException e) {
                        callback.onError(e);
                    }
                });
            }
        });
    }

    // ---------------------------------------------------------------- uploads

    /**
     * Uploads one file as the multipart part named key, with params as further form parts.
     */
    public <T> void uploadFileAndParams(String key, String url, File file, OKHttpUICallback.ResultCallback<T> callback, Map<String, ?> params) {
        // A null file becomes a null path and is skipped. With no params, uploadMultiFile(key,
        // url, null, cb) then posts an empty form.
        uploadFileAndParams(url, new String[]{file == null ? null : file.getPath()}, new String[]{key}, callback, params);
    }

    /**
     * Uploads the files at paths, each as the part named by the key at the same index, with params
     * as further form parts. A missing file is left out.
     */
    public <T> void uploadFileAndParams(String url, String[] paths, String[] keys, OKHttpUICallback.ResultCallback<T> callback, Map<String, ?> params) {
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        addParams(multipart, params);
        if (paths != null) {
            for (int i = 0; i < paths.length; i++) {
                if (paths[i] == null) {
                    continue;
                }
                File file = new File(paths[i]);
                if (file.exists()) {
                    // When keys is shorter than paths, the extra files go under the part "file".
                    String key = keys != null && i < keys.length ? keys[i] : "file";
                    // The part's file name is the last path segment, and the content type is
                    // always octet-stream.
                    multipart.addFormDataPart(key, file.getName(), RequestBody.create(file, OCTET));
                }
            }
        }
        upload(url, multipart, callback);
    }

    /**
     * The identification form: the files at paths under the keys at the same index, params as
     * form parts, and type (the kind of licence holder) as the part "compareType".
     */
    public <T> void uploadFileAndParams(String url, int type, String[] paths, String[] keys, OKHttpUICallback.ResultCallback<T> callback, Map<String, ?> params) {
        java.util.HashMap<String, Object> all = new java.util.HashMap<>();
        if (params != null) {
            all.putAll(params);
        }
        // Put after params, so it overrides any "compareType" given in params.
        all.put("compareType", type);
        uploadFileAndParams(url, paths, keys, callback, all);
    }

    /**
     * Uploads one file as the part named key, with no further parts.
     */
    public <T> void uploadMultiFile(String key, String url, File file, OKHttpUICallback.ResultCallback<T> callback) {
        uploadFileAndParams(key, url, file, callback, null);
    }

    private static void addParams(MultipartBody.Builder multipart, Map<String, ?> params) {
        if (params == null) {
            return;
        }
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null) {
                // Null keys and values are skipped. Values go through String.valueOf: 3 becomes
                // "3" and true becomes "true".
                multipart.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
    }

    private <T> void upload(String url, MultipartBody.Builder multipart, OKHttpUICallback.ResultCallback<T> callback) {
        Type type = resultType(callback);
        RequestBody body;
        try {
            body = multipart.build();
        } catch (IllegalStateException e) {
            // no part at all: an empty form
            body = new FormBody.Builder().build();
        }
        client.newCall(request(url, body)).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                mainHandler.post(() -> callback.onError(call, e));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try {
                    T result = parse(response, type);
                    mainHandler.post(() -> callback.onSuccess(result));
                } catch (IOException | RuntimeException e) {
                    Exception error = e;
                    mainHandler.post(() -> callback.onError(call, error));
                }
            }
        });
    }

    // ---------------------------------------------------------------- helpers

    private Request request(String url, RequestBody body) {
        Request.Builder builder = new Request.Builder().url(url).post(body);
        String token = token();
        if (!TextUtils.isEmpty(token)) {
            // A signed-out user (empty token) sends no cookie.
            builder.header("Cookie", "user=" + token);
        }
        return builder.build();
    }

    private static String token() {
        Context context = MyApp.getContext();
        return context == null ? "" : MySharedPreference.get("token", "", context);
    }

    private String toJson(Object params) {
        if (params == null) {
            return "{}";
        }
        if (params instanceof String) {
            return (String) params;
        }
        if (params instanceof JSONObject || params instanceof JSONArray) {
            return params.toString();
        }
        return gson.toJson(params);
    }

    @SuppressWarnings("unchecked")
    private <T> T parse(Response response, Type type) throws IOException {
        // Closes the response on every path, the failing status included.
        try (Response r = response) {
            if (!r.isSuccessful()) {
                throw new IOException("HTTP " + r.code() + " " + r.request().url());
            }
            // The whole body is read into memory.
            String text = r.body() == null ? "" : r.body().string();
            // With String as the type, the body comes back as it is, even when empty, with no JSON
            // parsing.
            if (type == String.class) {
                return (T) text;
            }
            // Gson returns null for an empty body, so "" ends in the IOException below.
            T result = gson.fromJson(text, type);
            if (result == null) {
                throw new IOException("empty answer from " + r.request().url());
            }
            return result;
        }
    }

    /**
     * The T of the callback's class (an anonymous or named subclass of ResultCallback&lt;T&gt;);
     * AppResult when the class does not say.
     */
    static Type resultType(Object callback) {
        Class<?> c = callback.getClass();
        // Walks up the superclasses. With class A extends ResultCallback<Foo> and new A(){}, the
        // anonymous class's superclass A is not parameterized, so T is found one level higher.
        while (c != null && c != Object.class) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type raw = ((ParameterizedType) superType).getRawType();
                // Stops at the first match, so ResultCallback2<Foo> gives Foo before the walk
                // reaches OKHttpUICallback.ResultCallback<T>, whose argument is a type variable.
                if (raw == OKHttpUICallback.ResultCallback.class || raw == OKHttpUICallback2.ResultCallback.class) {
                    return ((ParameterizedType) superType).getActualTypeArguments()[0];
                }
            }
            c = c.getSuperclass();
        }
        return com.alvatix.meimiaomiao.configure.AppResult.class;
    }

    /**
     * Whole JSON numbers become Integer (or Long when too big), others Double.
     */
    private static final class WholeNumberStrategy implements ToNumberStrategy {
        @Override
        public Number readNumber(JsonReader in) throws IOException {
            // On a number token, nextString returns the number's literal text.
            String text = in.nextString();
            // For example, "12" becomes Integer 12, "3000000000" becomes Long, and "1.0", "1e3"
            // and "99999999999999999999" become Double.
            if (text.indexOf('.') < 0 && text.indexOf('e') < 0 && text.indexOf('E') < 0) {
                try {
                    long whole = Long.parseLong(text);
                    if (whole >= Integer.MIN_VALUE && whole <= Integer.MAX_VALUE) {
                        return (int) whole;
                    }
                    return whole;
                } catch (NumberFormatException ignored) {
                    // too big for a long: read as a double below
                }
            }
            return Double.parseDouble(text);
        }
    }
}
