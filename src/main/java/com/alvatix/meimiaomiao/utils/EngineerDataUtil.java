package com.alvatix.meimiaomiao.utils;

import android.text.TextUtils;

import com.alvatix.meimiaomiao.entity.EngineerIndex;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Texts of an engineer's profile: the services ("种植、正畸"), the regions served and the working
 * hours ("09:00-18:00"), and the time values the work-time pickers compare.
 */
public final class EngineerDataUtil {

    /**
     * The ideographic comma goes between list entries.
     */
    private static final String SEPARATOR = "、";
    private static final String[] TIME_PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "HH:mm:ss", "HH:mm"};

    private EngineerDataUtil() {
    }

    /** The service names, in list order; empty for no services. */
    public static String getStrFromServiceList(List<EngineerIndex.GoodServicesBean> list) {
        if (list == null) {
            return "";
        }
        List<String> names = new ArrayList<>();
        for (EngineerIndex.GoodServicesBean bean : list) {
            // Null beans, empty names and repeated names are skipped; the first occurrence keeps
            // its place.
            if (bean != null && !TextUtils.isEmpty(bean.getName()) && !names.contains(bean.getName())) {
                names.add(bean.getName());
            }
        }
        return TextUtils.join(SEPARATOR, names);
    }

    /**
     * The regions served, each as "province city region" without repeats; those in the current
     * city (current, e.g. the user's location) come first.
     */
    public static String getStrFromRegionList(List<EngineerIndex.RegionBean> list, String current) {
        if (list == null) {
            return "";
        }
        List<String> first = new ArrayList<>();
        List<String> rest = new ArrayList<>();
        for (EngineerIndex.RegionBean bean : list) {
            if (bean == null) {
                continue;
            }
            StringBuilder sb = new StringBuilder();
            appendPart(sb, bean.getProvince());
            // A city equal to its province is written once: province "P", city "P" and region "R"
            // give "P R".
            if (!TextUtils.equals(bean.getCity(), bean.getProvince())) {
                appendPart(sb, bean.getCity());
            }
            appendPart(sb, bean.getRegion());
            String text = sb.toString();
            // Repeats are dropped before the local check, so a repeat never moves a text forward.
            if (text.isEmpty() || first.contains(text) || rest.contains(text)) {
                continue;
            }
            // current must equal one part exactly. Local entries and the rest each keep their list
            // order.
            boolean local = !TextUtils.isEmpty(current)
                    && (TextUtils.equals(current, bean.getCity()) || TextUtils.equals(current, bean.getRegion())
                    || TextUtils.equals(current, bean.getProvince()));
            (local ? first : rest).add(text);
        }
        first.addAll(rest);
        return TextUtils.join(SEPARATOR, first);
    }

    private static void appendPart(StringBuilder sb, String part) {
        if (TextUtils.isEmpty(part)) {
            return;
        }
        if (sb.length() > 0) {
            sb.append(' ');
        }
        sb.append(part);
    }

    /** "start-end"; one side alone when the other is empty. */
    public static String getWorkTime(String startTime, String endTime) {
        boolean noStart = TextUtils.isEmpty(startTime);
        boolean noEnd = TextUtils.isEmpty(endTime);
        if (noStart && noEnd) {
            return "";
        }
        if (noStart) {
            return endTime;
        }
        if (noEnd) {
            return startTime;
        }
        return startTime + "-" + endTime;
    }

    /**
     * A time ("HH:mm", "HH:mm:ss" or with a "yyyy-MM-dd" date) in ms, for comparing two of the same
     * kind; 0 when it does not parse.
     */
    public static long getTimestamp(String time) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        String value = time.trim();
        for (String pattern : TIME_PATTERNS) {
            // A new format is made per pattern and per call, because SimpleDateFormat holds parse
            // state and is not thread-safe.
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
            // Non-lenient parsing rejects "25:00" instead of rolling it into the next day.
            format.setLenient(false);
            try {
                java.util.Date date = format.parse(value);
                // parse stops at the first character it can't use, so comparing the reformatted
                // length rejects partial matches. It also rejects unpadded input: "9:05" reformats
                // as "09:05", so it gives 0.
                if (date != null && format.format(date).length() == value.length()) {
                    // A time without a date falls on the epoch day in the device's time zone, so
                    // only values of the same kind compare.
                    return date.getTime();
                }
            } catch (ParseException ignored) {
                // try the next pattern
            }
        }
        return 0;
    }
}
