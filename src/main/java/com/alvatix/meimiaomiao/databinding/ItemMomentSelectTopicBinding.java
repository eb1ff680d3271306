/*
 * Binds the item_moment_select_topic layout, finding one ImageView and one TextView by id under a
 * LinearLayout root. Every inflate path ends in bind, which builds the instance only after both
 * lookups succeed.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ItemMomentSelectTopicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView txt;

    /**
     * Private, so bind is the only way to get an instance, and its views are always non-null.
     */
    private ItemMomentSelectTopicBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
            @NonNull TextView txt) {
        this.rootView = rootView;
        this.img = img;
        this.txt = txt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, no container supplies layout params for the inflated root.
     */
    @NonNull
    public static ItemMomentSelectTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null if attachToParent is true; it also supplies the layout params for
     * the inflated root.
     */
    @NonNull
    public static ItemMomentSelectTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_moment_select_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * img is looked up before txt, so if both are missing the error names img; a root that is not
     * a LinearLayout fails the cast after the lookups.
     */
    @NonNull
    public static ItemMomentSelectTopicBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.txt;
            TextView txt = ViewBindings.findChildViewById(rootView, id);
            if (txt == null) {
                break missingId;
            }

            return new ItemMomentSelectTopicBinding((LinearLayout) rootView, img, txt);
        }
        // Runs only after a break, when id holds the missing view's id; that id is resolved to its
        // resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
