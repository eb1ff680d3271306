/*
 * Binds the two text views of the item_social_message_center layout, rooted at a LinearLayout.
 * inflate creates the tree and passes its root to bind, which finds txt and then txt_time by id.
 * It builds the binding only if both exist; otherwise it throws with the first missing id.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

/**
 * Social item message center.
 */
public final class ItemSocialMessageCenterBinding implements ViewBinding {
    /**
     * bind casts the given view to LinearLayout, so the layout's root must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView txt;

    @NonNull
    public final TextView txtTime;

    private ItemSocialMessageCenterBinding(@NonNull LinearLayout rootView, @NonNull TextView txt,
            @NonNull TextView txtTime) {
        this.rootView = rootView;
        this.txt = txt;
        this.txtTime = txtTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSocialMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSocialMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done below rather than by the inflater, so bind gets the layout root.
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_social_message_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSocialMessageCenterBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's id.
        int id;
        // If txt is missing, id is R.id.txt and txt_time is never looked up.
        missingId: {
            id = R.id.txt;
            TextView txt = ViewBindings.findChildViewById(rootView, id);
            if (txt == null) {
                break missingId;
            }

            id = R.id.txt_time;
            TextView txtTime = ViewBindings.findChildViewById(rootView, id);
            if (txtTime == null) {
                break missingId;
            }

            return new ItemSocialMessageCenterBinding((LinearLayout) rootView, txt, txtTime);
        }
        // Resource name of the missing id, used in the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
