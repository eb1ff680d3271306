/*
 * Inflates the portrait binding and keeps its ViewPager; once the view exists, onViewCreated hands
 * the pager to setupPager with the child FragmentManager and then reads the adapter back so that
 * getCurrentTab can reach the pages. setupPager is shared with the landscape fragment. The adapter
 * records each page instance as the pager creates or restores it. Both the page listener and a
 * posted first-page call tell that page it is current, which builds it once.
 */
package com.alvatix.meimiaomiao.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.databinding.ChatRoomFragmentBinding;

/**
 * The tab pager of the portrait live room (R.id.chat_rooms_fragment of ChatRoomActivity). Each
 * page is a ChatRoomTabFragment that is built the first time it becomes current.
 */
public class ChatRoomFragment extends Fragment {

    private ViewPager viewPager;
    private ChatRoomTabPagerAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        ChatRoomFragmentBinding binding = ChatRoomFragmentBinding.inflate(inflater, container, false);
        viewPager = binding.chatRoomViewpager;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupPager(viewPager, getChildFragmentManager());
        // setupPager makes the adapter itself, so it is read back from the pager here; until this
        // line runs, adapter is null and getCurrentTab returns null.
        adapter = (ChatRoomTabPagerAdapter) viewPager.getAdapter();
    }

    /** The current page. */
    @Nullable
    public ChatRoomTabFragment getCurrentTab() {
        // This is also null while the current page has not been instantiated yet.
        return adapter == null ? null : adapter.getTab(viewPager.getCurrentItem());
    }

    /** Gives pager its tabs and makes each page's first showing build it. */
    static void setupPager(final ViewPager pager, FragmentManager manager) {
        final ChatRoomTabPagerAdapter adapter = new ChatRoomTabPagerAdapter(manager);
        pager.setAdapter(adapter);
        // With the limit equal to the page count (one here), every page stays attached once
        // created, so a page built by onInit keeps its state when another page is shown.
        pager.setOffscreenPageLimit(adapter.getCount());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                ChatRoomTabFragment tab = adapter.getTab(position);
                if (tab != null) {
                    // Selecting a page again does nothing, because onCurrent builds only once and
                    // only after the page's view exists.
                    tab.onCurrent();
                }
            }
        });
        // The first page is current from the start; its view exists once the pager has laid out.
        pager.post(new Runnable() {
            @Override
            public void run() {
                ChatRoomTabFragment tab = adapter.getTab(pager.getCurrentItem());
                if (tab != null) {
                    tab.onCurrent();
                }
            }
        });
    }

    /** The room's tabs: the anchor. */
    static class ChatRoomTabPagerAdapter extends FragmentPagerAdapter {
        /**
         * The array's length is the page count, so adding a tab means growing it and giving
         * getItem and getPageTitle a case for the new position.
         */
        private final ChatRoomTabFragment[] tabs = new ChatRoomTabFragment[1];

        ChatRoomTabPagerAdapter(FragmentManager manager) {
            // With this behaviour only the current page is resumed; the pages beside it go no
            // further than started.
            super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Every position yields a master tab whose layout arrives through ARG_LAYOUT; the
            // FragmentManager calls getItem only when it holds no fragment for that position yet.
            MasterTabFragment tab = new MasterTabFragment();
            Bundle args = new Bundle();
            args.putInt(ChatRoomTabFragment.ARG_LAYOUT, R.layout.chat_room_master_tab);
            tab.setArguments(args);
            return tab;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // super returns a fragment the FragmentManager already holds when there is one, such
            // as after recreation, so recording it here rather than in getItem keeps tabs pointing
            // at the live instance.
            ChatRoomTabFragment tab = (ChatRoomTabFragment) super.instantiateItem(container, position);
            tabs[position] = tab;
            return tab;
        }

        @Override
        public int getCount() {
            return tabs.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The single page's title is fixed and ignores position.
            return "主播";
        }

        @Nullable
        ChatRoomTabFragment getTab(int position) {
            // A position out of range, or one whose page has not been instantiated, gives null.
            return position >= 0 && position < tabs.length ? tabs[position] : null;
        }
    }
}
