/*
 * Draws a 32-tooth chart as four curved rows of eight bitmaps around dashed centre axes, lets the
 * user toggle teeth by tapping, and reports the selected teeth as quadrant-plus-number strings.
 * The constructor pairs each unselected bitmap with its selected counterpart in datas; onDraw
 * recomputes every tooth's centre and number from the current size, draws it, rebuilds selectPos
 * from the flags and hands it to the listener. onTouchEvent and setData only change isSelect flags
 * and call invalidate, so each change reaches the listener through the next draw. Positions and
 * hit tests depend on width and height, which are set in onSizeChanged.
 */
package com.alvatix.meimiaomiao.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.utils.ToothUtil;

import java.util.ArrayList;
import java.util.List;

public class TeethView extends View {

    private int width;
    private int height;
    private boolean isNeedLetters = false;//是否需要四个方向
    /**
     * Filled during each draw with the label from getLocateStr followed by the tooth number, e.g.
     * "左上3".
     */
    private List<String> selectPos = new ArrayList<>();
    /**
     * The order here fixes each tooth's index in datas: 0–7 are drawn on the upper-left curve,
     * 8–15 lower-left, 16–23 upper-right, 24–31 lower-right.
     */
    private Bitmap[] unselects = new Bitmap[]{
            BitmapFactory.decodeResource(getResources(), R.mipmap.zs1),
            BitmapFactory.decodeResource(getResources(), R.mipmap.zs2),
            BitmapFactory.decodeResource(getResources(), R.mipmap.zs3),
            BitmapFactory.decodeResource(getResources(), R.mipmap.zs4),
            BitmapFactory.decodeResource(getResources(), R.mipmap.zs5),
            BitmapFactory.decodeResource(getResources(), R.mipmap.zs6),
            BitmapFactory.decodeResource(getResources(), R.mipmap.zs7),
            BitmapFactory.decodeResource(getResources(), R.mipmap.zs8),

            BitmapFactory.decodeResource(getResources(), R.mipmap.zx1),
            BitmapFactory.decodeResource(getResources(), R.mipmap.zx2),
            BitmapFactory.decodeResource(getResources(), R.mipmap.zx3),
            BitmapFactory.decodeResource(getResources(), R.mipmap.zx4),
            BitmapFactory.decodeResource(getResources(), R.mipmap.zx5),
            BitmapFactory.decodeResource(getResources(), R.mipmap.zx6),
            BitmapFactory.decodeResource(getResources(), R.mipmap.zx7),
            BitmapFactory.decodeResource(getResources(), R.mipmap.zx8),

            BitmapFactory.decodeResource(getResources(), R.mipmap.ys1),
            BitmapFactory.decodeResource(getResources(), R.mipmap.ys2),
            BitmapFactory.decodeResource(getResources(), R.mipmap.ys3),
            BitmapFactory.decodeResource(getResources(), R.mipmap.ys4),
            BitmapFactory.decodeResource(getResources(), R.mipmap.ys5),
            BitmapFactory.decodeResource(getResources(), R.mipmap.ys6),
            BitmapFactory.decodeResource(getResources(), R.mipmap.ys7),
            BitmapFactory.decodeResource(getResources(), R.mipmap.ys8),

            BitmapFactory.decodeResource(getResources(), R.mipmap.yx1),
            BitmapFactory.decodeResource(getResources(), R.mipmap.yx2),
            BitmapFactory.decodeResource(getResources(), R.mipmap.yx3),
            BitmapFactory.decodeResource(getResources(), R.mipmap.yx4),
            BitmapFactory.decodeResource(getResources(), R.mipmap.yx5),
            BitmapFactory.decodeResource(getResources(), R.mipmap.yx6),
            BitmapFactory.decodeResource(getResources(), R.mipmap.yx7),
            BitmapFactory.decodeResource(getResources(), R.mipmap.yx8),
    };

