/*
 * Feeds a ViewPager from a list of fragments and a parallel list of titles that the caller swaps
 * in as a whole through setItem. setItem also raises the generation counter, and getItemId mixes
 * it into every id, so each swap asks FragmentPagerAdapter for fragments under tags it has not
 * used before. getItemPosition answers POSITION_NONE, so every notify drops all pages and the
 * pager asks getItem for each position again.
 */
package com.alvatix.meimiaomiao.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of a tab screen (orders, coupons, allowances): one fragment and one tab title a page,
 * given together through {@link #setItem}; every page is rebuilt when they are replaced.
 */
public class BaseViewpagerAdapter extends FragmentPagerAdapter {

    private List<? extends Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    /** Raised by every setItem, so the fragments of a later setItem get new ids and tags. */
    private long generation = -1;

    public BaseViewpagerAdapter(@NonNull FragmentManager fm) {
        // With this behaviour only the page on screen reaches RESUMED; the other pages are held at
        // STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /** Both lists are kept as given and must have the same length. */
    public void setItem(List<? extends Fragment> fragments, List<String> titles) {
        // A null list becomes empty, so getCount is then 0 and the pager shows no pages.
        this.fragments = fragments == null ? new ArrayList<>() : fragments;
        this.titles = titles == null ? new ArrayList<>() : titles;
        generation++;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Since no page is ever reported as unchanged, a notify rebuilds every page rather than
        // reusing the old ones.
        return POSITION_NONE;
    }

    /**
     * generation starts at -1 and is 0 after the first setItem, so ids are 0, 1, 2. After the
     * second it is 1, so the ids are 4294967296 + position.
     */
    @Override
    public long getItemId(int position) {
        // The first setItem keeps the positional ids; each later one moves them past the old ones.
        return (generation << 32) + position;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // When there are fewer titles than fragments, the extra pages get an empty title.
        return position < titles.size() ? titles.get(position) : "";
    }
}
