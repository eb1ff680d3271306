/*
 * Shows a picture fitted into the view and lets the user zoom it and drag it. The drawn transform
 * is baseMatrix, which fits the picture, followed by suppMatrix, which holds the user's zoom and
 * pan. Pinches, double taps and drags change suppMatrix; fixBounds then pulls the picture back on
 * screen, and apply hands the combined matrix to the view. onTouchEvent keeps the parent from
 * taking events while the picture is zoomed or two fingers are down. onScroll and
 * canScrollHorizontally give a sideways drag back to the parent once the picture has reached its
 * edge.
 */
package com.alvatix.meimiaomiao.widget.photoview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image that fits the view and can be zoomed (pinch, or double tap between 1x and 2.5x, up to
 * 4x) and dragged while zoomed. A single tap is a click (setOnClickListener closes the preview), a
 * long press a long click.
 * While the picture is at an edge, a drag past it is left to the parent (a pager pages).
 */
public class PhotoView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2.5f;

    /**
     * Maps the drawable's intrinsic size into the padded content box, keeping the aspect ratio.
     */
    private final Matrix baseMatrix = new Matrix();
    /**
     * Applied after baseMatrix, so its scale is relative to the fitted picture and its
     * translations are in view pixels.
     */
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    /**
     * A single rectangle reused by displayRect; each call overwrites the previous result.
     */
    private final RectF rect = new RectF();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // super is called because this class's own setScaleType ignores every call.
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The zoom is centred on the point between the fingers.
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event is what makes the detector report the taps, scrolls and
                // long presses that follow.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Fires only once no second tap has followed, so a double tap does not also count
                // as a click.
                return performClick();
            }

            @Override
            public void onLongPress(MotionEvent e) {
                performLongClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float scale = getScale();
                // The threshold is 2.25. At scale 1 the target is 2.5 and the factor 2.5; at scale
                // 2.3 the target is 1 and the factor 1/2.3.
                float target = scale < DOUBLE_TAP_SCALE * 0.9f ? DOUBLE_TAP_SCALE : 1f;
                zoomBy(target / scale, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // The small margin above 1 absorbs float error left after zooming back out to
                // fitted.
                if (getScale() <= 1.001f) {
                    return false;
                }
                // dx and dy are the distance scrolled since the last event, so they are negated to
                // move the picture with the finger.
                suppMatrix.postTranslate(-dx, -dy);
                fixBounds();
                apply();
                // A mostly sideways, single-finger drag toward an edge the picture has already
                // reached lets the parent intercept again, so the pager can turn.
                if (getParent() != null && e2.getPointerCount() == 1 && Math.abs(dx) > Math.abs(dy)
                        && !canScrollHorizontally(dx > 0 ? 1 : -1)) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                return true;
            }
        });
    }

    /** The zoom relative to the fitted picture (1 = fitted). */
    public float getScale() {
        float[] values = new float[9];
        suppMatrix.getValues(values);
        // Reading MSCALE_X alone is enough because suppMatrix is only ever scaled uniformly and
        // translated, never rotated.
        return values[Matrix.MSCALE_X];
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        float scale = getScale();
        // The result is clamped to between 1 and 4: at scale 3, a factor of 2 gives a target of 4
        // and a post-scale of 4/3.
        float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
        suppMatrix.postScale(target / scale, target / scale, focusX, focusY);
        fixBounds();
        apply();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // A new picture starts fitted, with any earlier zoom and pan dropped.
        resetMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A size change refits the picture and drops the user's zoom.
        resetMatrix();
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // Always MATRIX: the fit is done here.
    }

    private void resetMatrix() {
        suppMatrix.reset();
        baseMatrix.reset();
        Drawable d = getDrawable();
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        // When the view or the drawable has no size yet, baseMatrix stays the identity until a
        // later size change or a new drawable.
        if (d != null && w > 0 && h > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            RectF src = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            RectF dst = new RectF(0, 0, w, h);
            baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        apply();
    }

    private RectF displayRect() {
        Drawable d = getDrawable();
        if (d == null) {
            return null;
        }
        // Maps the drawable's bounds through base and then supp, giving where the picture lands in
        // view pixels.
        rect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        drawMatrix.mapRect(rect);
        return rect;
    }

    /** Keeps the picture on screen: centred when smaller than the view, edge to edge when larger. */
    private void fixBounds() {
        RectF r = displayRect();
        if (r == null) {
            return;
        }
        int w = getWidth();
        int h = getHeight();
        float dx = 0;
        float dy = 0;
        // A picture narrower than the view is centred: a view 1080 wide showing 800 at left 100
        // gets dx = 140 - 100 = 40. A wider picture showing a gap at left 50 gets dx = -50.
        if (r.width() <= w) {
            dx = (w - r.width()) / 2f - r.left;
        } else if (r.left > 0) {
            dx = -r.left;
        } else if (r.right < w) {
            dx = w - r.right;
        }
        if (r.height() <= h) {
            dy = (h - r.height()) / 2f - r.top;
        } else if (r.top > 0) {
            dy = -r.top;
        } else if (r.bottom < h) {
            dy = h - r.bottom;
        }
        // The correction is added after the user's change, so it is measured in view pixels.
        suppMatrix.postTranslate(dx, dy);
    }

    private void apply() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        setImageMatrix(drawMatrix);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        RectF r = displayRect();
        if (r == null || getScale() <= 1.001f) {
            return false;
        }
        // The half-pixel tolerance stops float error from reporting room to scroll when the
        // picture sits at the edge.
        return direction < 0 ? r.left < -0.5f : r.right > getWidth() + 0.5f;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
            // Each new gesture starts with the parent shut out while zoomed and free to intercept
            // while fitted.
            getParent().requestDisallowInterceptTouchEvent(getScale() > 1.001f);
        }
        if (event.getPointerCount() > 1 && getParent() != null) {
            // Two or more fingers always keep the parent out, so a pinch is never taken over as a
            // page swipe.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        scaleDetector.onTouchEvent(event);
        // While a pinch is running the gesture detector gets no events, so the fingers do not also
        // pan the picture or count as taps.
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        // Returning true keeps every later event of the gesture coming to this view.
        return true;
    }
}
