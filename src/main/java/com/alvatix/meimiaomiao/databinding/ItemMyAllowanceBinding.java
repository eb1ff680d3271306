/*
 * Binds the item_my_allowance layout, finding four TextViews by id under a LinearLayout root and
 * storing them in public final fields. inflate creates the view tree and hands it to bind. bind is
 * the only route to the private constructor, which runs once every lookup has returned a view.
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
 * Nothing here sets text; the fields are handed to callers, who fill the views.
 */
public final class ItemMyAllowanceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView txtMoney;

    @NonNull
    public final TextView txtTime;

    @NonNull
    public final TextView txtTip;

    @NonNull
    public final TextView txtType;

    /**
     * Called only from bind with four views found under the same root.
     */
    private ItemMyAllowanceBinding(@NonNull LinearLayout rootView, @NonNull TextView txtMoney,
            @NonNull TextView txtTime, @NonNull TextView txtTip, @NonNull TextView txtType) {
        this.rootView = rootView;
        this.txtMoney = txtMoney;
        this.txtTime = txtTime;
        this.txtTip = txtTip;
        this.txtType = txtType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no container supplies layout params for the root.
     */
    @NonNull
    public static ItemMyAllowanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, because addView is called on it.
     */
    @NonNull
    public static ItemMyAllowanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only for layout params, because it is told not to attach.
        View root = inflater.inflate(R.layout.item_my_allowance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run txt_money, txt_time, txt_tip, txt_type; the first missing one stops the rest and
     * is the id reported.
     */
    @NonNull
    public static ItemMyAllowanceBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be named in the error.
        int id;
        // Each failure breaks out of this block to one shared error path, so the throw is written
        // once.
        missingId: {
            id = R.id.txt_money;
            TextView txtMoney = ViewBindings.findChildViewById(rootView, id);
            if (txtMoney == null) {
                break missingId;
            }

            id = R.id.txt_time;
            TextView txtTime = ViewBindings.findChildViewById(rootView, id);
            if (txtTime == null) {
                break missingId;
            }

            id = R.id.txt_tip;
            TextView txtTip = ViewBindings.findChildViewById(rootView, id);
            if (txtTip == null) {
                break missingId;
            }

            id = R.id.txt_type;
            TextView txtType = ViewBindings.findChildViewById(rootView, id);
            if (txtType == null) {
                break missingId;
            }

            // Reached only with four non-null views; the cast requires the root to be a
            // LinearLayout.
            return new ItemMyAllowanceBinding((LinearLayout) rootView, txtMoney, txtTime, txtTip,
                    txtType);
        }
        // id holds the last id tried, which is the missing one, and it is turned into a readable
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
