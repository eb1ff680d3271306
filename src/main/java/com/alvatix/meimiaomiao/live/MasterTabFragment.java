/*
 * A tab that finds a MasterFragment by R.id.master_fragment in onInit and forwards each onCurrent
 * call to it once that fragment has been found.
 */
package com.alvatix.meimiaomiao.live;

import com.alvatix.meimiaomiao.R;

public class MasterTabFragment extends ChatRoomTabFragment {
    private MasterFragment fragment;

    @Override
    public void onCurrent() {
        super.onCurrent();
        if (fragment != null) {
            fragment.onCurrent();
        }
    }

    @Override
    public void onInit() {
        fragment = (MasterFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.master_fragment);
    }
}
