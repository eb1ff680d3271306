package com.alvatix.meimiaomiao.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.alvatix.meimiaomiao.base.BaseViewpagerAdapter;

import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * The tabs of the product detail's lower part (details, attributes, recommendations): the same
 * paging as {@link BaseViewpagerAdapter}, filled through {@link #setItems}.
 */
public class ViewPagerAdapter extends BaseViewpagerAdapter {

    public ViewPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    public void setItems(List<? extends Fragment> fragments, List<String> titles) {
        // This only forwards to the base's setItem; the two lists are passed on as given.
        setItem(fragments, titles);
    }
}
