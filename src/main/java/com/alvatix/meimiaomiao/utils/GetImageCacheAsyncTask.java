/*
 * doInBackground blocks on Glide's downloadOnly future for the URL in params[0], then copies the
 * cached file to the target path. It returns the target file, or null after logging any failure.
 */
package com.alvatix.meimiaomiao.utils;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Downloads the splash ad's picture (through Glide's disk cache) and keeps a copy at the given
 * path, where the launcher shows it from on the next start.
 */
public class GetImageCacheAsyncTask extends AsyncTask<String, Void, File> {

    private static final String TAG = "GetImageCacheAsyncTask";

    private final Context context;
    private final String targetPath;

    public GetImageCacheAsyncTask(Context context, String targetPath) {
        // The application context is kept, so a task that outlives its screen does not hold on to
        // that Activity.
        this.context = context.getApplicationContext();
        this.targetPath = targetPath;
    }

    @Override
    protected File doInBackground(String... params) {
        try {
            // A blocking get is allowed here because doInBackground runs off the main thread.
            File cached = Glide.with(context).downloadOnly().load(params[0]).submit().get();
            File target = new File(targetPath);
            File parent = target.getParentFile();
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                return null;
            }
            try (InputStream in = new FileInputStream(cached); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int n;
                // read returns -1 at the end of the file, which ends the loop.
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
            return target;
        } catch (Exception e) {
            Log.w(TAG, "ad picture not kept: " + e);
            return null;
        }
    }
}
