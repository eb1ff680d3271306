/*
 * Renders a fan level badge: a background, an icon and a label chosen by tier, sized from two
 * styleable dimensions. setUpPoint turns a point total into a level by counting the thresholds in
 * sections it has reached. setLevel then maps that level to one of four tiers, with a number that
 * restarts in each tier.
 */
package com.alvatix.meimiaomiao.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvatix.meimiaomiao.R;

public class IntimacyView extends FrameLayout {

    /**
     * Ascending minimum points for each level; 30 entries give levels 1 to 30.
     */
    public static final int[] sections = new int[]{0, 100, 200, 300, 400, 500, 750, 1000, 1250, 1500,
            1750, 2000, 3000, 4000, 5000, 6000, 7000, 8000, 9000, 10000,
            12000, 14000, 16000, 18000, 20000, 22000, 24000, 26000, 28000, 30000};

    LinearLayout linearLayout;
    TextView txt;
    ImageView img;

    int txtSize = 24, imgSize = 28;

    public IntimacyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.intimacy_view, this, true);

        linearLayout = (LinearLayout) findViewById(R.id.linearlayout);
        txt = (TextView) findViewById(R.id.txt);
        img = (ImageView) findViewById(R.id.img);


        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.IntimacyView);

        // styleable indices: 1 = text size, 0 = image size
        txtSize = ta.getDimensionPixelSize(1, txtSize);
        imgSize = ta.getDimensionPixelSize(0, imgSize);

        txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, txtSize);

        // The cast needs the image's parent in the inflated layout to be a LinearLayout; with the
        // default 28 px the right margin is 4 px.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) img.getLayoutParams();
        params.width = params.height = imgSize;
        params.setMargins(0, 0, imgSize / 7, 0);
        img.setLayoutParams(params);

        // Horizontal padding is half the text size, 12 px by default, with 2 px above and below.
        linearLayout.setPadding(txtSize / 2, 2, txtSize / 2, 2);

        ta.recycle();
    }

    public void setLevel(int level) {
        // Tiers cover levels 1 to 5, 6 to 11, 12 to 19, and 20 and up; the shown number is the
        // level minus the previous tier's top, so level 13 shows 2 in the third tier.
        if (level < 6) {
            linearLayout.setBackgroundResource(R.drawable.intimacy_type_1);

            txt.setText("新苗" + level);
            img.setImageResource(R.mipmap.fans_level_1);

        } else if (level < 12) {
            linearLayout.setBackgroundResource(R.drawable.intimacy_type_2);

            txt.setText("金苗" + (level - 5));
            img.setImageResource(R.mipmap.fans_level_2);
        } else if (level < 20) {
            linearLayout.setBackgroundResource(R.drawable.intimacy_type_3);

            txt.setText("钻苗" + (level - 11));
            img.setImageResource(R.mipmap.fans_level_3);
        } else {
            linearLayout.setBackgroundResource(R.drawable.intimacy_type_4);

            txt.setText("真爱" + (level - 19));
            img.setImageResource(R.mipmap.fans_level_4);
        }
    }

    public void setUpPoint(int point) {
        if (point < 0) return;

        int level = 0;

        // Stops at the first threshold above the points: 760 reaches 0 through 750, seven entries,
        // so level 7, shown as 2 in the second tier. Because sections[0] is 0, any non-negative
        // total gives at least level 1.
        for (int i = 0; i < sections.length; i++) {
            if (point >= sections[i]) {
                level ++;
            } else {
                break;
            }
        }

        setLevel(level);
    }
}
