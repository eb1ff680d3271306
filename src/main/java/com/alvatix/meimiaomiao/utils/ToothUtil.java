package com.alvatix.meimiaomiao.utils;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.widget.TextView;

import com.alvatix.meimiaomiao.BuildConfig;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Small formatting and parsing helpers used across the shop: prices, counts, durations, tooth
 * positions and image addresses.
 */
public class ToothUtil {

    /** Where relative image paths of the shop are served from. */
    public static final String PIC_BASE_URL = BuildConfig.BASE_URL_PRODUCTION + "/upload";

    private static final Pattern DIGITS = Pattern.compile("[0-9]+");
    private static final Pattern DECIMAL = Pattern.compile("[0-9]+(\\.[0-9]*)?|\\.[0-9]+");

    private ToothUtil() {
    }

    /** A price with exactly two decimals, rounded half up: 12.5 gives "12.50", 0.125 "0.13". */
    public static String getTwoPrice(double price) {
        if (Double.isNaN(price) || Double.isInfinite(price)) return "0.00";
        // BigDecimal.valueOf goes through Double.toString, so 0.125 is rounded as the text "0.125"
        // and gives 0.13.
        return BigDecimal.valueOf(price).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** The same for a price given as text; text that is no number gives "0.00". */
    public static String getTwoPrice(String price) {
        if (price == null) return "0.00";
        try {
            // Trimmed first, so " 9.9 " gives "9.90".
            return new BigDecimal(price.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return "0.00";
        }
    }

    /**
     * A number with at most two decimals and no trailing zeros: 2.0 gives "2", 2.50 "2.5",
     * 1.005 "1.01".
     */
    public static String getPrice(double price) {
        if (Double.isNaN(price) || Double.isInfinite(price)) return "0";
        BigDecimal value = BigDecimal.valueOf(price).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        // Any value that rounds to zero, such as -0.001, gives "0".
        return value.signum() == 0 ? "0" : value.toPlainString();
    }

    /** A whole number without decimals (12.0 gives "12"); any other value as it is ("12.5"). */
    public static String getIntVal4Double(double value) {
        // The range check keeps the cast to long from clamping: 1e20 gives "1.0E20". NaN fails the
        // first test and gives "NaN".
        if (value == Math.rint(value) && !Double.isInfinite(value) && Math.abs(value) < Long.MAX_VALUE) {
            return String.valueOf((long) value);
        }
        return String.valueOf(value);
    }

    /** True for a non-empty text of digits only (no sign, no decimal point). */
    public static boolean isNumeric(String str) {
        // Not trimmed, so " 12" fails here, while isDoubleType trims.
        return str != null && DIGITS.matcher(str).matches();
    }

    /** True for a non-empty unsigned decimal number such as "12", "12.5", "12." or ".5". */
    public static boolean isDoubleType(String str) {
        return str != null && DECIMAL.matcher(str.trim()).matches();
    }

    /** Marks a form label as required: a red "*" is put in front of its text. */
    public static void txtAddStar(TextView textView) {
        if (textView == null) return;
        SpannableStringBuilder builder = new SpannableStringBuilder("*");
        // Only the "*" is coloured; the span is exclusive, so the appended label keeps its own
        // colour. Each call adds another star.
        builder.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(textView.getText());
        textView.setText(builder);
    }

    /** A duration in milliseconds as "mm:ss", or "h:mm:ss" from one hour on. */
    public static String msToString(long ms) {
        long totalSeconds = Math.max(0, ms) / 1000;
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            // 3 725 000 ms gives "1:02:05" and 65 000 ms "01:05"; negative times count as 0.
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    /**
     * The full address of a shop image: a relative path is put after the image server's
     * /upload, an address that already starts with http is kept, and null or empty gives "".
     */
    public static String fullPicUrl(String path) {
        if (TextUtils.isEmpty(path)) return "";
        if (path.startsWith("http://") || path.startsWith("https://")) return path;
        // "a.jpg" and "/a.jpg" both give PIC_BASE_URL + "/a.jpg".
        return PIC_BASE_URL + (path.startsWith("/") ? path : "/" + path);
    }

    /**
     * Maps tooth positions in FDI notation ("11".."18", "21".."28", "31".."38", "41".."48") to
     * the circle indices of ToothView. ToothView draws the upper-left arc (indices 0..7), the
     * upper-right (8..15), the lower-left (16..23) and the lower-right (24..31), each labelled 8
     * down to 1 from the outer end; as on a dental chart, the patient's right side (quadrants 1
     * and 4) is on the viewer's left. Entries that are no valid position are left out.
     */
    public static List<Integer> getPointForToothView(List<String> teeth) {
        List<Integer> points = new ArrayList<>();
        if (teeth == null) return points;
        for (String tooth : teeth) {
            if (tooth == null) continue;
            String t = tooth.trim();
            // Two digits only, so the arithmetic below stays in 0..9; "10" and "19" then fail the
            // range check.
            if (t.length() != 2 || !isNumeric(t)) continue;
            int quadrant = t.charAt(0) - '0';
            int number = t.charAt(1) - '0';
            if (number < 1 || number > 8) continue;
            int base;
            // Quadrant 4 comes before 3 because the lower-left arc shows the patient's right side.
            switch (quadrant) {
                case 1: base = 0; break;
                case 2: base = 8; break;
                case 4: base = 16; break;
                case 3: base = 24; break;
                default: continue;
            }
            // "18" gives 0, "11" 7, "21" 15, "41" 23, "38" 24 and "31" 31. Duplicates and input
            // order are kept.
            points.add(base + 8 - number);
        }
        return points;
    }

    /** The entries joined by ",", for display: ["11", "12"] gives "11,12"; null gives "". */
    public static String getStrFromList(List<String> list) {
        if (list == null) return "";
        return TextUtils.join(",", list);
    }

    /** The entries joined by ";" as the server expects image lists: ["a", "b"] gives "a;b". */
    public static String spliListToStrWithSemicolon(List<String> list) {
        if (list == null) return "";
        return TextUtils.join(";", list);
    }

    /** Serializes an object into Base64 text (the inverse of {@link #string2Java}). */
    public static String java2String(Serializable object) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // try-with-resources closes the stream, which flushes it, before the bytes are taken
        // below.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(object);
        } catch (IOException e) {
            return "";
        }
        // NO_WRAP gives one line without line breaks; string2Java decodes with the same flag.
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * Reads back a LiveTime stored with {@link #java2String}. Text that holds no LiveTime gives
     * one with remain -1, which the live room treats as "nothing stored".
     */
    public static LiveTime string2Java(String text) {
        if (TextUtils.isEmpty(text)) return new LiveTime(0, -1);
        try (ObjectInputStream in = new ObjectInputStream(
                new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)))) {
            Object object = in.readObject();
            // Any other stored type counts as nothing stored.
            if (object instanceof LiveTime) return (LiveTime) object;
        } catch (IOException | ClassNotFoundException | IllegalArgumentException e) {
            // falls through to "nothing stored"
        }
        return new LiveTime(0, -1);
    }

    /** The watch time left in a live room (remain) and when it was saved (timestamp, ms). */
    public static class LiveTime implements Serializable {
        /**
         * Fixed so that text written by java2String still reads after compatible changes to the
         * class.
         */
        private static final long serialVersionUID = 1L;

        private final long timestamp;
        private final int remain;

        public LiveTime(long timestamp, int remain) {
            this.timestamp = timestamp;
            this.remain = remain;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public int getRemain() {
            return remain;
        }
    }
}