    /**
     * Entry i is the selected image for unselects[i], so both arrays must keep the same order and
     * the same length.
     */
    private Bitmap[] selects = new Bitmap[]{
            BitmapFactory.decodeResource(getResources(), R.mipmap.zs1lv),
            BitmapFactory.decodeResource(getResources(), R.mipmap.zs2lv),
            BitmapFactory.decodeResource(getResources(), R.mipmap.zs3lv),
            BitmapFactory.decodeResource(getResources(), R.mipmap.zs4lv),
            BitmapFactory.decodeResource(getResources(), R.mipmap.zs5lv),
            BitmapFactory.decodeResource(getResources(), R.mipmap.zs6lv),
            BitmapFactory.decodeResource(getResources(), R.mipmap.zs7lv),
            BitmapFactory.decodeResource(getResources(), R.mipmap.zs8lv),

            BitmapFactory.decodeResource(getResources(), R.mipmap.zx1lv),
            BitmapFactory.decodeResource(getResources(), R.mipmap.zx2lv),
            BitmapFactory.decodeResource(getResources(), R.mipmap.zx3lv),
            BitmapFactory.decodeResource(getResources(), R.mipmap.zx4lv),
            BitmapFactory.decodeResource(getResources(), R.mipmap.zx5lv),
            BitmapFactory.decodeResource(getResources(), R.mipmap.zx6lv),
            BitmapFactory.decodeResource(getResources(), R.mipmap.zx7lv),
            BitmapFactory.decodeResource(getResources(), R.mipmap.zx8lv),

            BitmapFactory.decodeResource(getResources(), R.mipmap.ys1lv),
            BitmapFactory.decodeResource(getResources(), R.mipmap.ys2lv),
            BitmapFactory.decodeResource(getResources(), R.mipmap.ys3lv),
            BitmapFactory.decodeResource(getResources(), R.mipmap.ys4lv),
            BitmapFactory.decodeResource(getResources(), R.mipmap.ys5lv),
            BitmapFactory.decodeResource(getResources(), R.mipmap.ys6lv),
            BitmapFactory.decodeResource(getResources(), R.mipmap.ys7lv),
            BitmapFactory.decodeResource(getResources(), R.mipmap.ys8lv),

            BitmapFactory.decodeResource(getResources(), R.mipmap.yx1lv),
            BitmapFactory.decodeResource(getResources(), R.mipmap.yx2lv),
            BitmapFactory.decodeResource(getResources(), R.mipmap.yx3lv),
            BitmapFactory.decodeResource(getResources(), R.mipmap.yx4lv),
            BitmapFactory.decodeResource(getResources(), R.mipmap.yx5lv),
            BitmapFactory.decodeResource(getResources(), R.mipmap.yx6lv),
            BitmapFactory.decodeResource(getResources(), R.mipmap.yx7lv),
            BitmapFactory.decodeResource(getResources(), R.mipmap.yx8lv),
    };
    /**
     * Holds 32 entries after construction, but their coordinates stay 0 until the first onDraw
     * fills them.
     */
    private List<ToothCoordinate> datas = new ArrayList<>();

    public TeethView(Context context) {
        this(context, null);
    }

    /**
     * One tooth: its centre relative to the view centre, its two images, its number within its
     * curve (1–8) and its selection flag.
     */
    public class ToothCoordinate {
        private float x;
        private float y;
        private Bitmap unSelectPic;
        private Bitmap selectPic;
        private int txtNum;
        private boolean isSelect;

        public ToothCoordinate(float x, float y, Bitmap unSelectPic, Bitmap selectPic, int txtNum) {
            this.x = x;
            this.y = y;
            this.unSelectPic = unSelectPic;
            this.selectPic = selectPic;
            this.txtNum = txtNum;
        }

        public ToothCoordinate(float x, float y) {
            this.x = x;
            this.y = y;
        }

        public ToothCoordinate(Bitmap unSelectPic, Bitmap selectPic) {
            this.unSelectPic = unSelectPic;
            this.selectPic = selectPic;
        }

        public Bitmap getSelectPic() {
            return selectPic;
        }

        public int getTxtNum() {
            return txtNum;
        }

        public Bitmap getUnSelectPic() {
            return unSelectPic;
        }

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }

        public boolean isSelect() {
            return isSelect;
        }

        /**
         * Called on every draw; it leaves the images and isSelect untouched, so selections survive
         * resizing.
         */
        public void setInfo(float x, float y, int txtNum) {
            this.x = x;
            this.y = y;
            this.txtNum = txtNum;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setSelectPic(Bitmap selectPic) {
            this.selectPic = selectPic;
        }

        public void setTxtNum(int txtNum) {
            this.txtNum = txtNum;
        }

        public void setUnSelectPic(Bitmap unSelectPic) {
            this.unSelectPic = unSelectPic;
        }

        public void setX(float x) {
            this.x = x;
        }

        public void setY(float y) {
            this.y = y;
        }
    }

