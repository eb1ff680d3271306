// Stand-in for DateTimePicker's CardDatePickerDialog (com.loper7.date_time_picker, not served by any
// registry): a dialog with one wheel per shown field (display types 0 year, 1 month, 2 day, 3 hour,
// 4 minute, 5 second), kept between the min and max time; "确定" hands the chosen time in epoch
// milliseconds to the setOnChoose listener. Built from CardDatePickerDialog.builder(context).
package com.loper7.date_time_picker.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The library's CardDatePickerDialog is a bottom sheet with its own wheel views. This stub is a
 * plain centred Dialog built from NumberPickers.
 */
public class CardDatePickerDialog extends Dialog {
    public static final int YEAR = 0;
    public static final int MONTH = 1;
    public static final int DAY = 2;
    public static final int HOUR = 3;
    public static final int MIN = 4;
    public static final int SECOND = 5;

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};

    /** Told the chosen time when the user confirms. */
    public interface OnChooseListener {
        void onChoose(long millisecond);
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private int themeColor = 0xFF2196F3;
        private boolean backNow = true;
        private boolean focusDateInfo = true;
        private int backGroundModel;
        private long minTime;
        private long maxTime;
        private long defaultTime;
        private List<Integer> displayType;
        private OnChooseListener onChoose;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setThemeColor(int color) {
            this.themeColor = color;
            return this;
        }

        /** Whether a "现在" button that jumps to the current time is shown. */
        public Builder showBackNow(boolean show) {
            this.backNow = show;
            return this;
        }

        /** Whether the chosen date is spelled out above the wheels. */
        public Builder showFocusDateInfo(boolean show) {
            this.focusDateInfo = show;
            return this;
        }

        /** 0: rounded card, 1: square card, 2: rounded card without a margin. */
        public Builder setBackGroundModel(int model) {
            this.backGroundModel = model;
            return this;
        }

        /** Epoch millis; 0 means no lower bound. */
        public Builder setMinTime(long millis) {
            this.minTime = millis;
            return this;
        }

        /** Epoch millis; 0 means no upper bound. */
        public Builder setMaxTime(long millis) {
            this.maxTime = millis;
            return this;
        }

        /** The time shown first; 0 means now. */
        public Builder setDefaultTime(long millis) {
            this.defaultTime = millis;
            return this;
        }

        /** The fields shown, as display types 0..5; null or empty shows all. */
        public Builder setDisplayType(List<Integer> types) {
            this.displayType = types == null ? null : new ArrayList<>(types);
            return this;
        }

        public Builder setOnChoose(OnChooseListener listener) {
            this.onChoose = listener;
            return this;
        }

        public CardDatePickerDialog build() {
            return new CardDatePickerDialog(this);
        }
    }

    private final Builder b;
    private final Calendar chosen = Calendar.getInstance();
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
    private TextView info;

    private CardDatePickerDialog(Builder builder) {
        super(builder.context);
        this.b = builder;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        chosen.setTimeInMillis(builder.defaultTime > 0 ? builder.defaultTime : System.currentTimeMillis());
        clampToBounds();
        setContentView(buildView());
        refresh();
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getContext().getResources().getDisplayMetrics());
    }

    private boolean shows(int type) {
        return b.displayType == null || b.displayType.isEmpty() || b.displayType.contains(type);
    }

    private LinearLayout buildView() {
        Context c = getContext();
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(dp(16), dp(16), dp(16), dp(8));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(b.backGroundModel == 1 ? 0 : dp(12));
        root.setBackground(bg);

        TextView title = new TextView(c);
        title.setText(b.title);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setTextColor(Color.BLACK);
        title.setGravity(Gravity.CENTER);
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        if (b.focusDateInfo) {
            info = new TextView(c);
            info.setTextColor(b.themeColor);
            info.setGravity(Gravity.CENTER);
            root.addView(info, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        LinearLayout wheels = new LinearLayout(c);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        for (int t = 0; t < FIELDS.length; t++) {
            if (!shows(t)) continue;
            final int type = t;
            NumberPicker p = new NumberPicker(c);
            p.setWrapSelectorWheel(false);
            p.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            p.setFormatter(v -> (type == MONTH ? v + 1 : v) + UNITS[type]);
            p.setOnValueChangedListener((picker, oldVal, newVal) -> onWheel(type, newVal));
            pickers[t] = p;
            wheels.addView(p, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(c);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        if (b.backNow) {
            Button now = button("现在", b.themeColor);
            now.setOnClickListener(v -> {
                chosen.setTimeInMillis(System.currentTimeMillis());
                clampToBounds();
                refresh();
            });
            buttons.addView(now);
        }
        Button cancel = button("取消", Color.GRAY);
        cancel.setOnClickListener(v -> dismiss());
        buttons.addView(cancel);
        Button ok = button("确定", b.themeColor);
        ok.setOnClickListener(v -> {
            if (b.onChoose != null) b.onChoose.onChoose(getChosenTime());
            dismiss();
        });
        buttons.addView(ok);
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private Button button(String text, int color) {
        Button btn = new Button(getContext());
        btn.setText(text);
        btn.setTextColor(color);
        btn.setBackground(null);
        return btn;
    }

    /** The time the wheels show now: fields that are not shown are at their lowest value. */
    public long getChosenTime() {
        Calendar out = (Calendar) chosen.clone();
        boolean below = false;
        for (int t = 0; t < FIELDS.length; t++) {
            if (below || !shows(t)) {
                below = true;
                out.set(FIELDS[t], t == DAY ? 1 : 0);
            }
        }
        out.set(Calendar.MILLISECOND, 0);
        long millis = out.getTimeInMillis();
        if (b.minTime > 0 && millis < b.minTime) millis = b.minTime;
        return millis;
    }

    private void onWheel(int type, int value) {
        if (type == DAY) {
            chosen.set(Calendar.DAY_OF_MONTH, value);
        } else {
            int day = chosen.get(Calendar.DAY_OF_MONTH);
            chosen.set(Calendar.DAY_OF_MONTH, 1);
            chosen.set(FIELDS[type], value);
            chosen.set(Calendar.DAY_OF_MONTH, Math.min(day, chosen.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        clampToBounds();
        refresh();
    }

    private void clampToBounds() {
        long t = chosen.getTimeInMillis();
        if (b.maxTime > 0 && t > b.maxTime) chosen.setTimeInMillis(b.maxTime);
        if (b.minTime > 0 && t < b.minTime) chosen.setTimeInMillis(b.minTime);
    }

    /** Sets each wheel's range from the bounds and the fields above it, and its value from the chosen time. */
    private void refresh() {
        Calendar min = Calendar.getInstance();
        Calendar max = Calendar.getInstance();
        if (b.minTime > 0) min.setTimeInMillis(b.minTime); else min.set(1900, 0, 1, 0, 0, 0);
        if (b.maxTime > 0) max.setTimeInMillis(b.maxTime); else max.set(2100, 11, 31, 23, 59, 59);
        boolean atMin = true;
        boolean atMax = true;
        for (int t = 0; t < FIELDS.length; t++) {
            int f = FIELDS[t];
            int lo = atMin ? min.get(f) : chosen.getActualMinimum(f);
            int hi = atMax ? max.get(f) : chosen.getActualMaximum(f);
            if (t == DAY && !atMax) hi = chosen.getActualMaximum(Calendar.DAY_OF_MONTH);
            if (t == DAY && atMax) hi = Math.min(hi, chosen.getActualMaximum(Calendar.DAY_OF_MONTH));
            int v = Math.max(lo, Math.min(hi, chosen.get(f)));
            if (pickers[t] != null) {
                NumberPicker p = pickers[t];
                if (lo > p.getMaxValue()) {
                    p.setMaxValue(hi);
                    p.setMinValue(lo);
                } else {
                    p.setMinValue(lo);
                    p.setMaxValue(hi);
                }
                p.setValue(v);
            }
            atMin = atMin && v == lo;
            atMax = atMax && v == hi;
        }
        if (info != null) {
            StringBuilder pattern = new StringBuilder();
            if (shows(YEAR)) pattern.append("yyyy年");
            if (shows(MONTH)) pattern.append("MM月");
            if (shows(DAY)) pattern.append("dd日");
            if (shows(HOUR)) pattern.append(" HH时");
            if (shows(MIN)) pattern.append("mm分");
            if (shows(SECOND)) pattern.append("ss秒");
            info.setText(new SimpleDateFormat(pattern.toString().trim(), Locale.getDefault()).format(chosen.getTime()));
        }
    }
}
