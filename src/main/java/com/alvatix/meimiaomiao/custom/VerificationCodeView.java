/*
 * Paints a six-box code field over an EditText that keeps the real text hidden. A text watcher
 * redraws after each edit and hands the code to the listener once the length limit is reached.
 * onSelectionChanged pins the caret to the end, so typing appends and backspace drops the last
 * digit. onDraw paints the boxes and the dots.
 */
package com.alvatix.meimiaomiao.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A six-box code field (the payment password): digits only, one per box, each typed digit shown
 * as a dot. When the last box is filled the listener hears the whole code.
 */
public class VerificationCodeView extends AppCompatEditText {

    public interface OnInputFinishListener {
        void onFinish(String code);
    }

    /**
     * Sets the length filter, the completion check and the box count together.
     */
    private static final int LENGTH = 6;
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private OnInputFinishListener listener;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // setFilters replaces the whole filter array, and pasting eight digits into an empty field
        // keeps only the first six.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setCursorVisible(false);
        setBackground(null);
        setTextColor(Color.TRANSPARENT);
        setLongClickable(false);
        float density = getResources().getDisplayMetrics().density;
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(density);
        boxPaint.setColor(Color.parseColor("#CCCCCC"));
        dotPaint.setColor(Color.parseColor("#333333"));
        setMinHeight((int) (48 * density));
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                invalidate();
                // Fires on every edit that leaves exactly LENGTH characters, so deleting a digit
                // and typing it again reports the code again. With no listener set, the code is
                // dropped.
                if (s.length() == LENGTH && listener != null) {
                    listener.onFinish(s.toString());
                }
            }
        });
    }

    public void setOnInputFinishListener(OnInputFinishListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // the caret always stays at the end
        CharSequence text = getText();
        // getText can be null during construction, and then super is called directly. With text
        // "123", a tap at index 1 calls setSelection(3), which re-enters here with 3,3, and only
        // that call reaches super.
        if (text != null && (selStart != text.length() || selEnd != text.length())) {
            setSelection(text.length());
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is never called, so nothing of the EditText itself is painted.
        float width = getWidth();
        float height = getHeight();
        float cell = width / LENGTH;
        // The inset is half the stroke because a stroke is centred on the rect edge. A 600 px
        // width gives 100 px cells.
        float inset = boxPaint.getStrokeWidth() / 2f;
        int typed = getText() == null ? 0 : getText().length();
        for (int i = 0; i < LENGTH; i++) {
            box.set(i * cell + inset, inset, (i + 1) * cell - inset, height - inset);
            canvas.drawRect(box, boxPaint);
            if (i < typed) {
                // The radius is an eighth of the smaller side: a 100 px cell 144 px tall gives a
                // 12.5 px radius.
                canvas.drawCircle(box.centerX(), box.centerY(), Math.min(cell, height) / 8f, dotPaint);
            }
        }
    }
}
