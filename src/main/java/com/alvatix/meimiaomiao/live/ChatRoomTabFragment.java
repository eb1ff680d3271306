package com.alvatix.meimiaomiao.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * One page of the live room's tab pager (ChatRoomFragment). A page is built lazily: onInit runs
 * once, the first time the page becomes the current one after its view exists. The page's layout
 * comes in the arguments under {@link #ARG_LAYOUT}.
 */
public abstract class ChatRoomTabFragment extends Fragment {

    public static final String ARG_LAYOUT = "tab_layout";

    private boolean loaded = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Zero when the page was built without the argument.
        int layout = getArguments() == null ? 0 : getArguments().getInt(ARG_LAYOUT);
        if (layout == 0) {
            // The Fragment's own view, which may be none. Without a view, onCurrent never runs
            // onInit.
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        return inflater.inflate(layout, container, false);
    }

    /** Builds the page; called once. */
    protected abstract void onInit();

    /** The page became the current one. */
    public void onCurrent() {
        // A page whose view is not yet created stays unbuilt and is built on a later onCurrent.
        if (!loaded && getView() != null) {
            // Set before onInit, so an onCurrent reached from inside onInit does not build the
            // page twice.
            loaded = true;
            onInit();
        }
    }

    public boolean isLoaded() {
        return loaded;
    }
}
