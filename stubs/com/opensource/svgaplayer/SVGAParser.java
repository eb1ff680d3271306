// Stand-in for SVGAPlayer (com.opensource.svgaplayer): loads an SVGA file from a URL on a background
// thread and hands the decoded SVGAVideoEntity (or the failure) to a ParseCompletion on the main thread.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SVGAParser {
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private static final ExecutorService LOADER = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "SVGAParser");
        t.setDaemon(true);
        return t;
    });

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
        this.context = context != null ? context.getApplicationContext() : null;
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        LOADER.execute(() -> {
            SVGAVideoEntity entity = null;
            try {
                entity = SVGAVideoEntity.decode(download(url));
            } catch (IOException | RuntimeException e) {
                Log.w("SVGAParser", "cannot load " + url + ": " + e);
            }
            final SVGAVideoEntity result = entity;
            main.post(() -> {
                if (callback == null) return;
                if (result != null) callback.onComplete(result);
                else callback.onError();
            });
        });
    }

    private static byte[] download(URL url) throws IOException {
        URLConnection c = url.openConnection();
        c.setConnectTimeout(15000);
        c.setReadTimeout(30000);
        if (c instanceof HttpURLConnection) {
            int code = ((HttpURLConnection) c).getResponseCode();
            if (code / 100 != 2) throw new IOException("HTTP " + code);
        }
        try (InputStream in = c.getInputStream()) {
            return SVGAVideoEntity.readAll(in);
        }
    }
}
