// Stand-in for CheckVersionLib (com.allenliu.versionchecklib, not served by any registry): reports a
// new version in a dialog (title and update message); "立即更新" opens the download URL with the
// device's browser or downloader (ACTION_VIEW). Only the download mode the app uses is supported: the
// caller has already asked its server.
package com.allenliu.versionchecklib.core;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

public final class AllenChecker {
    private AllenChecker() {
    }

    /** Shows the update prompt; nothing happens without a context or a download URL. */
    public static void startVersionCheck(Context context, VersionParams params) {
        if (context == null || params == null || TextUtils.isEmpty(params.getDownloadUrl())) return;
        new AlertDialog.Builder(context)
                .setTitle(params.getTitle())
                .setMessage(params.getUpdateMsg())
                .setPositiveButton("立即更新", (dialog, which) -> openDownload(context, params))
                .setNegativeButton("以后再说", null)
                .show();
    }

    private static void openDownload(Context context, VersionParams params) {
        // The file is fetched anew by the app that opens the URL, so a forced re-download needs nothing more.
        Uri uri = Uri.parse(params.getDownloadUrl());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w("AllenChecker", "no app opens " + uri);
        }
    }
}