    /**
     * cordPaint draws the dashed axes, picPaint the bitmaps, txtPaint and selectTxtPaint the tooth
     * numbers, and LPaint the corner letters.
     */
    Paint cordPaint;
    Paint picPaint;
    Paint txtPaint;
    Paint LPaint;
    Paint selectTxtPaint;
    Path horizontalPath;
    Path verticalPath;
    private Canvas mCanvas;

    public TeethView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TeethView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        cordPaint = new Paint();
        cordPaint.setColor(Color.WHITE);
        cordPaint.setStyle(Paint.Style.STROKE);
        cordPaint.setStrokeWidth(1);
        cordPaint.setAntiAlias(true);
        // Dashes of 8 px drawn and 6 px skipped.
        cordPaint.setPathEffect( new DashPathEffect(new float[] {8, 6}, 0) );
        horizontalPath = new Path();
        verticalPath = new Path();

        picPaint = new Paint();
        picPaint.setAntiAlias(true);

        txtPaint = new Paint();
        txtPaint.setColor(Color.parseColor("#656565"));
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

        LPaint = new Paint();
        LPaint.setColor(Color.WHITE);
        LPaint.setStyle(Paint.Style.FILL);
        LPaint.setStrokeWidth(1);
        LPaint.setAntiAlias(true);
        LPaint.setTextAlign(Paint.Align.CENTER);

