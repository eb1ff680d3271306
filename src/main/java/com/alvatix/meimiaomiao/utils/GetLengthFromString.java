package com.alvatix.meimiaomiao.utils;

/**
 * The display width of a text in half-width units: a Chinese (or other full-width) character
 * counts 2, any other character 1.
 */
public final class GetLengthFromString {

    private GetLengthFromString() {
    }

    public static int length(String value) {
        if (value == null) {
            return 0;
        }
        int length = 0;
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // "ab中" counts 4. The range also holds the surrogates, so a character outside the
            // basic plane counts 4.
            length += (c >= 0x2E80 && c <= 0xFFEF) ? 2 : 1;
        }
        return length;
    }
}
