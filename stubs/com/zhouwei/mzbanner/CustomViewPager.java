// Stand-in for MZBannerView (com.zhouwei.mzbanner.CustomViewPager), which no registry serves: the ViewPager
// the app's layouts name; it pages like any ViewPager.
package com.zhouwei.mzbanner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
