/*
 * Supplies ScrollaBaseFragment pages and their tab titles to a ViewPager, and lets the caller swap
 * the whole page set at once. setItem replaces both lists and raises the id base. Because
 * getItemPosition reports every page as gone, the pager then asks for all pages again under new
 * ids.
 */
package com.alvatix.meimiaomiao.module.study.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ScrollaBaseViewpagerAdapter extends FragmentPagerAdapter {
    private List<ScrollaBaseFragment> mFragmentList;
    private List<String> stringList;
    private long mBaseId = 0;

    public ScrollaBaseViewpagerAdapter(FragmentManager fm) {
        super(fm);
        mFragmentList = new ArrayList<>();
        stringList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager discard and re-request every page after
        // notifyDataSetChanged, instead of keeping existing ones.
        return POSITION_NONE;
    }

    public ScrollaBaseViewpagerAdapter(FragmentManager fm, List<ScrollaBaseFragment> list) {
        super(fm);
        mFragmentList = list;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return stringList.get(position);
    }

    public void setItem(List<ScrollaBaseFragment> mFragmentList, List<String> stringList) {
        this.stringList = stringList;
        // The base rises by the old page count. For example, with three old pages, new position 0
        // gets id 3 instead of 0, so FragmentPagerAdapter does not reuse the fragment it cached
        // under id 0.
        mBaseId += this.mFragmentList == null ? 0 : this.mFragmentList.size();
        this.mFragmentList = mFragmentList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ScrollaBaseFragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The item id is the base plus the position, which stays unique across successive setItem
        // calls.
        return mBaseId + position;
    }

}
