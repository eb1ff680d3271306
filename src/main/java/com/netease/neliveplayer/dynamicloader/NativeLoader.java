/*
 * Loads native libraries into the process, either from an absolute file path or by name with
 * ABI-suffixed fallbacks. Both methods turn a final load failure into an UnsatisfiedLinkError
 * whose message names what was tried.
 */
package com.netease.neliveplayer.dynamicloader;

import android.annotation.SuppressLint;
import android.os.Build;

import com.netease.neliveplayer.internal.log.core.base.NELog;

public class NativeLoader {
    /**
     * path: 绝对路径
     **/
    @SuppressLint({"NewApi", "UnsafeDynamicallyLoadedCode"})
    public static void loadLibraryByPath(String path) throws UnsatisfiedLinkError {
        try {
            System.load(path);
        } catch (UnsatisfiedLinkError e1) {
            NELog.info("NEUtils", "dynamicLoadLibrary failed");
            // The new error carries the path and the underlying message, but not the original
            // error as its cause.
            throw new UnsatisfiedLinkError("Can not load " + path + "\n"
                    + e1.getMessage() + "\n");
        }
    }

    /**
     * name: 目标so库名字， 要求抽象的so库路径至少有一份是和目标so库名字匹配，比如
     * 目标so库为libnelivepalyer-7a.so, 加载时需要调用 loadLibraryWithAbiFallback("neliveplayer"), 此时CPU如果
     * 支持arm64-v8a，那么需要将libnelivepalyer-7a.so libnelivepalyer-8a.so都放到lib下面，放置规则如下：
     * lib
     *  |--arm64-v8a
     *      |--libnelivepalyer_arm64-v8a.so
     *  |--armeabi-v7a
     *      |--libnelivepalyer_armeabi-v7a.so
     * 如果CPU只支持armeabi-v7a，那么只要像按将libnelivepalyer-7a.so 放到lib下即可
     * **/
    @SuppressLint("NewApi")
    public static void loadLibraryWithAbiFallback(String name) throws UnsatisfiedLinkError {
        // Holds the last per-ABI failure, so the final message combines the plain-name error, that
        // failure and the armeabi-v7a error.
        UnsatisfiedLinkError error = null;
        try {
            // Try to load plain libnelivepalyer.so.
            System.loadLibrary(name);
        } catch (UnsatisfiedLinkError e1) {
            error = new UnsatisfiedLinkError();

            // Try lib<name>_<abi>.so for each supported ABI.
            boolean loadSuccess = false;
            String[] supportedAbis = Build.SUPPORTED_ABIS;
            if (supportedAbis == null) {
                supportedAbis = new String[]{Build.CPU_ABI};
            }
            // On an arm64-v8a device, name "neliveplayer" tries libneliveplayer_arm64-v8a.so
            // first, then the next listed ABI, stopping at the first success.
            for (String preferredAbi : supportedAbis) {
                try {
                    System.loadLibrary(name + "_" + preferredAbi);
                    loadSuccess = true;
                } catch (UnsatisfiedLinkError e2) {
                    error = e2;
                }
                if (loadSuccess) {
                    break;
                }
            }

            // Last resort: the armeabi-v7a build.
            if (!loadSuccess) {
                try {
                    // Reached only when every listed ABI failed; it is tried even if armeabi-v7a
                    // was already in the list.
                    System.loadLibrary(name + "_armeabi-v7a");
                } catch (UnsatisfiedLinkError e) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Supported ABI[ ");
                    for (String preferredAbi : supportedAbis) {
                        sb.append(preferredAbi).append(" ");
                    }
                    sb.append("]");
                    String oldMsg = e1.getMessage() + "\n" + error.getMessage() + "\n"
                            + e.getMessage() + "\n";
                    // The message lists the device's ABIs and suggests either the plain file name
                    // or the one with the CPU_ABI suffix.
                    throw new UnsatisfiedLinkError("Can not load " + name + " ," + sb
                            + "Please use {lib" + name + ".so or lib"
                            + name + "_" + Build.CPU_ABI + ".so} \n"
                            + "LinkError: \n" + oldMsg);
                }
            }
        }
    }
}
