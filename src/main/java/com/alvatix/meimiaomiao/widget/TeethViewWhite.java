/*
 * Draws 32 selectable tooth images on four quadratic curves around the view's center and lets the
 * user toggle each one by tapping. The constructor pairs each unselected bitmap with its
 * highlighted counterpart in a ToothCoordinate. On every draw, onDraw uses the size stored by
 * onSizeChanged to recompute each entry's position and its number 1–8, draw it in its current
 * state, and rebuild the list of selected labels. onTouchEvent and setData only flip selection
 * flags and call invalidate, so it is the redraw that reports the new selection to the listener.
 * Hit testing relies on positions and a radius that exist only after the first onDraw.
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
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.utils.ToothUtil;

import java.util.ArrayList;
import java.util.List;

public class TeethViewWhite extends View {
    private int width;
    private int height;
    /**
     * Gray dashed stroke, 8 pixels on and 6 off, for the two axes through the center.
     */
    Paint cordPaint;
    Path horizontalPath, verticalPath;
    Paint picPaint;
    /**
     * Indices 0–7, 8–15, 16–23 and 24–31 form four groups of eight. The same index in selects
     * holds the highlighted image of the same tooth, so both arrays must keep equal length and
     * matching order.
     */
    private Bitmap[] unselects;
    private Bitmap[] selects;
    Paint LPaint;
    /**
     * One entry per tooth in bitmap order. index/8 picks the curve onDraw places it on (on screen:
     * 0 upper-left, 1 lower-left, 2 upper-right, 3 lower-right), and index%8 picks its place along
     * that curve.
     */
    private List<ToothCoordinate> datas;
    /**
     * When true, taps are consumed but never change a selection; setData still selects and clears.
     */
    private boolean isCantTouch;
    /**
     * Set in each onDraw to one sixteenth of the upper-left curve's length. It serves as the tap
     * radius, as half the side of most tooth rectangles, and as the text size.
     */
    float radius;
    Paint txtPaint;
    Paint selectTxtPaint;
    int txtSize;
    /**
     * Labels of the selected teeth, such as 左上3, rebuilt from scratch on every draw in datas order
     * and handed to the listener as this same list instance.
     */
    private List<String> selectPos = new ArrayList<>();
    private onToothPickListener listener;

    public TeethViewWhite(Context context) {
        this(context, null);
    }

    public TeethViewWhite(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TeethViewWhite(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Order matters here, because setData, onTouchEvent and onDraw all address teeth by fixed
        // index ranges of this order.
        unselects = new Bitmap[]{
                BitmapFactory.decodeResource(getResources(), R.mipmap.zs1_2),
                BitmapFactory.decodeResource(getResources(), R.mipmap.zs2_2),
                BitmapFactory.decodeResource(getResources(), R.mipmap.zs3_2),
                BitmapFactory.decodeResource(getResources(), R.mipmap.zs4_2),
                BitmapFactory.decodeResource(getResources(), R.mipmap.zs5_2),
                BitmapFactory.decodeResource(getResources(), R.mipmap.zs6_2),
                BitmapFactory.decodeResource(getResources(), R.mipmap.zs7_2),
                BitmapFactory.decodeResource(getResources(), R.mipmap.zs8_2),
                BitmapFactory.decodeResource(getResources(), R.mipmap.zx1_2),
                BitmapFactory.decodeResource(getResources(), R.mipmap.zx2_2),
                BitmapFactory.decodeResource(getResources(), R.mipmap.zx3_2),
                BitmapFactory.decodeResource(getResources(), R.mipmap.zx4_2),
                BitmapFactory.decodeResource(getResources(), R.mipmap.zx5_2),
                BitmapFactory.decodeResource(getResources(), R.mipmap.zx6_2),
                BitmapFactory.decodeResource(getResources(), R.mipmap.zx7_2),
                BitmapFactory.decodeResource(getResources(), R.mipmap.zx8_2),

                BitmapFactory.decodeResource(getResources(), R.mipmap.ys1_2),
                BitmapFactory.decodeResource(getResources(), R.mipmap.ys2_2),
                BitmapFactory.decodeResource(getResources(), R.mipmap.ys3_2),
                BitmapFactory.decodeResource(getResources(), R.mipmap.ys4_2),
                BitmapFactory.decodeResource(getResources(), R.mipmap.ys5_2),
                BitmapFactory.decodeResource(getResources(), R.mipmap.ys6_2),
                BitmapFactory.decodeResource(getResources(), R.mipmap.ys7_2),
                BitmapFactory.decodeResource(getResources(), R.mipmap.ys8_2),
                BitmapFactory.decodeResource(getResources(), R.mipmap.yx1_2),
                BitmapFactory.decodeResource(getResources(), R.mipmap.yx2_2),
                BitmapFactory.decodeResource(getResources(), R.mipmap.yx3_2),
                BitmapFactory.decodeResource(getResources(), R.mipmap.yx4_2),
                BitmapFactory.decodeResource(getResources(), R.mipmap.yx5_2),
                BitmapFactory.decodeResource(getResources(), R.mipmap.yx6_2),
                BitmapFactory.decodeResource(getResources(), R.mipmap.yx7_2),
                BitmapFactory.decodeResource(getResources(), R.mipmap.yx8_2),
        };
        selects = new Bitmap[]{
                BitmapFactory.decodeResource(getResources(), R.mipmap.zs1_lv_2),
                BitmapFactory.decodeResource(getResources(), R.mipmap.zs2_lv_2),
                BitmapFactory.decodeResource(getResources(), R.mipmap.zs3_lv_2),
                BitmapFactory.decodeResource(getResources(), R.mipmap.zs4_lv_2),
                BitmapFactory.decodeResource(getResources(), R.mipmap.zs5_lv_2),
                BitmapFactory.decodeResource(getResources(), R.mipmap.zs6_lv_2),
                BitmapFactory.decodeResource(getResources(), R.mipmap.zs7_lv_2),
                BitmapFactory.decodeResource(getResources(), R.mipmap.zs8_lv_2),
                BitmapFactory.decodeResource(getResources(), R.mipmap.zx1_lv_2),
                BitmapFactory.decodeResource(getResources(), R.mipmap.zx2_lv_2),
                BitmapFactory.decodeResource(getResources(), R.mipmap.zx3_lv_2),
                BitmapFactory.decodeResource(getResources(), R.mipmap.zx4_lv_2),
                BitmapFactory.decodeResource(getResources(), R.mipmap.zx5_lv_2),
                BitmapFactory.decodeResource(getResources(), R.mipmap.zx6_lv_2),
                BitmapFactory.decodeResource(getResources(), R.mipmap.zx7_lv_2),
                BitmapFactory.decodeResource(getResources(), R.mipmap.zx8_lv_2),

                BitmapFactory.decodeResource(getResources(), R.mipmap.ys1_lv_2),
                BitmapFactory.decodeResource(getResources(), R.mipmap.ys2_lv_2),
                BitmapFactory.decodeResource(getResources(), R.mipmap.ys3_lv_2),
                BitmapFactory.decodeResource(getResources(), R.mipmap.ys4_lv_2),
                BitmapFactory.decodeResource(getResources(), R.mipmap.ys5_lv_2),
                BitmapFactory.decodeResource(getResources(), R.mipmap.ys6_lv_2),
                BitmapFactory.decodeResource(getResources(), R.mipmap.ys7_lv_2),
                BitmapFactory.decodeResource(getResources(), R.mipmap.ys8_lv_2),
                BitmapFactory.decodeResource(getResources(), R.mipmap.yx1_lv_2),
                BitmapFactory.decodeResource(getResources(), R.mipmap.yx2_lv_2),
                BitmapFactory.decodeResource(getResources(), R.mipmap.yx3_lv_2),
                BitmapFactory.decodeResource(getResources(), R.mipmap.yx4_lv_2),
                BitmapFactory.decodeResource(getResources(), R.mipmap.yx5_lv_2),
                BitmapFactory.decodeResource(getResources(), R.mipmap.yx6_lv_2),
                BitmapFactory.decodeResource(getResources(), R.mipmap.yx7_lv_2),
                BitmapFactory.decodeResource(getResources(), R.mipmap.yx8_lv_2),
        };
        datas = new ArrayList<>();
        isCantTouch = false;
        cordPaint = new Paint();
        cordPaint.setColor(Color.parseColor("#989898"));//设置画笔颜色
        cordPaint.setStyle(Paint.Style.STROKE);
        cordPaint.setStrokeWidth(1);//画笔粗细
        cordPaint.setAntiAlias(true);
        cordPaint.setPathEffect(new DashPathEffect(new float[]{8, 6}, 0));
        horizontalPath = new Path();
        verticalPath = new Path();
        picPaint = new Paint();
        picPaint.setAntiAlias(true);

        txtPaint = new Paint();
        txtPaint.setColor(Color.parseColor("#656565"));
        txtPaint.setStyle(Paint.Style.FILL);
        txtPaint.setStrokeWidth(1);//画笔粗细
        txtPaint.setAntiAlias(true);
        txtPaint.setTextAlign(Paint.Align.CENTER);
        selectTxtPaint = new Paint();
        selectTxtPaint.setColor(Color.WHITE);
        selectTxtPaint.setStyle(Paint.Style.FILL);
        selectTxtPaint.setStrokeWidth(1);//画笔粗细
        selectTxtPaint.setAntiAlias(true);
        selectTxtPaint.setTextAlign(Paint.Align.CENTER);

        LPaint = new Paint();
        LPaint.setColor(Color.BLACK);
        LPaint.setStyle(Paint.Style.FILL);
        LPaint.setStrokeWidth(1);//画笔粗细
        LPaint.setAntiAlias(true);
        LPaint.setTextAlign(Paint.Align.CENTER);
        // Only the bitmaps are fixed here; positions and numbers stay zero until onDraw calls
        // setInfo.
        for (int i = 0; i < unselects.length; i++) {
            datas.add(new ToothCoordinate(unselects[i], selects[i]));
        }
    }

    // 判断点(posX, posY)是否落在以(x, y)为圆心、radius为半径的圆内
    private boolean getDistance(float x, float y, float posX, float posY, float radius) {
        // Compares squared distances so no square root is needed; a tap exactly on the circle's
        // edge counts as inside.
        double distance = Math.pow(posX - x, 2) + Math.pow(posY - y, 2);
        return Math.pow(radius, 2) >= distance;
    }

    /**
     * Builds the prefix of a selection label from a center-relative point. Points right of the
     * vertical axis get 左 and points left of it get 右, the same mapping setData uses for its
     * offsets, so labels reported by onDraw can be fed back to setData. A point lying on either
     * axis yields an empty prefix.
     */
    private String getLocateStr(float x, float y) {
        if (x > 0) {
            if (y > 0) {
                return "左下";
            } else if (y < 0) {
                return "左上";
            }
        } else if (x < 0) {
            if (y > 0) {
                return "右下";
            } else if (y < 0) {
                return "右上";
            }
        }
        return "";
    }

    @Override
    public void onDraw(Canvas canvas) {
        // After the translate, every drawing coordinate and every stored tooth position is
        // relative to the view's center; onTouchEvent subtracts the same half sizes so taps
        // compare in that space.
        super.onDraw(canvas);
        // 画布移动到中心
        canvas.translate(width / 2, height / 2);
        // 画水平轴
        horizontalPath.moveTo(-width / 2, 0);
        horizontalPath.lineTo(width / 2, 0);
        canvas.drawPath(horizontalPath, cordPaint);
        // 画竖直轴
        verticalPath.moveTo(0, -height / 2);
        verticalPath.lineTo(0, height / 2);
        canvas.drawPath(verticalPath, cordPaint);
        //L
        LPaint.setTextSize(width / 6);
        // For a view 720 pixels wide, this draws L at size 120 with its baseline at (324, -540)
        // from the center.
        canvas.drawText("L", width * 9 / 20, -width * 3 / 4, LPaint);
        //左上
        Path upperLeftPath = new Path();
        // Each curve starts near the vertical axis, bends through a control point at 9/20 of the
        // width and 2/5 of the height, and ends near the horizontal axis, all computed with
        // integer division. With width 720 and height 1280, this one runs from (-60, -580) via
        // (-324, -512) to (-312, -48).
        upperLeftPath.moveTo(-width / 12, width / 12 - height / 2);
        upperLeftPath.quadTo(-width * 9 / 20, -height * 2 / 5, width / 15 - width / 2, -width / 15);
        PathMeasure upperLeftMeasure = new PathMeasure(upperLeftPath, false);
        // Only this curve's length sets the radius and text size used by all four curves; for
        // example, a length of 480 gives a radius of 30 and a text size of 30.
        radius = upperLeftMeasure.getLength() / 16;
        txtSize = (int) radius;
        txtPaint.setTextSize(txtSize);
        selectTxtPaint.setTextSize(txtSize);
        for (int i = 0; i < 8; i++) {
            float[] pos = {0, 0};
            // Samples eight points at 0/7 through 7/7 of the length, so both endpoints hold a
            // tooth; with length 480, neighbours sit about 68.6 apart along the curve. Numbers 1
            // to 8 count outward from the end near the vertical axis.
            upperLeftMeasure.getPosTan(upperLeftMeasure.getLength() * i / 7, pos, null);
            datas.get(i).setInfo(pos[0], pos[1], i + 1);
        }
        //左下
        Path lowerLeftPath = new Path();
        // Mirror of the upper-left curve below the horizontal axis, filling entries 8–15.
        lowerLeftPath.moveTo(-width / 12, height / 2 - width / 12);
        lowerLeftPath.quadTo(-width * 9 / 20, height * 2 / 5, width / 15 - width / 2, width / 15);
        PathMeasure lowerLeftMeasure = new PathMeasure(lowerLeftPath, false);
        for (int i = 0; i < 8; i++) {
            float[] pos = {0, 0};
            lowerLeftMeasure.getPosTan(lowerLeftMeasure.getLength() * i / 7, pos, null);
            datas.get(i + 8).setInfo(pos[0], pos[1], i + 1);
        }
        //右上
        Path upperRightPath = new Path();
        // Mirror of the upper-left curve right of the vertical axis, filling entries 16–23.
        upperRightPath.moveTo(width / 12, width / 12 - height / 2);
        upperRightPath.quadTo(width * 9 / 20, -height * 2 / 5, width / 2 - width / 15, -width / 15);
        PathMeasure upperRightMeasure = new PathMeasure(upperRightPath, false);
        for (int i = 0; i < 8; i++) {
            float[] pos = {0, 0};
            upperRightMeasure.getPosTan(upperRightMeasure.getLength() * i / 7, pos, null);
            datas.get(i + 16).setInfo(pos[0], pos[1], i + 1);
        }
        //右下
        Path lowerRightPath = new Path();
        // Lower-right mirror, filling entries 24–31.
        lowerRightPath.moveTo(width / 12, height / 2 - width / 12);
        lowerRightPath.quadTo(width * 9 / 20, height * 2 / 5, width / 2 - width / 15, width / 15);
        PathMeasure lowerRightMeasure = new PathMeasure(lowerRightPath, false);
        for (int i = 0; i < 8; i++) {
            float[] pos = {0, 0};
            lowerRightMeasure.getPosTan(lowerRightMeasure.getLength() * i / 7, pos, null);
            datas.get(i + 24).setInfo(pos[0], pos[1], i + 1);
        }
        // Cleared first so the list holds only the selection state seen in this draw.
        selectPos.clear();
        for (int i = 0; i < datas.size(); i++) {
            RectF rect;
            // The first tooth of each curve gets a square of side 9/4 radius, teeth 2–5 a square
            // of side 2 radius, and teeth 6–8 a rectangle 9/4 radius wide and 2 radius high. With
            // radius 30, that is 67.5×67.5, 60×60 and 67.5×60.
            int index = i % 8;
            switch (index) {
                case 0:
                    rect = new RectF(datas.get(i).getX() - radius * 9 / 8,
                            datas.get(i).getY() - radius * 9 / 8,
                            datas.get(i).getX() + radius * 9 / 8,
                            datas.get(i).getY() + radius * 9 / 8);
                    break;
                case 1:
                case 2:
                case 3:
                case 4:
                    rect = new RectF(datas.get(i).getX() - radius,
                            datas.get(i).getY() - radius,
                            datas.get(i).getX() + radius,
                            datas.get(i).getY() + radius);
                    break;
                default:
                    rect = new RectF(datas.get(i).getX() - radius * 9 / 8,
                            datas.get(i).getY() - radius,
                            datas.get(i).getX() + radius * 9 / 8,
                            datas.get(i).getY() + radius);
                    break;
            }
            if (datas.get(i).isSelect()) {
                // A null source rect scales the whole bitmap into rect, stretching it to the
                // rectangle's proportions.
                canvas.drawBitmap(datas.get(i).getSelectPic(), null, rect, picPaint);
                // Lowering the baseline by a quarter of the text size puts the digit roughly
                // centered vertically on the tooth point.
                canvas.drawText(datas.get(i).getTxtNum() + "", datas.get(i).getX(),
                        datas.get(i).getY() + txtSize / 4, selectTxtPaint);
                // Entry 18, which lies right of the vertical axis and above the horizontal one
                // with number 3, produces 左上3 here.
                String str = getLocateStr(datas.get(i).getX(), datas.get(i).getY()) + datas.get(i).getTxtNum();
                selectPos.add(str);
            } else {
                canvas.drawBitmap(datas.get(i).getUnSelectPic(), null, rect, picPaint);
                canvas.drawText(datas.get(i).getTxtNum() + "", datas.get(i).getX(),
                        datas.get(i).getY() + txtSize / 4, txtPaint);
            }
        }
        // Called on every draw, not only after a change, so the listener may receive the same
        // selection repeatedly; it gets the shared list, which the next draw clears.
        if (listener != null) {
            listener.onToothPicked(selectPos);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // onDraw and onTouchEvent halve these with integer division to find the center.
        width = w;
        height = h;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the finger-up action toggles. Returning true for every action keeps the gesture
        // coming to this view, so the UP event arrives.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (isCantTouch) {
                return true;
            }
            /*相对于中心点的坐标*/
            float x = event.getX() - width / 2;
            float y = event.getY() - height / 2;
            int begin;
            // Picks the group of eight drawn in the tapped quadrant and tests only those teeth:
            // lower-right 24, upper-right 16, lower-left 8. Any tap exactly on an axis falls
            // through to group 0.
            if (x > 0 && y > 0) {
                begin = 24;
            } else if (x > 0 && y < 0) {
                begin = 16;
            } else if (x < 0 && y > 0) {
                begin = 8;
            } else {
                begin = 0;
            }
            for (int i = begin; i < begin + 8; i++) {
                // The first tooth whose circle contains the tap is toggled and the loop stops, so
                // overlapping circles never toggle two teeth at once. The redraw then reports the
                // change to the listener.
                if (getDistance(datas.get(i).getX(), datas.get(i).getY(), x, y, radius)) {
                    datas.get(i).setSelect(!datas.get(i).isSelect());
                    invalidate();
                    break;
                }
            }
        }
        return true;
    }

    /**
     * Takes effect from the next tap; existing selections are left as they are.
     */
    public void setCantTouch(boolean cantTouch) {
        isCantTouch = cantTouch;
    }

    /**
     * Selects the teeth named by labels such as 右下5. A non-empty list only adds selections and
     * never clears earlier ones, while an empty list deselects every tooth.
     */
    public void setData(List<String> toothPos) {
        if (!toothPos.isEmpty()) {
            for (String str : toothPos) {
                str = str.trim();
                // The first entry that is not exactly three characters long after trimming ends
                // the whole call; entries processed before it stay applied.
                if (str.length() != 3) {
                    return;
                }
                int offset;
                // Offsets mirror getLocateStr: 左 maps to the right-side groups 16 and 24, and 右 to
                // the left-side groups 0 and 8. An unknown prefix also lands in group 0.
                if (str.startsWith("左上")) {
                    offset = 16;
                } else if (str.startsWith("左下")) {
                    offset = 24;
                } else if (str.startsWith("右上")) {
                    offset = 0;
                } else if (str.startsWith("右下")) {
                    offset = 8;
                } else {
                    offset = 0;
                }
                String pos = str.substring(2);
                if (ToothUtil.isNumeric(pos)) {
                    //显示选中
                    int position = Integer.valueOf(pos);
                    datas.get(offset + position - 1).setSelect(true);
                    invalidate();
                }
            }
        } else {
            for (ToothCoordinate toothCoordinate : datas) {
                toothCoordinate.setSelect(false);
            }
            invalidate();
        }
    }


    public void setToothPickedListener(onToothPickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the selected labels after each draw.
     */
    public interface onToothPickListener {
        void onToothPicked(List<String> selectedPos);
    }

    /**
     * Holds each tooth's two images, its center-relative position, its number and its selection
     * flag. The view builds entries with the bitmap-pair constructor and fills position and number
     * through setInfo on each draw; the flag starts false.
     */
    public class ToothCoordinate {
        private float x;
        private float y;
        private Bitmap unSelectPic;
        private Bitmap selectPic;
        private boolean isSelect;
        private int txtNum;

        public ToothCoordinate(float x, float y, Bitmap unSelectPic, Bitmap selectPic, int txtNum) {
            this.x = x;
            this.y = y;
            this.unSelectPic = unSelectPic;
            this.selectPic = selectPic;
            this.txtNum = txtNum;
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
         * Leaves the selection flag and images untouched, so redrawing after a resize keeps the
         * user's choices.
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

        public ToothCoordinate(float x, float y) {
            this.x = x;
            this.y = y;
        }

        public ToothCoordinate(Bitmap unSelectPic, Bitmap selectPic) {
            this.unSelectPic = unSelectPic;
            this.selectPic = selectPic;
        }
    }
}
