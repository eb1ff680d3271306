/*
 * Wraps an inflated text view and a button, and toggles the text between full length and one line
 * each time either is clicked. The constructor inflates the layout, but the child views are looked
 * up and wired only in onFinishInflate, so until then setText does nothing.
 */
package com.alvatix.meimiaomiao.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatix.meimiaomiao.R;

public class ExpandableTextView extends LinearLayout implements View.OnClickListener {

    private TextView btn, txt;

    /**
     * isOpen true means the text is shown in full; clicks do nothing while showOpen is false.
     */
    private boolean isOpen = true;
    private boolean showOpen = true;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void findViews() {
        txt = (TextView) findViewById(R.id.txt);
        btn = (TextView) findViewById(R.id.btn);

        txt.setMaxLines(Integer.MAX_VALUE);

        btn.setOnClickListener(this);
        txt.setOnClickListener(this);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.expand_textview, this, true);
    }

    @Override
    public void onClick(View v) {
        if (!showOpen) return;

        // The first click collapses the text to one line and shows the button; the next click
        // restores unlimited lines and hides it.
        if (isOpen) {
            btn.setVisibility(VISIBLE);
            txt.setMaxLines(1);
        } else {
            btn.setVisibility(GONE);
            txt.setMaxLines(Integer.MAX_VALUE);
        }
        isOpen = !isOpen;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        findViews();
    }

    public void setText(String text) {
        if (txt == null) return;
        // Resets to unlimited lines so new text starts fully shown.
        txt.setMaxLines(Integer.MAX_VALUE);
        txt.setText(text);
    }
}
