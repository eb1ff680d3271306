// Stand-in for NetEase live player storage helper (com.netease.neliveplayer.util.storage.StorageUtils): the player's
// folder in the app's files directory, and paths for files of each StorageType in it.
package com.netease.neliveplayer.util.storage;

import android.content.Context;

import java.io.File;

public class StorageUtils {

    private static volatile String storageDir;

    protected StorageUtils() {
    }

    /** The player's folder (made if absent); remembered for getWritePath. */
    public static String getStorageDir(Context context) {
        File dir = new File(context.getFilesDir(), "nelp");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        storageDir = dir.getAbsolutePath();
        return storageDir;
    }

    /** Path of a file named fileName in the folder of the type (made if absent). */
    public static String getWritePath(String fileName, StorageType type) {
        String root = storageDir;
        if (root == null) {
            root = new File(System.getProperty("java.io.tmpdir"), "nelp").getAbsolutePath();
        }
        File dir = new File(root, type.getFolder());
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, fileName).getAbsolutePath();
    }
}
