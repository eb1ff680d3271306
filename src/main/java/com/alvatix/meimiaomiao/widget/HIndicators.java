/*
 * Reads a RecyclerView's horizontal scroll extent, range and offset and turns them into a visible
 * share and a scroll position, both from 0 to 1. It then draws a rounded track with a thumb sized
 * and placed by those two values. bindRecyclerView attaches one shared scroll listener and
 * schedules a first reading. Each scroll then recomputes both values, sets the visibility and
 * redraws the view.
 */
package com.alvatix.meimiaomiao.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal scroll indicator for a horizontally scrolling list: a track with a thumb whose
 * width is the visible share of the list and whose place follows the scroll. Hidden while the
 * list fits on screen.
 */
public class HIndicators extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float ratio = 1f;     // visible share, 0..1
    private float progress = 0f;  // scroll position, 0..1
    private RecyclerView bound;

    /**
     * A single listener instance is kept so that it can be removed from the previous list when
     * another one is bound.
     */
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            update(recyclerView);
        }
    };

    public HIndicators(Context context) {
        this(context, null);
    }

    public HIndicators(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.parseColor("#E5E5E5"));
        thumbPaint.setColor(Color.parseColor("#FF5A5F"));
    }

    /** Follows recyclerView's horizontal scroll (replacing any list bound before). */
    public void bindRecyclerView(RecyclerView recyclerView) {
        if (bound != null) {
            bound.removeOnScrollListener(scrollListener);
        }
        bound = recyclerView;
        if (recyclerView == null) {
            return;
        }
        recyclerView.addOnScrollListener(scrollListener);
        // The first reading is posted so that it runs after the work already queued on the list,
        // rather than with the sizes the list has right now.
        recyclerView.post(() -> update(recyclerView));
    }

    private void update(RecyclerView rv) {
        int extent = rv.computeHorizontalScrollExtent();
        int range = rv.computeHorizontalScrollRange();
        int offset = rv.computeHorizontalScrollOffset();
        // extent <= 0 covers a list that has not been laid out yet, and requiring range > extent
        // keeps range - extent positive for the division below.
        if (range <= extent || extent <= 0) {
            ratio = 1f;
            progress = 0f;
            setVisibility(INVISIBLE);
        } else {
            // Extent 300, range 1200 and offset 450 give a ratio of 0.25 and a progress of 450 /
            // 900 = 0.5.
            ratio = (float) extent / range;
            progress = (float) offset / (range - extent);
            setVisibility(VISIBLE);
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // The default size is 40 dp by 4 dp unless the parent fixes or limits it.
        int width = resolveSize((int) (40 * density), widthMeasureSpec);
        int height = resolveSize((int) (4 * density), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        // The track is at most 40 dp wide and centred. On a 40 dp track with ratio 0.25 and
        // progress 0.5, the 10 dp thumb starts 15 dp from the track's left edge.
        float trackWidth = Math.min(getWidth(), 40 * density);
        float left = (getWidth() - trackWidth) / 2f;
        float radius = getHeight() / 2f;
        rect.set(left, 0, left + trackWidth, getHeight());
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        float thumbWidth = trackWidth * ratio;
        float thumbLeft = left + (trackWidth - thumbWidth) * progress;
        rect.set(thumbLeft, 0, thumbLeft + thumbWidth, getHeight());
        canvas.drawRoundRect(rect, radius, radius, thumbPaint);
    }
}
