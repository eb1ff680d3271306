// Stand-in for WheelPicker (com.aigestudio.wheelpicker, not served by any registry): a vertical
// wheel that lists its items, scrolls and flings by touch, snaps to an item and reports the item that
// comes to rest in the middle. Written from the app's calls: setData, setSelectedItemPosition,
// getSelectedItemPosition, getCurrentItemPosition, setSelectedItemTextColor, setOnItemSelectedListener.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Only the members shown here exist, unlike the library's wheel, which also offers setters for
 * cyclic wrapping, curtain, indicator, atmospheric and curved drawing and item alignment; this
 * wheel never wraps from its last item back to the first.
 */
public class WheelPicker extends View {

    /** Told when the user has scrolled the wheel to a new item and it has come to rest. */
    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    /**
     * In this stub the wheel always shows five rows, while the library lets setVisibleItemCount
     * and an XML attribute change the count.
     */
    private static final int VISIBLE_ITEMS = 5;

    private final List<Object> data = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private final int touchSlop;
    private final int minFling;
    private final int maxFling;
    private VelocityTracker velocityTracker;

    private int itemTextColor = 0xFF888888;
    private int selectedItemTextColor = Color.BLACK;
    private int itemHeight;
    /** Pixels scrolled: item i sits in the middle when scrollY == i * itemHeight. */
    private int offset;
    private int selectedItemPosition;
    private int currentItemPosition;
    private float downY;
    private float lastY;
    private boolean dragging;
    private OnItemSelectedListener listener;

    public WheelPicker(Context context) {
        this(context, null);
    }

    /**
     * Here attrs goes only to View, so the library's wheel XML attributes (text size and colours,
     * visible count, cyclic and others) have no effect and the fixed defaults below apply.
     */
    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(0xFFDDDDDD);
        linePaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // at least 2.2 text sizes, also where the font reports no metrics
        itemHeight = Math.max((int) Math.ceil((fm.descent - fm.ascent) * 2.2f), (int) Math.ceil(textSize * 2.2f));
        scroller = new Scroller(context);
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        minFling = vc.getScaledMinimumFlingVelocity();
        maxFling = vc.getScaledMaximumFlingVelocity();
        setClickable(true);
    }

    /** Replaces the items (a copy is kept) and moves the wheel back to the first item. */
    public void setData(List data) {
        scroller.forceFinished(true);
        this.data.clear();
        if (data != null) this.data.addAll(data);
        selectedItemPosition = 0;
        currentItemPosition = 0;
        offset = 0;
        requestLayout();
        invalidate();
    }

    public List getData() {
        return Collections.unmodifiableList(data);
    }

    /** Puts the item at {@code position} in the middle at once, without telling the listener. */
    public void setSelectedItemPosition(int position) {
        scroller.forceFinished(true);
        int p = clamp(position);
        selectedItemPosition = p;
        currentItemPosition = p;
        offset = p * itemHeight;
        invalidate();
    }

    /** The position last set by {@link #setSelectedItemPosition} (or 0 after new data). */
    public int getSelectedItemPosition() {
        return selectedItemPosition;
    }

    /** The position of the item in the middle of the wheel now. */
    public int getCurrentItemPosition() {
        return currentItemPosition;
    }

    public void setSelectedItemTextColor(int color) {
        selectedItemTextColor = color;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private int clamp(int position) {
        if (data.isEmpty()) return 0;
        return Math.max(0, Math.min(position, data.size() - 1));
    }

    private int maxOffset() {
        return Math.max(0, (data.size() - 1) * itemHeight);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wantedW = getPaddingLeft() + getPaddingRight();
        for (Object o : data) {
            wantedW = Math.max(wantedW, (int) textPaint.measureText(String.valueOf(o)) + getPaddingLeft() + getPaddingRight());
        }
        int wantedH = itemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(wantedW, widthMeasureSpec), resolveSize(wantedH, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int contentTop = getPaddingTop();
        int contentBottom = getHeight() - getPaddingBottom();
        float centerY = (contentTop + contentBottom) / 2f;
        float centerX = (getPaddingLeft() + getWidth() - getPaddingRight()) / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        if (data.isEmpty() || itemHeight == 0) return;
        int first = Math.max(0, (offset - (int) (centerY - contentTop)) / itemHeight - 1);
        int last = Math.min(data.size() - 1, (offset + (int) (contentBottom - centerY)) / itemHeight + 1);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2f;
        int middle = Math.round(offset / (float) itemHeight);
        canvas.save();
        canvas.clipRect(0, contentTop, getWidth(), contentBottom);
        for (int i = first; i <= last; i++) {
            float y = centerY + i * itemHeight - offset;
            float distance = Math.min(1f, Math.abs(y - centerY) / (itemHeight * (VISIBLE_ITEMS / 2f + 0.5f)));
            textPaint.setColor(i == middle ? selectedItemTextColor : itemTextColor);
            textPaint.setAlpha((int) (255 * (1f - 0.7f * distance)));
            canvas.drawText(String.valueOf(data.get(i)), centerX, y + baselineShift, textPaint);
        }
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || data.isEmpty()) return super.onTouchEvent(event);
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                downY = lastY = event.getY();
                dragging = false;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                if (!dragging && Math.abs(y - downY) > touchSlop) dragging = true;
                if (dragging) {
                    offset = Math.max(0, Math.min(maxOffset(), offset + (int) (lastY - y)));
                    invalidate();
                }
                lastY = y;
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    velocityTracker.computeCurrentVelocity(1000, maxFling);
                    int vy = (int) velocityTracker.getYVelocity();
                    if (Math.abs(vy) > minFling) {
                        scroller.fling(0, offset, 0, -vy, 0, 0, 0, maxOffset());
                        // Ends the fling on an item boundary.
                        int end = snap(scroller.getFinalY());
                        scroller.setFinalY(end);
                        postInvalidateOnAnimation();
                    } else {
                        settleTo(snap(offset));
                    }
                } else {
                    // A tap above or below the middle moves the wheel to the tapped item.
                    float centerY = (getPaddingTop() + getHeight() - getPaddingBottom()) / 2f;
                    int steps = Math.round((event.getY() - centerY) / itemHeight);
                    settleTo(clamp(Math.round(offset / (float) itemHeight) + steps) * itemHeight);
                    performClick();
                }
                recycleTracker();
                return true;
            case MotionEvent.ACTION_CANCEL:
                recycleTracker();
                settleTo(snap(offset));
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void recycleTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private int snap(int y) {
        return clamp(Math.round(y / (float) itemHeight)) * itemHeight;
    }

    private void settleTo(int target) {
        if (target == offset) {
            onSettled();
            return;
        }
        scroller.startScroll(0, offset, 0, target - offset, 200);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.isFinished()) return;
        if (scroller.computeScrollOffset()) {
            offset = Math.max(0, Math.min(maxOffset(), scroller.getCurrY()));
            invalidate();
            if (!scroller.isFinished()) {
                postInvalidateOnAnimation();
                return;
            }
        }
        offset = snap(offset);
        onSettled();
    }

    private void onSettled() {
        invalidate();
        if (data.isEmpty()) return;
        int position = clamp(Math.round(offset / (float) itemHeight));
        if (position != currentItemPosition) {
            currentItemPosition = position;
            if (listener != null) listener.onItemSelected(this, data.get(position), position);
        }
    }
}
