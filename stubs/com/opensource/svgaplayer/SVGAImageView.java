// Stand-in for SVGAPlayer (com.opensource.svgaplayer): an ImageView that plays the SVGADrawable it
// holds: startAnimation() steps through the movie's frames at its frame rate, `loops` times (0 = until
// stopped), telling its SVGACallback each step, repeat and the end. Nothing is drawn (no renderer).
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private int loops;
    private SVGACallback callback;
    private ValueAnimator animator;
    private boolean animating;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public boolean isAnimating() {
        return animating;
    }

    /** Plays the held SVGADrawable from its first frame; does nothing without one. */
    public void startAnimation() {
        stopAnimator();
        Drawable d = getDrawable();
        if (!(d instanceof SVGADrawable)) return;
        final SVGADrawable drawable = (SVGADrawable) d;
        final int frames = drawable.getVideoItem().getFrames();
        int fps = drawable.getVideoItem().getFPS();
        // Runs to `frames` so that each frame, the last one too, is shown for an equal share of the loop.
        animator = ValueAnimator.ofInt(0, frames);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(Math.max(1L, frames * 1000L / fps));
        animator.setRepeatCount(loops <= 0 ? ValueAnimator.INFINITE : loops - 1);
        final int[] shown = {-1};
        animator.addUpdateListener(a -> {
            int frame = Math.min(frames - 1, (int) a.getAnimatedValue());
            if (frame != shown[0]) {
                shown[0] = frame;
                drawable.setCurrentFrame(frame);
                if (callback != null) callback.onStep(frame, (frame + 1) / (double) frames);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationRepeat(Animator animation) {
                shown[0] = -1;
                if (callback != null) callback.onRepeat();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
                if (!cancelled && callback != null) callback.onFinished();
            }
        });
        animating = true;
        animator.start();
    }

    /** Stops playing; the callback hears no onFinished. */
    public void stopAnimation() {
        stopAnimator();
    }

    private void stopAnimator() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        animating = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimator();
        super.onDetachedFromWindow();
    }
}
