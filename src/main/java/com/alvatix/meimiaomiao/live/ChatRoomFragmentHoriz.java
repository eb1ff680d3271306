/*
 * Inflates the landscape binding and keeps its ViewPager; once the view exists, it gives the pager
 * to ChatRoomFragment.setupPager. Both orientations therefore share the same adapter and the same
 * once-only build of each tab. It keeps no adapter reference, so unlike the portrait fragment it
 * offers no way to reach the current tab.
 */
package com.alvatix.meimiaomiao.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alvatix.meimiaomiao.databinding.ChatRoomFragmentHorizBinding;

/**
 * The tab pager of the landscape live room (R.id.chat_rooms_fragment of ChatRoomActivityHoriz):
 * the same tabs as ChatRoomFragment in the landscape layout.
 */
public class ChatRoomFragmentHoriz extends Fragment {

    private ViewPager viewPager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        ChatRoomFragmentHorizBinding binding = ChatRoomFragmentHorizBinding.inflate(inflater, container, false);
        viewPager = binding.chatRoomViewpager;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The child FragmentManager nests the tab fragments in this fragment, so they are saved
        // and destroyed with it; viewPager must already be set by onCreateView.
        ChatRoomFragment.setupPager(viewPager, getChildFragmentManager());
    }
}
