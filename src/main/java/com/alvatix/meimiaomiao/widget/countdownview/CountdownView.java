package com.alvatix.meimiaomiao.widget.countdownview;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * Counts down to zero, showing the time left as "HH:mm:ss" (with "d天 " in front while a day or
 * more is left) and updating every second; at zero it shows 00:00:00 and tells the end listener
 * once. The count stops when the view leaves the window and goes on (from the real time left) when
 * it comes back.
 */
public class CountdownView extends AppCompatTextView {

    public interface OnCountdownEndListener {
        void onEnd(CountdownView view);
    }

    private long endAt;          // SystemClock.elapsedRealtime() at zero; 0 = not running
    private OnCountdownEndListener endListener;
    private final Runnable tick = this::tick;

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts counting down from millis (a value of 0 or less ends at once). */
    public void start(long millis) {
        removeCallbacks(tick);
        // elapsedRealtime is not moved by changes to the wall clock. A negative millis counts as
        // 0, so the first tick ends the count.
        endAt = SystemClock.elapsedRealtime() + Math.max(0L, millis);
        tick();
    }

    /** Stops counting without telling the end listener. */
    public void stop() {
        removeCallbacks(tick);
        endAt = 0L;
    }

    /** Milliseconds left (0 when not running). */
    public long getRemainTime() {
        return endAt == 0L ? 0L : Math.max(0L, endAt - SystemClock.elapsedRealtime());
    }

    public void setOnCountdownEndListener(OnCountdownEndListener listener) {
        this.endListener = listener;
    }

    /** The text shown for millis left. */
    protected String format(long millis) {
        long total = millis / 1000L;
        long days = total / 86400L;
        // E.g. 90061000 ms: 90061 s, shown as "1天 01:01:01". Locale.ROOT keeps the digits ASCII.
        String hms = String.format(Locale.ROOT, "%02d:%02d:%02d", total % 86400L / 3600L, total % 3600L / 60L, total % 60L);
        return days > 0 ? days + "天 " + hms : hms;
    }

    private void tick() {
        if (endAt == 0L) {
            return;
        }
        long left = endAt - SystemClock.elapsedRealtime();
        if (left <= 0L) {
            setText(format(0L));
            // Cleared before the listener runs, so a start() from the listener is not undone and
            // later ticks stop.
            endAt = 0L;
            onEnd();
            return;
        }
        setText(format(left));
        // wake up on the next whole second of the remaining time
        long delay = left % 1000L;
        // E.g. 2350 ms left: the next tick comes in 350 ms, at 2000 ms left; at an exact second it
        // waits 1000.
        postDelayed(tick, delay == 0L ? 1000L : delay);
    }

    /** Called once when the count reaches zero. */
    protected void onEnd() {
        if (endListener != null) {
            endListener.onEnd(this);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (endAt != 0L) {
            // Drops any tick already queued so only one chain runs. A count that passed zero while
            // detached ends on this tick.
            removeCallbacks(tick);
            tick();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
