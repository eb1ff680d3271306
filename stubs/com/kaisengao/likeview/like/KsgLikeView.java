// Stand-in for KsgLikeView (com.kaisengao.likeview, not served by any registry): a layer that, on each
// addFavor(), floats one of its like images (chosen at random) up from its bottom centre on a swaying
// path, fading out, and removes it when it is gone.
package com.kaisengao.likeview.like;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class KsgLikeView extends FrameLayout {
    private final List<Integer> likeImages = new ArrayList<>();
    private final Random random = new Random();
    private final int heartSize;

    public KsgLikeView(Context context) {
        this(context, null);
    }

    public KsgLikeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KsgLikeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        heartSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        setClipChildren(false);
    }

    /** Adds drawable resources to the images a like may show. */
    public void addLikeImages(int... resIds) {
        if (resIds == null) return;
        for (int id : resIds) likeImages.add(id);
    }

    /** Floats one like image up; does nothing before images are added. */
    public void addFavor() {
        if (likeImages.isEmpty()) return;
        final ImageView heart = new ImageView(getContext());
        heart.setImageResource(likeImages.get(random.nextInt(likeImages.size())));
        addView(heart, new LayoutParams(heartSize, heartSize));
        final float startX = (getWidth() - heartSize) / 2f;
        final float startY = getHeight() - heartSize;
        // A cubic Bézier from the bottom centre to a random spot along the top, through two random controls.
        final float c1x = random.nextFloat() * Math.max(1, getWidth() - heartSize);
        final float c1y = startY * (0.5f + random.nextFloat() * 0.5f);
        final float c2x = random.nextFloat() * Math.max(1, getWidth() - heartSize);
        final float c2y = startY * random.nextFloat() * 0.5f;
        final float endX = random.nextFloat() * Math.max(1, getWidth() - heartSize);
        final float endY = 0;
        heart.setX(startX);
        heart.setY(startY);
        ValueAnimator a = ValueAnimator.ofFloat(0f, 1f);
        a.setDuration(3000);
        a.setInterpolator(new DecelerateInterpolator());
        a.addUpdateListener(anim -> {
            float t = (float) anim.getAnimatedValue();
            float u = 1 - t;
            heart.setX(u * u * u * startX + 3 * u * u * t * c1x + 3 * u * t * t * c2x + t * t * t * endX);
            heart.setY(u * u * u * startY + 3 * u * u * t * c1y + 3 * u * t * t * c2y + t * t * t * endY);
            heart.setAlpha(1f - t);
            float scale = Math.min(1f, 0.4f + t * 3f);
            heart.setScaleX(scale);
            heart.setScaleY(scale);
        });
        a.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ViewGroup parent = (ViewGroup) heart.getParent();
                if (parent != null) parent.removeView(heart);
            }
        });
        a.start();
    }
}
