/*
 * A badge that turns an intimacy point total into one of four styled tiers with a numbered label
 * and an icon. The constructor inflates the layout and sizes the text, icon and padding from two
 * optional XML dimensions. setUpPoint counts how many thresholds in sections the points reach, and
 * setLevel maps that count to a tier background, label and icon.
 */
package com.netease.nim.uikit;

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

public class IntimacyView extends FrameLayout {
    /**
     * Thresholds in ascending order. A total's level is the number of entries at or below it, so
     * the 30 entries give levels 1 to 30 for any non-negative total. setUpPoint stops at the first
     * threshold above the points, so this order must hold.
     */
    public static final int[] sections = {
            0,
            100,
            200,
            300,
            400,
            500,

            750,
            1000,
            1250,
            1500,
            1750,
            2000,

            3000,
            4000,
            5000,
            6000,
            7000,
            8000,
            9000,
            10000,
            12000,
            14000,
            16000,
            18000,
            20000,
            22000,
            24000,
            26000,
            28000,
            30000
    };

    TextView txt;
    ImageView img;
    LinearLayout linearLayout;
    /**
     * Defaults in raw pixels, used when the XML attribute is absent.
     */
    int txtSize = 24, imgSize = 28;

    public IntimacyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.intimacy_view, this, true);
        linearLayout = findViewById(R.id.linearlayout);
        txt = findViewById(R.id.txt);
        img = findViewById(R.id.img);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.IntimacyView);
        txtSize = typedArray.getDimensionPixelSize(R.styleable.IntimacyView_intimacy_view_txtSize, txtSize);
        imgSize = typedArray.getDimensionPixelSize(R.styleable.IntimacyView_intimacy_view_imgSize, imgSize);

        // The unit is pixels because getDimensionPixelSize has already converted the attribute.
        txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, txtSize);
        // The cast relies on img sitting in a LinearLayout in the inflated layout. The icon's
        // right margin is a seventh of its size, so 28 gives 4 pixels.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) img.getLayoutParams();
        layoutParams.width = imgSize;
        layoutParams.height = imgSize;
        layoutParams.setMargins(0, 0, imgSize / 7, 0);
        img.setLayoutParams(layoutParams);
        // Horizontal padding is half the text size, so 24 gives 12 pixels on each side; vertical
        // padding is a fixed 2 pixels.
        linearLayout.setPadding(txtSize / 2, 2, txtSize / 2, 2);

        typedArray.recycle();
    }

    /**
     * 设置等级
     */
    public void setLevel(int level) {
        // Numbering restarts in each tier. Levels 0–5 show the level itself, 6–11 show 1–6, 12–19
        // show 1–8, and 20 and up show the level minus 19, which is 11 at level 30.
        if (level < 6) {
            linearLayout.setBackgroundResource(R.drawable.intimacy_type_1);
            txt.setText("新苗" + (level));
            img.setImageResource(R.drawable.fans_level_1);
        } else if (level < 12) {
            linearLayout.setBackgroundResource(R.drawable.intimacy_type_2);
            txt.setText("金苗" + (level - 5));
            img.setImageResource(R.drawable.fans_level_2);
        } else if (level < 20) {
            linearLayout.setBackgroundResource(R.drawable.intimacy_type_3);
            txt.setText("钻苗" + (level - 11));
            img.setImageResource(R.drawable.fans_level_3);
        } else {
            linearLayout.setBackgroundResource(R.drawable.intimacy_type_4);
            txt.setText("真爱" + (level - 19));
            img.setImageResource(R.drawable.fans_level_4);
        }
    }

    public void setUpPoint(int point) {
        // Negative points return early and leave the badge as it was.
        if (point < 0) {
            return;
        }
        int level = 0;
        // For example, 800 points reaches the first seven thresholds, 0 to 750, and stops at 1000.
        // That gives level 7, which setLevel shows as the second tier numbered 2.
        for (int i = 0; i < sections.length; i++) {
            if (point >= sections[i]) {
                level++;
            } else {
                break;
            }
        }
        setLevel(level);
    }
}
