package com.alvatix.meimiaomiao.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One line of a rolling notice: {@link #addAnimation()} makes the next {@link #setText} slide in
 * from below while fading in, as the home page's news ticker does every few seconds.
 */
public class AutoTextView extends AppCompatTextView {

    private static final long DURATION = 400L;

    public AutoTextView(Context context) {
        this(context, null);
    }

    public AutoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Single line ending in an ellipsis, so a long notice is cut rather than wrapped while it
        // slides.
        setSingleLine(true);
        setEllipsize(android.text.TextUtils.TruncateAt.END);
    }

    /** Plays the roll-in animation; call it just before setting the next line. */
    public void addAnimation() {
        // true makes the translate and the fade share the set's interpolator.
        AnimationSet set = new AnimationSet(true);
        // Y moves from one full own height below (1f) to its place (0f); X stays put.
        TranslateAnimation in = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
        set.addAnimation(in);
        set.addAnimation(new AlphaAnimation(0f, 1f));
        // 400 ms applies to the whole set, so the slide and the fade end together.
        set.setDuration(DURATION);
        startAnimation(set);
    }
}
