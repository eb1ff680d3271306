/*
 * Shows a pair of up and down sort arrows inflated from a layout, with an integer status choosing
 * which arrow is highlighted. The view starts with both arrows unhighlighted, matching status 0,
 * and setStatus stores the value and swaps both images together.
 */
package com.alvatix.meimiaomiao.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.alvatix.meimiaomiao.R;

public class UpDownSortView extends LinearLayout {
    /**
     * Current sort state as last passed to setStatus; 0 until then.
     */
    private int status = 0;

    ImageView imgUp;
    ImageView imgDown;

    public UpDownSortView(Context context) {
        this(context, null);
    }

    public UpDownSortView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UpDownSortView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.up_down_sort_view, this, true);
        imgUp = (ImageView) findViewById(R.id.img_up);
        imgDown = (ImageView) findViewById(R.id.img_down);
        imgUp.setImageResource(R.drawable.sort_selector_unselect_up);
        imgDown.setImageResource(R.drawable.sort_selector_unselect_down);
    }

    /**
     * Returns the stored value unchanged, even one outside 0..2 that setStatus drew as unselected.
     */
    public int getStatus() {
        return status;
    }

    /**
     * 0：未选中
     * 1：up up
     * 2：down down
     */
    public void setStatus(int status) {
        this.status = status;
        // Each case sets both images, so switching directly from 1 to 2 never leaves both arrows
        // highlighted; any value other than 1 or 2 falls to the default and shows both unselected.
        switch (status){
            case 1:
                imgUp.setImageResource(R.drawable.sort_selector_select_up);
                imgDown.setImageResource(R.drawable.sort_selector_unselect_down);
                break;
            case 2:
                imgUp.setImageResource(R.drawable.sort_selector_unselect_up);
                imgDown.setImageResource(R.drawable.sort_selector_select_down);
                break;
            default: {
                imgUp.setImageResource(R.drawable.sort_selector_unselect_up);
                imgDown.setImageResource(R.drawable.sort_selector_unselect_down);
            }
        }
    }
}
