/*
 * Shows a count of seconds as zero-padded hours, minutes and seconds in three text views taken
 * from an inflated layout; callers push each new value through setRemainTime.
 */
package com.alvatix.meimiaomiao.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alvatix.meimiaomiao.R;

public class CountdownLayout extends LinearLayout {

    TextView txtHour, txtMinute, txtSecond;

    public CountdownLayout(Context context) {
        this(context, null);
    }

    public CountdownLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountdownLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.view_countdown_layout, this, true);

        txtHour = (TextView) findViewById(R.id.txt_hour);
        txtMinute = (TextView) findViewById(R.id.txt_minute);
        txtSecond = (TextView) findViewById(R.id.txt_second);
    }

    /**
     * Pads only values under 10, so 100 or more hours print with three digits.
     */
    private String getTwoTime(int i) {
        if (i < 10)
            return "0" + i;
        else
            return String.valueOf(i);
    }

    public void setRemainTime(int countdown) {
        // findViewById gives null when the inflated layout lacks an id, and in that case the call
        // does nothing.
        if (txtHour == null) return;
        if (txtMinute == null) return;
        if (txtSecond == null) return;

        // Any negative count shows 00 in all three fields.
        if (countdown < 0) {
            txtHour.setText("00");
            txtMinute.setText("00");
            txtSecond.setText("00");
        } else {
            // Splits the seconds into units: 3725 gives 1 hour with 125 left, then 2 minutes and 5
            // seconds, shown as 01, 02, 05.
            int two = countdown / 3600;
            int temp = countdown - (two * 3600);
            int three = temp / 60;
            int four = temp - (three * 60);

            txtHour.setText(getTwoTime(two));
            txtMinute.setText(getTwoTime(three));
            txtSecond.setText(getTwoTime(four));
        }
    }
}
