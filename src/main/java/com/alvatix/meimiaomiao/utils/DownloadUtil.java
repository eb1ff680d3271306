package com.alvatix.meimiaomiao.utils;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file into a folder. The listener hears progress and the outcome on OkHttp's worker
 * thread, so a screen switches to the main thread itself.
 */
public class DownloadUtil {

    private static DownloadUtil instance;
    private final OkHttpClient client = new OkHttpClient();

    /**
     * Synchronized so that two first callers get one shared instance, and with it one
     * OkHttpClient.
     */
    public static synchronized DownloadUtil get() {
        if (instance == null) {
            instance = new DownloadUtil();
        }
        return instance;
    }

    /**
     * @param url      what to fetch
     * @param saveDir  the folder (made when missing)
     * @param fileName the name of the file in it (a partly written file is deleted on failure)
     */
    public void download(String url, String saveDir, String fileName, OnDownloadListener listener) {
        Request request;
        // Building the request throws for a malformed or null URL. That error reaches the listener
        // at once on the caller's thread, and no call is queued.
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException | NullPointerException e) {
            listener.onDownloadFailed(e);
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                File dir = new File(saveDir);
                File file = new File(dir, fileName);
                // try-with-resources closes the response and its body on every path out of this
                // block.
                try (Response r = response) {
                    ResponseBody body = r.body();
                    // A non-2xx status or a missing body becomes a failure, so an error page is
                    // never written as the file.
                    if (!r.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + r.code() + " for " + url);
                    }
                    if (!dir.exists() && !dir.mkdirs()) {
                        throw new IOException("can't make " + dir);
                    }
                    // contentLength is -1 when the server does not send it; then no progress is
                    // reported, only the outcome.
                    long total = body.contentLength();
                    long done = 0;
                    byte[] buf = new byte[8192];
                    try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                        int len;
                        while ((len = in.read(buf)) != -1) {
                            out.write(buf, 0, len);
                            done += len;
                            if (total > 0) {
                                // The product is taken in long before dividing: 4096 of 8192 bytes
                                // gives 50.
                                listener.onDownloading((int) (done * 100 / total));
                            }
                        }
                        out.flush();
                    }
                    // Success is reported only after both streams have closed, so the file is
                    // complete by then.
                    listener.onDownloadSuccess(file);
                } catch (Exception e) {
                    // Any exception here, including one thrown by the listener's onDownloading,
                    // deletes the partly written file and is reported as a failure.
                    file.delete();
                    listener.onDownloadFailed(e);
                }
            }
        });
    }

    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        /** @param progress percent, 0..100 */
        void onDownloading(int progress);

        void onDownloadFailed(Exception e);
    }
}
