/*
 * Horizontal score bar with a value bubble. setPoint stores the value text, a fill ratio and a
 * level, picks the fill color by level band, and redraws. onDraw draws a colored track from the
 * left inset to the ratio point, a gray track for the rest, and a rounded bubble holding the value
 * text centered on that point, pushed back inside the view near the edges. Sizes come from
 * onSizeChanged, and the text size grows with the width.
 */
package com.alvatix.meimiaomiao.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 水平进度条
 */
public class ProgressView extends View {

    private int width;
    private int height;
    Paint colorPaint;
    Paint grayPaint;
    Paint txtPaint;
    /**
     * Fraction of the track to fill; values outside 0 to 1 make onDraw draw nothing at all rather
     * than clamp.
     */
    double ration = 0;
    String text = "0";

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        colorPaint = new Paint();
        colorPaint.setStyle(Paint.Style.FILL);
        colorPaint.setStrokeWidth(1);
        // Transparent until setPoint picks a color, so the filled track and bubble do not show
        // before that call.
        colorPaint.setColor(Color.TRANSPARENT);
        colorPaint.setAntiAlias(true);
        //灰色
        grayPaint = new Paint();
        grayPaint.setStyle(Paint.Style.FILL);
        grayPaint.setStrokeWidth(1);
        grayPaint.setColor(Color.parseColor("#DCDCDC"));
        grayPaint.setAntiAlias(true);

        //文字
        txtPaint = new Paint();
        txtPaint.setColor(Color.WHITE);
        txtPaint.setStyle(Paint.Style.FILL);
        txtPaint.setStrokeWidth(1);
        txtPaint.setAntiAlias(true);
        txtPaint.setTextAlign(Paint.Align.CENTER);

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (ration > 1 || ration < 0) {
            return;
        }
        // The track is inset 16 px on each side: width 332 and ration 0.5 give 300 * 0.5 + 16 =
        // 166.
        int endPosition = (int) ((width - 32) * ration * 100 / 100 + 16);

        // Both track pieces are 8 px tall and vertically centered, meeting at endPosition.
        RectF rectF1 = new RectF(16, height / 2 - 4, endPosition, height / 2 + 4);
        canvas.drawRoundRect(rectF1, 8, 8, colorPaint);


        RectF rectF2 = new RectF(endPosition, height / 2 - 4, width - 16, height / 2 + 4);
        canvas.drawRoundRect(rectF2, 8, 8, grayPaint);

        // Integer division happens before the cast, so width 332 gives text size 13, not 13.83.
        float txtSize = (float) (width / 24);
        txtPaint.setTextSize(txtSize);
        float textWidth = txtPaint.measureText(text);
        float measuredWidth = textWidth / 2;
        // Moves the bubble center so its 6 px padding plus half the text width stays within 0 and
        // width: at ration 0 with half width 15, 16 - 15 - 6 = -5, so the center becomes 21.
        if (endPosition - measuredWidth - 6 < 0) {
            endPosition = (int) (measuredWidth + 6);
        }
        if (endPosition + measuredWidth + 6 > width) {
            endPosition = (int) (width - 6 - measuredWidth);
        }

        RectF rectF3 = new RectF(endPosition - measuredWidth - 6, height / 2 - txtSize / 2 - 4, endPosition + measuredWidth + 6, height / 2 + txtSize / 2 + 4);
        canvas.drawRoundRect(rectF3, 32, 32, colorPaint);
        // Baseline at the center plus a third of the text size, which places the glyphs roughly in
        // the bubble's middle.
        canvas.drawText(text, endPosition, height / 2 + txtSize / 3, txtPaint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
    }

    /**
     * price becomes the bubble text; level below 6, 6 to 11, 12 to 19 and 20 up each map to one
     * fixed color.
     */
    public void setPoint(int price, int level, double ration) {
        text = String.valueOf(price);
        this.ration = ration;

        if (colorPaint != null) {
            if(level < 6){
                colorPaint.setColor(Color.parseColor("#69D135"));
            }else if(level < 12){
                colorPaint.setColor(Color.parseColor("#ECB041"));
            }else if(level < 20){
                colorPaint.setColor(Color.parseColor("#AC31D4"));
            }else {
                colorPaint.setColor(Color.parseColor("#E23537"));
            }
        }
        invalidate();
    }

}
