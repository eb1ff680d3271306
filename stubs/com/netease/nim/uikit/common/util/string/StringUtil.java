// Stand-in for part of the NetEase IM UIKit (com.netease.nim.uikit, a source module never published), written from what the app calls.
package com.netease.nim.uikit.common.util.string;

/** String helpers. */
public final class StringUtil {
    private StringUtil() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /**
     * Length of s as the input limit counts it: a character outside Latin-1 (Chinese, emoji, ...)
     * counts 2, any other 1.
     */
    public static int counterChars(String s) {
        if (s == null) return 0;
        int n = 0;
        for (int i = 0; i < s.length(); i++) {
            n += s.charAt(i) > 0xFF ? 2 : 1;
        }
        return n;
    }
}
