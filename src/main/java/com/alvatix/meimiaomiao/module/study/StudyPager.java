/*
 * Wires a tab bar, a ViewPager and a ScrollableLayout together through the single static link
 * call. The tab bar and the pager keep each other's position in step. Every page change hands the
 * newly shown fragment to the layout's helper as its scroll container. The fragments and titles
 * lists are paired by index, so tab i, page i and fragments.get(i) must all name the same page.
 */
package com.alvatix.meimiaomiao.module.study;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.alvatix.meimiaomiao.module.study.base.ScrollaBaseFragment;
import com.alvatix.meimiaomiao.module.study.base.ScrollaBaseViewpagerAdapter;
import com.alvatix.meimiaomiao.widget.scrollablelayout.ScrollableLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The tabbed lower part of the study pages: a tab bar and a pager of list fragments under a
 * collapsing header; the shown page is the header's scroll container, so the header scrolls away
 * before the list does.
 */
final class StudyPager {

    private StudyPager() {
    }

    static void link(FragmentManager fm, CommonTabLayout tabs, ViewPager pager, ScrollableLayout root,
                     List<ScrollaBaseFragment> fragments, List<String> titles) {
        ScrollaBaseViewpagerAdapter adapter = new ScrollaBaseViewpagerAdapter(fm);
        pager.setAdapter(adapter);
        // Keeps every page created, with at least one because that is the smallest limit ViewPager
        // takes, so a fragment handed to the helper as scroll container is not torn down when it
        // goes off screen.
        pager.setOffscreenPageLimit(Math.max(1, fragments.size()));
        adapter.setItem(fragments, titles);

        ArrayList<CustomTabEntity> entities = new ArrayList<>();
        for (String title : titles) {
            // Tabs show titles only: both icon resources are 0.
            entities.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return title;
                }

                @Override
                public int getTabSelectedIcon() {
                    return 0;
                }

                @Override
                public int getTabUnselectedIcon() {
                    return 0;
                }
            });
        }
        tabs.setTabData(entities);
        tabs.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                pager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // A tab tap moves the pager, and the onPageSelected that follows moves the tab bar too, so
        // taps and swipes both end with tab, page and scroll container on the same index.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabs.setCurrentTab(position);
                root.getHelper().setCurrentScrollableContainer(fragments.get(position));
            }
        });
        // onPageSelected does not fire for the page shown at start, so the first fragment is made
        // the scroll container here; with no fragments, nothing is set.
        if (!fragments.isEmpty()) {
            root.getHelper().setCurrentScrollableContainer(fragments.get(0));
        }
    }
}