        // Indexes selects with the bound of unselects, relying on both arrays having equal length.
        for (int i = 0; i < unselects.length; i++) {
            datas.add(new ToothCoordinate(unselects[i],selects[i]));
        }
    }


    /**
     * Coordinates are relative to the centre because this runs after onDraw's translate, and it
     * uses the LPaint text size set just before. For width 600 the letters sit at (±120, ±120);
     * otherwise "L" is drawn at (270, -450).
     */
    private void drawText(Canvas canvas) {
        if(isNeedLetters){
            canvas.drawText("A", -width * 1 / 5, -width * 1 / 5, LPaint);
            canvas.drawText("B", width * 1 / 5, -width * 1 / 5, LPaint);
            canvas.drawText("C", -width * 1 / 5, width * 1 / 5, LPaint);
            canvas.drawText("D", width * 1 / 5, width * 1 / 5, LPaint);
        }else{
            canvas.drawText("L", width * 9 / 20, -width * 3 / 4, LPaint);
        }
    }

    /**
     * Returns true when (x1, y1) lies inside or on the circle of radius r around (x, y), comparing
     * squared values: (3,4) against the origin with r = 5 gives 25 >= 25, so true.
     */
    private boolean getDistance(float x,float y,float x1,float y1,float r){
        double distance = Math.pow((x1 - x), 2) + Math.pow((y1 - y), 2);
        return Math.pow(r, 2) >= distance;
    }

    /**
     * Uses 左 labels for positive x and 右 labels for negative x, splitting up and down by the sign
     * of y. It returns an empty string when either coordinate is exactly zero.
     */
    private String  getLocateStr(float x,float y){
        if(x > 0){
            if(y > 0){//左下
                return "左下";
            }else if(y<0){//左上
                return "左上";
            }
        }else if(x < 0){
            if(y > 0){//右下
                return "右下";
            }else if(y<0){//右上
                return "右上";
            }
        }
        return "";
    }

    float radius;//牙齿视图半径
    /**
     * Tooth-number text size: radius truncated to an int, set on each draw.
     */
    int txtSize;

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // From here on every coordinate, including the tooth centres stored in datas, is relative
        // to the view centre; onTouchEvent subtracts the same integer halves so taps compare in
        // the same frame.
        canvas.translate(width / 2, height / 2);
        //吧canvas 移动到圆心

        horizontalPath.moveTo(-width / 2, 0);
        horizontalPath.lineTo(width / 2, 0);
        canvas.drawPath(horizontalPath, cordPaint);

        verticalPath.moveTo(0, -height / 2);
        verticalPath.lineTo(0, height / 2);
        canvas.drawPath(verticalPath, cordPaint);

        // Must be set before drawText so the letters scale with the view width.
        LPaint.setTextSize(width / 6);
        //画文字
        drawText(canvas);
        //上面左牙
        Path path1 = new Path();
        // Upper-left curve from near the vertical axis down to near the horizontal axis. For width
        // = height = 600 the integer division gives start (-50, -200), control (-270, -240) and
        // end (-260, -40).
        path1.moveTo(-width / 12, width / 6 - height / 2);
        path1.quadTo(-width * 9 / 20, -height * 2 / 5, width / 15 - width / 2, -width / 15);

        PathMeasure pathMeasure1 = new PathMeasure(path1, false);
        // Teeth are spaced length/7 apart along the curve and each hit circle spans length/8, so
        // an arc length of 320 gives radius 20 and about 45.7 between centres.
        radius = pathMeasure1.getLength() / 16f;
        this.txtSize = (int) radius;
        txtPaint.setTextSize(this.txtSize);
        selectTxtPaint.setTextSize(this.txtSize);
        for (int i = 0; i < 8; i++) {
            float[] pos1 = new float[]{0f, 0f};
            // Dividing by 7f over i = 0..7 puts the first tooth on the curve's start and the
            // eighth on its end.
            pathMeasure1.getPosTan(pathMeasure1.getLength() * i / 7f, pos1, null);
            // Numbering runs from 1 next to the vertical axis to 8 next to the horizontal axis.
            datas.get(i).setInfo(pos1[0],pos1[1],i+1);
        }

        //下面左牙
        Path path2 = new Path();
        // Mirror of the upper-left curve across the horizontal axis.
        path2.moveTo(-width / 12, height / 2 - width / 6);
        path2.quadTo(-width * 9 / 20, height * 2 / 5, width / 15 - width / 2, width / 15);

        PathMeasure pathMeasure2 = new PathMeasure(path2, false);
        for (int i = 0; i < 8; i++) {
            float[] pos2 = new float[]{0f, 0f};
            pathMeasure2.getPosTan(pathMeasure2.getLength() * i / 7f, pos2, null);
            datas.get(i+8).setInfo(pos2[0],pos2[1],i+1);
        }

        //上面右牙
        Path path3 = new Path();
        // Mirror of the upper-left curve across the vertical axis.
        path3.moveTo(width / 12, width / 6 - height / 2);
        path3.quadTo(width * 9 / 20, -height * 2 / 5, width / 2 - width / 15, -width / 15);
        PathMeasure pathMeasure3 = new PathMeasure(path3, false);
        for (int i = 0; i < 8; i++) {
            float[] pos3 = new float[]{0f, 0f};
            pathMeasure3.getPosTan(pathMeasure3.getLength() * i / 7f, pos3, null);
            datas.get(i+16).setInfo(pos3[0],pos3[1],i+1);
        }

        //下面右牙
        Path path4 = new Path();
        // Mirror of the upper-right curve across the horizontal axis.
        path4.moveTo(width / 12, height / 2 - width / 6);
        path4.quadTo(width * 9 / 20, height * 2 / 5, width / 2 - width / 15, width / 15);
        PathMeasure pathMeasure4 = new PathMeasure(path4, false);
        for (int i = 0; i < 8; i++) {
            float[] pos4 = new float[]{0f, 0f};
            pathMeasure4.getPosTan(pathMeasure4.getLength() * i / 7f, pos4, null);
            datas.get(i+24).setInfo(pos4[0],pos4[1],i+1);
        }
        // Rebuilt from the isSelect flags on every draw, so it always matches what is shown.
        selectPos.clear();
        for (int i = 0; i < datas.size(); i++) {
            //绘制bitmap
            RectF rectF = null;
            // Image size depends on the position within the curve: the first tooth gets a
            // 9/8-radius square, the next four a smaller 10/11-radius square, and the last three a
            // box 9/4 radius wide and 2 radius tall.
            if(i%8 == 0){
                rectF = new RectF(
                        datas.get(i).getX() - radius * 9 / 8f,
                        datas.get(i).getY() - radius * 9 / 8f,
                        datas.get(i).getX() + radius * 9 / 8f,
                        datas.get(i).getY() + radius * 9 / 8f);
            }else if(i%8 == 1 || i%8 == 2 || i%8 == 3 || i%8 == 4){
                rectF = new RectF(
                        datas.get(i).getX() - radius * 10 / 11f,
                        datas.get(i).getY() - radius * 10 / 11f,
                        datas.get(i).getX() + radius * 10 / 11f,
                        datas.get(i).getY() + radius * 10 / 11f);
            }else{
                rectF = new RectF(
                        datas.get(i).getX() - radius * 9 / 8f,
                        datas.get(i).getY() - radius,
                        datas.get(i).getX() + radius * 9 / 8f,
                        datas.get(i).getY() + radius);
            }
            if(datas.get(i).isSelect()){
                canvas.drawBitmap(datas.get(i).getSelectPic(), null, rectF, picPaint);
                // The txtSize/4 offset lowers the baseline so the number sits roughly centred on
                // the tooth, since Paint.Align.CENTER only centres it horizontally.
                canvas.drawText(datas.get(i).txtNum+"", datas.get(i).getX(),datas.get(i).getY() + txtSize / 4 , selectTxtPaint);
                // For a selected tooth at (120, -200) numbered 3 this adds "左上3".
                String str = getLocateStr(datas.get(i).getX(),datas.get(i).getY()) + datas.get(i).getTxtNum();
                selectPos.add(str);
            }else{
                canvas.drawBitmap(datas.get(i).getUnSelectPic(), null, rectF, picPaint);
                canvas.drawText(datas.get(i).txtNum+"", datas.get(i).getX(),datas.get(i).getY() + txtSize / 4 , txtPaint);
            }
        }
        // Fires on every draw, not only after a tap. The list passed in is cleared and refilled on
        // the next draw, so its contents change after the callback returns.
        if(listener != null){
            this.listener.onToothPicked(selectPos);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // onDraw and onTouchEvent both derive every coordinate from these.
        this.width = w;
        this.height = h;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Stays 0 when the tap lands exactly on an axis, so only the first curve is tested.
        int clickIndex = 0;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //获取相对坐标
                float x = event.getX() - width/2;
                float y = event.getY() - height/2;

                Log.d("####","x: "+x+"   y:"+y);

                // The signs pick the curve whose teeth can lie under the tap: positive x with
                // positive y is the lower-right curve at 24, and so on.
                if(x > 0 && y > 0){
                    clickIndex = 24;
                }else if(x > 0 && y < 0){
                    clickIndex = 16;
                }else if(x < 0 && y > 0){
                    clickIndex = 8;
                }else if(x < 0 && y< 0){
                    clickIndex = 0;
                }
                // Only the eight teeth of that curve are tested. The first one whose hit circle
                // contains the tap is toggled, and the loop stops so at most one tooth changes per
                // tap.
                for (int i = clickIndex; i < clickIndex + 8; i++) {
                    if(getDistance(datas.get(i).getX(), datas.get(i).getY(), x, y, radius)){
                        datas.get(i).setSelect(!datas.get(i).isSelect());
                        invalidate();
                        break;
                    }
                }
        }

        // Selection is handled above, so the return value only reflects the base View handling of
        // the event.
        return super.onTouchEvent(event);
    }

    public void setData(List<String> selectTeeth){
        // An empty list clears every selection; a non-empty list only adds selections and never
        // clears existing ones.
        if(selectTeeth.isEmpty()){
            for (ToothCoordinate data : datas) {
                data.setSelect(false);
            }
            invalidate();
        }else{
            for (String str : selectTeeth) {
                str = str.trim();
                // Accepts only a two-character quadrant label plus one character. Any other length
                // returns at once, skipping the rest of the list.
                if(str.length()!=3){
                    return;
                }
                //左上，左下，右上，右下
                int clickIndex = 0;
                // Maps the labels from getLocateStr back to curve offsets; an unmatched prefix
                // leaves the offset at 0.
                if(str.startsWith("左上")){
                    clickIndex = 16;
                }else if(str.startsWith("左下")){
                    clickIndex = 24;
                }else if(str.startsWith("右上")){
                    clickIndex = 0;
                }else if(str.startsWith("右下")){
                    clickIndex = 8;
                }
                // The single character after the two-character label.
                String numberStr = str.substring(2);
                if(ToothUtil.isNumeric(numberStr)){
                    // "左下3" resolves to 24 + 3 - 1 = 26, the third tooth of the lower-right curve,
                    // and marks it selected.
                    datas.get(clickIndex+Integer.valueOf(numberStr)-1).setSelect(true);
                    invalidate();
                }
            }
        }
    }

    /**
     * Switches drawText from the single "L" to the four corner letters A–D.
     */
    public void setLettersText(){
        this.isNeedLetters = true;
        invalidate();
    }

    public interface onToothPickListener{
        void onToothPicked(List<String> toothList);
    }

    /**
     * Receives selectPos at the end of every onDraw; null means no callback.
     */
    private onToothPickListener listener;
    public void setToothPickedListener(onToothPickListener listener){
        this.listener = listener;
    }

}
