/*
 * Binds the item_morningpost_comment layout, a RelativeLayout root holding one CircleImageView
 * from the de.hdodenhof library and three TextViews. Both inflate overloads end in bind, which
 * finds the four children by id and builds the binding only when all are present.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds references into a single inflated tree; it creates no views of its own.
 */
public final class ItemMorningpostCommentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The view with img_avatar must be a CircleImageView, or the generic result of
     * findChildViewById fails its assignment in bind with ClassCastException.
     */
    @NonNull
    public final CircleImageView imgAvatar;

    @NonNull
    public final TextView txtContent;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final TextView txtTime;

    /**
     * Reached only from bind, after all four lookups returned views.
     */
    private ItemMorningpostCommentBinding(@NonNull RelativeLayout rootView,
            @NonNull CircleImageView imgAvatar, @NonNull TextView txtContent,
            @NonNull TextView txtName, @NonNull TextView txtTime) {
        this.rootView = rootView;
        this.imgAvatar = imgAvatar;
        this.txtContent = txtContent;
        this.txtName = txtName;
        this.txtTime = txtTime;
    }

    /**
     * Returns the RelativeLayout root with its concrete type, so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMorningpostCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true; it is used both for layout params and,
     * if asked, as the container.
     */
    @NonNull
    public static ItemMorningpostCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false here stops the inflater from attaching the root, so the attach decision rests only
        // on attachToParent.
        View root = inflater.inflate(R.layout.item_morningpost_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout containing img_avatar, txt_content, txt_name and txt_time,
     * which are checked in that order.
     */
    @NonNull
    public static ItemMorningpostCommentBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be named in the error.
        int id;
        // Any failed lookup jumps past the return to the throw.
        missingId: {
            id = R.id.img_avatar;
            CircleImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
            if (imgAvatar == null) {
                break missingId;
            }

            id = R.id.txt_content;
            TextView txtContent = ViewBindings.findChildViewById(rootView, id);
            if (txtContent == null) {
                break missingId;
            }

            id = R.id.txt_name;
            TextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            id = R.id.txt_time;
            TextView txtTime = ViewBindings.findChildViewById(rootView, id);
            if (txtTime == null) {
                break missingId;
            }

            return new ItemMorningpostCommentBinding((RelativeLayout) rootView, imgAvatar,
                    txtContent, txtName, txtTime);
        }
        // If txt_name alone is missing, id holds R.id.txt_name here after two successful lookups,
        // and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
