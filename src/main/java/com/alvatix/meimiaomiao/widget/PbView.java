/*
 * Segmented horizontal progress bar drawn from bitmaps. The width is split into 20 equal cells,
 * each worth 5 percent; cells below the progress use one of three fill bitmaps chosen by progress
 * level, and the rest use the background bitmap. setProgress clamps the value and redraws, and
 * onSizeChanged supplies the size the cells are cut from.
 */
package com.alvatix.meimiaomiao.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.alvatix.meimiaomiao.R;

/**
 * 水平进度条
 */
public class PbView extends View {

    /**
     * Kept within 0 to 100 by setProgress.
     */
    private int progress = 0;

    private int width;
    private int height;

    Paint paint;

    /**
     * Decoded in field initializers, so each view instance loads its own four bitmaps when it is
     * constructed.
     */
    Bitmap backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fix_progress_stage_0);
    Bitmap sBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fix_progress_stage_1);
    Bitmap mBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fix_progress_stage_2);
    Bitmap lBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fix_progress_stage_3);

    public PbView(Context context) {
        this(context, null);
    }

    public PbView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PbView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        paint = new Paint();

        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Below 30 uses the first fill bitmap, 30 to 69 the second, 70 and up the third; every
        // filled cell shares the one bitmap chosen.
        Bitmap tem;

        // 填充色
        if (progress < 30) {
            tem = sBitmap;
        }else if (progress < 70) {
            tem = mBitmap;
        } else {
            tem = lBitmap;
        }

        for (int i = 0; i < 20; i++) {
            // Integer division spreads leftover pixels: with width 205, cell 1 spans 10 to 20, and
            // the last cell always ends exactly at width.
            RectF rectF = new RectF(width * i / 20, 0, width * (i + 1) / 20, height);
            // Cell i is filled when i*5 < progress: progress 42 fills cells 0 to 8 (40 < 42) with
            // the middle bitmap, 0 fills none, 100 fills all 20.
            if (i * 5 < progress) {
                canvas.drawBitmap(tem, null, rectF, paint);
            } else {
                // 背景色
                canvas.drawBitmap(backgroundBitmap, null, rectF, paint);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
    }

    /**
     * Negative input becomes 0 and anything above 100 becomes 100, so 130 draws as 100.
     */
    public void setProgress(int progress) {
        if (progress <= 0) {
            progress = 0;
        }
        this.progress = progress >= 100 ? 100 : progress;

        invalidate();
    }
}
