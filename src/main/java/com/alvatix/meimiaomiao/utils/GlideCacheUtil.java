package com.alvatix.meimiaomiao.utils;

import android.content.Context;
import android.os.Looper;

import com.bumptech.glide.Glide;

/**
 * Empties Glide's image caches: the memory cache (on the main thread) and the disk cache (on a
 * worker thread, as Glide requires).
 */
public final class GlideCacheUtil {

    private static final GlideCacheUtil INSTANCE = new GlideCacheUtil();

    private GlideCacheUtil() {
    }

    public static GlideCacheUtil getInstance() {
        return INSTANCE;
    }

    public void clearImageAllCache(Context context) {
        // Called from a worker thread, this clears only the disk cache; the memory step is
        // skipped.
        clearImageMemoryCache(context);
        clearImageDiskCache(context);
    }

    public void clearImageMemoryCache(Context context) {
        // Glide clears memory only on the main thread; anywhere else this does nothing.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Glide.get(context).clearMemory();
        }
    }

    public void clearImageDiskCache(Context context) {
        Context app = context.getApplicationContext();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Starts a new thread per call and does not wait for it, so the disk may still hold
            // files when this returns.
            new Thread(() -> Glide.get(app).clearDiskCache()).start();
        } else {
            Glide.get(app).clearDiskCache();
        }
    }
}
