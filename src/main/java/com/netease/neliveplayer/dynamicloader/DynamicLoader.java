/*
 * Downloads, unpacks and locates the player's native libraries for one CPU ABI when dynamic
 * loading is enabled. init stores the config and picks the first device ABI that the config
 * enables. It stops if the three required .so files already exist; otherwise it checks the
 * download URLs and posts checkRunnable to the "NEDynamicLoader" handler. Each run downloads and
 * unzips the ABI's archive, re-checks the files and reports the outcome to the config's listener.
 * On failure it reposts itself after five seconds until the check passes. getLibraryPath and
 * isLibraryReady resolve paths in the same directory layout.
 */
package com.netease.neliveplayer.dynamicloader;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.netease.neliveplayer.util.io.IoUtils;
import com.netease.neliveplayer.util.storage.StorageUtils;
import com.netease.neliveplayer.util.thread.HandlerManager;
import com.netease.neliveplayer.internal.log.core.base.NELog;
import com.netease.neliveplayer.sdk.model.NEDynamicLoadingConfig;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class DynamicLoader {


    /**
     * Versioned base directory, set by init; it holds both the downloaded zip and the unpacked
     * folder.
     */
    public String libraryDir;
    /**
     * Chosen once in init; null when the device offers no ABI that the config enables.
     */
    public String abi;
    public NEDynamicLoadingConfig config;

    public static DynamicLoader instance;

    public static DynamicLoader getInstance() {
        if (instance == null) {
            instance = new DynamicLoader();
        }
        return instance;
    }

    /**
     * Also true after an init call that returned early, since config is stored only when dynamic
     * loading is on.
     */
    public boolean isDisabled() {
        return config == null || !config.isDynamicLoading;
    }

    /**
     * With abi "arm64-v8a" and name "neliveplayer" this gives
     * libraryDir/LivePlayer_Android_SDK_v3.1.2_arm64-v8a/libneliveplayer.so, whether or not the
     * file exists.
     */
    public String getLibraryPath(String name) {
        if (isDisabled()) return null;
        String ret = getLibDir(abi) + File.separator + "lib" + name + ".so";
        NELog.debug("NEDynamicLoader", name + ": " + ret);
        return ret;
    }

    /**
     * Walks the device's ABIs in preference order and keeps the first enabled one. It uses
     * Build.CPU_ABI when SUPPORTED_ABIS is null. config must already be set.
     */
    public final String getSupportedAbi() {
        String abi = null;
        String abis[] = Build.SUPPORTED_ABIS;
        if (abis == null) {
            abis = new String[]{Build.CPU_ABI};
        }
        for (String itr : abis) {
            if ("armeabi".equals(itr) && config.isArmeabi)
                abi = itr;
            else if ("armeabi-v7a".equals(itr) && config.isArmeabiv7a)
                abi = itr;
            else if ("arm64-v8a".equals(itr) && config.isArmeabiv8a)
                abi = itr;
            else if ("x86".equals(itr) && config.isX86)
                abi = itr;
            if (abi != null)
                break;
        }
        return abi;
    }

    public boolean isLibraryReady() {
        if (isDisabled()) {
            return false;
        }

        return checkLibraries(abi);
    }


    public final String getLibDir(String abi) {
        return libraryDir + File.separator + getArchiveName(abi);
    }

    public final String getBaseDir(Context context) {
        String parent = StorageUtils.getStorageDir(context);
        return parent + "/libs/v3.1.2";
    }





    public void init(Context context, NEDynamicLoadingConfig config) {
        if (context == null || config == null || !config.isDynamicLoading) {
            return;
        }
        libraryDir = getBaseDir(context);
        this.config = config;
        abi = getSupportedAbi();
        // Libraries unpacked by an earlier run: no URL check and no download.
        if (isLibraryReady()) {
            return;
        }
        // Throws on the calling thread for any enabled ABI that lacks a URL, not only the chosen
        // one.
        validateConfig();
        postCheck(0);
    }





    /**
     * Download and unzip errors are only logged; the file check alone decides the result. The
     * listener hears about every attempt, so it may receive false repeatedly.
     */
    public final boolean downloadLibrary() {
        String url = null;
        NEDynamicLoadingConfig.ArchitectureType type = NEDynamicLoadingConfig.ArchitectureType.NELP_ARCHITECTURE_INVALID;
        if ("armeabi".equals(abi)) {
            type = NEDynamicLoadingConfig.ArchitectureType.NELP_ARCHITECTURE_ARMEABI;
            url = config.armeabiUrl;
        } else if ("armeabi-v7a".equals(abi)) {
            type = NEDynamicLoadingConfig.ArchitectureType.NELP_ARCHITECTURE_ARMEABIV7A;
            url = config.armeabiv7aUrl;
        } else if ("arm64-v8a".equals(abi)) {
            type = NEDynamicLoadingConfig.ArchitectureType.NELP_ARCHITECTURE_ARMEABIV8A;
            url = config.arm64v8aUrl;
        } else if ("x86".equals(abi)) {
            type = NEDynamicLoadingConfig.ArchitectureType.NELP_ARCHITECTURE_X86;
            url = config.x86Url;
        }
        String targetPath = getLibDir(abi);
        // The zip sits beside the folder it unpacks into, e.g.
        // libraryDir/LivePlayer_Android_SDK_v3.1.2_x86.zip unpacks into
        // libraryDir/LivePlayer_Android_SDK_v3.1.2_x86.
        final String zipName = getArchiveName(abi) + ".zip";
        final String libPath = libraryDir + File.separator + zipName;

        try {

            downloadFile(url, libPath);
            IoUtils.unzip(libPath, targetPath);
        } catch (Exception e) {
            NELog.info("NEDynamicLoader", "doDownload:Exception" + e.toString());
            e.printStackTrace();
        }
        //校验
        boolean ret = isLibraryReady();
        if (null != config.onDynamicLoadingListener) {
            config.onDynamicLoadingListener.onDynamicLoading(type, ret);
        }
        return ret;
    }

    /**
     * Ready means libnelpengine.so, libnelprender.so and libneliveplayer.so all exist in the ABI
     * folder; their contents are not examined.
     */
    public final boolean checkLibraries(String abi) {
        String path = getLibDir(abi) + File.separator;
        return checkFilesExist(abi, path,
                "libnelpengine",
                "libnelprender",
                "libneliveplayer");
    }


    public final void validateConfig() {
        if ((config.isArmeabi && TextUtils.isEmpty(config.armeabiUrl))
                || (config.isArmeabiv7a && TextUtils.isEmpty(config.armeabiv7aUrl))
                || (config.isArmeabiv8a && TextUtils.isEmpty(config.arm64v8aUrl))
                || (config.isX86 && TextUtils.isEmpty(config.x86Url))) {
            throw new RuntimeException("You must set so download url!");
        }
    }



    /**
     * Names come without extension. The first missing file returns false, and "ready" is logged
     * only when all files exist.
     */
    public final boolean checkFilesExist(String arch, String libPath, String... files) {
        for (String name : files) {
            File file = new File(libPath + name + ".so");
            if (!file.exists()) {
                return false;
            }
        }
        NELog.info("NEDynamicLoader", "load " + arch + " ready");
        return true;
    }

    public final String getArchiveName(String abi) {
        return "LivePlayer_Android_SDK_v3.1.2_" + abi;
    }



    /**
     * Deletes any previous file so an old archive isn't unzipped again. It then buffers the whole
     * response in memory before writing it. Failures are logged, not rethrown.
     */
    public final void downloadFile(String url, String localPath) {
        NELog.debug("NEDynamicLoader", "downLoadFromUrl, url:" + url + " localPath:" + localPath);
        File file = new File(localPath);
        File parentFile = file.getParentFile();
        if (!parentFile.exists()) {
            parentFile.mkdirs();
        }

        if (file.exists()) {
            file.delete();
        }
        HttpURLConnection connection = null;
        URL theHttpURL = null;
        FileOutputStream fos = null;
        InputStream in = null;
        try {
            theHttpURL = new URL(url);
            connection = (HttpURLConnection) theHttpURL.openConnection();
            connection.setConnectTimeout(3000);
            in = connection.getInputStream();
            // 处理in中的文件,文件的落地
            byte buf[] = IoUtils.readBytes(in);
            fos = new FileOutputStream(file);
            fos.write(buf);
            NELog.debug("NEDynamicLoader", "info:" + theHttpURL + " download success");
        } catch (MalformedURLException e) {
            e.printStackTrace();
            NELog.info("NEDynamicLoader", "info:Exception" + e.toString());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            NELog.info("NEDynamicLoader", "info:Exception" + e.toString());
        } catch (IOException e) {
            e.printStackTrace();
            NELog.info("NEDynamicLoader", "info:Exception" + e.toString());
        } finally {
            try {
                if (null != fos)
                    fos.close();
                if (null != in)
                    in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            connection.disconnect();
        }
        NELog.debug("NEDynamicLoader", "info:" + theHttpURL + " download finish");
    }

    /**
     * A single shared instance, so each retry reposts the same runnable.
     */
    public Runnable checkRunnable = new Runnable() {
        @Override
        public void run() {
            if (!downloadLibrary()) {
                //校验不对，重试下载
                postCheck(5 * 1000);
            }
        }
    };

    /**
     * Delay is in milliseconds: 0 from init, 5000 after a failed attempt.
     */
    public final void postCheck(long delay) {
        HandlerManager.getInstance().getHandler("NEDynamicLoader").postDelayed(checkRunnable, delay);
    }
}
