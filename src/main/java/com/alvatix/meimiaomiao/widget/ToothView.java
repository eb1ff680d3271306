/*
 * Draws a dental chart: a cross through the view's center splits it into four quadrants, and each
 * quadrant holds eight numbered circles spaced along a curved arc. The size arrives through
 * onSizeChanged into width and height, which onDraw reads; until the first layout both are zero.
 * Callers pass selected positions 0..31 through setSelectPonits, or empty them with clearData.
 * Either call triggers a redraw in which selected circles are filled orange with white labels.
 */
package com.alvatix.meimiaomiao.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class ToothView extends View {
    private int width;
    private int height;
    /**
     * Positions 0..31 that are drawn highlighted; lookups use contains, so order and duplicates do
     * not change the output, and values outside 0..31 match no circle.
     */
    private List<Integer> selects = new ArrayList<>();
    /**
     * Fill for unselected circles; the paints below cover the highlighted fill, axis stroke, grey
     * and white centered label text, and the bold L marker.
     */
    Paint paint;

    Paint selectPaint;
    Paint linePaint;
    Paint cordPaint;
    Paint txtPaint;
    Paint selectTxtPaint;
    Paint lPaint;

    public ToothView(Context context) {
        this(context, null);
    }

    public ToothView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToothView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        paint.setColor(Color.parseColor("#dedede"));
        paint.setStrokeWidth(1);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        selectPaint = new Paint();
        selectPaint.setColor(Color.parseColor("#f48f37"));
        selectPaint.setStrokeWidth(1);
        selectPaint.setStyle(Paint.Style.FILL);
        selectPaint.setAntiAlias(true);
        linePaint = new Paint();
        linePaint.setColor(Color.RED);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(1);
        linePaint.setAntiAlias(true);
        cordPaint = new Paint();
        cordPaint.setColor(Color.BLACK);
        cordPaint.setStyle(Paint.Style.STROKE);
        cordPaint.setStrokeWidth(1);
        cordPaint.setAntiAlias(true);
        txtPaint = new Paint();
        txtPaint.setColor(Color.parseColor("#989898"));
        txtPaint.setStyle(Paint.Style.FILL);
        txtPaint.setStrokeWidth(1);
        txtPaint.setAntiAlias(true);
        txtPaint.setTextAlign(Paint.Align.CENTER);
        selectTxtPaint = new Paint();
        selectTxtPaint.setColor(Color.WHITE);
        selectTxtPaint.setStyle(Paint.Style.FILL);
        selectTxtPaint.setStrokeWidth(1);
        selectTxtPaint.setAntiAlias(true);
        selectTxtPaint.setTextAlign(Paint.Align.CENTER);
        lPaint = new Paint();
        lPaint.setColor(Color.BLACK);
        lPaint.setStyle(Paint.Style.FILL);
        lPaint.setStrokeWidth(4);
        lPaint.setAntiAlias(true);
        lPaint.setFakeBoldText(true);
        lPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Empties the selection and requests a redraw, so every circle returns to the grey style.
     */
    public void clearData(){
        selects.clear();
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Moves the origin to the center, so the four quadrants are the sign combinations of x and
        // y; integer division drops an odd pixel.
        canvas.translate(width/2,height/2);
        Path pathLine = new Path();
        pathLine.moveTo(-width/2,0);
        pathLine.lineTo( width/2,0);
        canvas.drawPath(pathLine,cordPaint);
        Path pathCord = new Path();
        pathCord.moveTo( 0,-height/2);
        pathCord.lineTo( 0,height/2);
        canvas.drawPath( pathCord,cordPaint);

        // Four quadrants of eight teeth each; index runs 0..31 in drawing order
        Path path = new Path();
        // Upper-left arc: a quadratic curve from near the left end of the horizontal axis to near
        // the top of the vertical axis, bowed toward the corner. For a 500x600 view, width/25 is
        // 20, so it runs from (-230,-20) via control (-166,-200) to (-20,-280).
        path.moveTo( width/25-width/2,-width/25);
        path.quadTo(-width/3,-height/3,-width/25,width/25-height/2);
        PathMeasure measure = new PathMeasure( path, false);
        // Radius and text size are both one sixteenth of this first arc's length and are reused
        // for all four arcs, which are exact mirror images of it and so share its length.
        float radio = measure.getLength()/16f;
        int txtSize = (int) (measure.getLength()/16f);
        txtPaint.setTextSize(txtSize);
        selectTxtPaint.setTextSize(txtSize);
        int index = 0;
        for (int i=0;i<8;i++) {
            float[] pos = {0, 0};
            // Samples eight points at fractions 0/7 through 7/7 of the arc length, so the first
            // and last circles sit exactly on the arc's two endpoints.
            measure.getPosTan(measure.getLength() * i / 7f, pos, null);
            // index keeps counting across the four loops, giving 0..7 upper-left, 8..15
            // upper-right, 16..23 lower-left and 24..31 lower-right.
            if(!selects.contains(index)){
                canvas.drawCircle((int) pos[0], (int) pos[1], radio,paint);
                // Labels run from 8 at the outer end down to 1 beside the vertical axis; with
                // center alignment, moving the baseline down a quarter of the text size roughly
                // centers the digit in the circle.
                canvas.drawText((8-i) + "",(int) pos[0], (int) pos[1]+txtSize/4, txtPaint );
            }else {
                canvas.drawCircle((int) pos[0], (int) pos[1], radio,selectPaint);
                canvas.drawText((8-i) + "",(int) pos[0], (int) pos[1]+txtSize/4, selectTxtPaint );
            }
            index++;
        }
        Path path1 = new Path();
        // Upper-right arc, the horizontal mirror of the first.
        path1.moveTo( width/2-width/25,-width/25);
        path1.quadTo(width/3,-height/3,width/25,-height/2 +width/25);
        PathMeasure measure1 = new PathMeasure( path1, false);
        for (int i=0;i<8;i++) {
            float[] pos = {0, 0};
            measure1.getPosTan(measure1.getLength() * i / 7f, pos, null);
            if(!selects.contains(index)){
                canvas.drawCircle((int) pos[0], (int) pos[1], radio,paint);
                canvas.drawText((8-i) + "",(int) pos[0], (int) pos[1]+txtSize/4, txtPaint );
            }else {
                canvas.drawCircle((int) pos[0], (int) pos[1], radio,selectPaint);
                canvas.drawText((8-i) + "",(int) pos[0], (int) pos[1]+txtSize/4, selectTxtPaint );
            }
            index++;
        }
        Path path2 = new Path();
        // Lower-left arc, the vertical mirror of the first.
        path2.moveTo( width/25-width/2,width/25);
        path2.quadTo(-width/3,height/3,-width/25,height/2 - width/25);
        PathMeasure measure2 = new PathMeasure( path2, false);
        for (int i=0;i<8;i++) {
            float[] pos = {0, 0};
            measure2.getPosTan(measure2.getLength() * i / 7f, pos, null);
            if(!selects.contains(index)){
                canvas.drawCircle((int) pos[0], (int) pos[1], radio,paint);
                canvas.drawText((8-i) + "",(int) pos[0], (int) pos[1]+txtSize/4, txtPaint );
            }else {
                canvas.drawCircle((int) pos[0], (int) pos[1], radio,selectPaint);
                canvas.drawText((8-i) + "",(int) pos[0], (int) pos[1]+txtSize/4, selectTxtPaint );
            }
            index++;
        }

        Path path3 = new Path();
        // Lower-right arc, mirroring the first in both axes.
        path3.moveTo(-width/25 + width/2,width/25);
        path3.quadTo(width/3,height/3,width/25,height/2 - width/25);
        PathMeasure measure3 = new PathMeasure( path3, false);
        for (int i=0;i<8;i++) {
            float[] pos = {0, 0};
            measure3.getPosTan(measure3.getLength() * i / 7f, pos, null);
            if(!selects.contains(index)){
                canvas.drawCircle((int) pos[0], (int) pos[1], radio,paint);
                canvas.drawText((8-i) + "",(int) pos[0], (int) pos[1]+txtSize/4, txtPaint );
            }else {
                canvas.drawCircle((int) pos[0], (int) pos[1], radio,selectPaint);
                canvas.drawText((8-i) + "",(int) pos[0], (int) pos[1]+txtSize/4, selectTxtPaint );
            }
            index++;
        }
        lPaint.setTextSize(width/20);
        // Puts a bold L near the top-right corner: x is 9/20 of the width right of center, and the
        // baseline sits one text size (width/20) below the top edge.
        canvas.drawText( "L",9*width/20,width/20-height/2,lPaint);

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Stores the new size for onDraw, which derives every coordinate from these two fields.
        width = w;
        height = h;
    }

    /**
     * Replaces the selection with a copy of the given positions and redraws; later changes to the
     * caller's list do not reach the view.
     */
    public void setSelectPonits(List<Integer> selectPonits){
        selects.clear();
        selects.addAll( selectPonits);
        invalidate();
    }
}
