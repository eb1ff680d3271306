/*
 * Binds the item_social_fans layout to typed fields. inflate builds the tree from that resource
 * and passes its root to bind, which finds five descendant views by id and gives them, with the
 * root, to the private constructor. bind can also be called directly on a view already inflated
 * from the layout. Fields are final and set once.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Social item fans.
 */
public final class ItemSocialFansBinding implements ViewBinding {
    /**
     * Cast from the view given to bind, so the layout's root must be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CircleImageView imgAvatar;

    @NonNull
    public final ImageView imgFollow;

    @NonNull
    public final RelativeLayout rlFollow;

    @NonNull
    public final TextView txtFollow;

    @NonNull
    public final TextView txtName;

    private ItemSocialFansBinding(@NonNull RelativeLayout rootView,
            @NonNull CircleImageView imgAvatar, @NonNull ImageView imgFollow,
            @NonNull RelativeLayout rlFollow, @NonNull TextView txtFollow,
            @NonNull TextView txtName) {
        this.rootView = rootView;
        this.imgAvatar = imgAvatar;
        this.imgFollow = imgFollow;
        this.rlFollow = rlFollow;
        this.txtFollow = txtFollow;
        this.txtName = txtName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSocialFansBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes get no container to build params from, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSocialFansBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so bind receives the layout root itself; the add
        // below does the attaching, and parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_social_fans, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSocialFansBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's id.
        int id;
        // Each missing view breaks out at once, so if both img_follow and txt_name are absent,
        // only img_follow, which is checked first, is named in the exception.
        missingId: {
            id = R.id.img_avatar;
            CircleImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
            if (imgAvatar == null) {
                break missingId;
            }

            id = R.id.img_follow;
            ImageView imgFollow = ViewBindings.findChildViewById(rootView, id);
            if (imgFollow == null) {
                break missingId;
            }

            id = R.id.rl_follow;
            RelativeLayout rlFollow = ViewBindings.findChildViewById(rootView, id);
            if (rlFollow == null) {
                break missingId;
            }

            id = R.id.txt_follow;
            TextView txtFollow = ViewBindings.findChildViewById(rootView, id);
            if (txtFollow == null) {
                break missingId;
            }

            id = R.id.txt_name;
            TextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            // Reached only when all five lookups found a view.
            return new ItemSocialFansBinding((RelativeLayout) rootView, imgAvatar, imgFollow, rlFollow, txtFollow, txtName);
        }
        // The id is turned into its resource name so the message names the view rather than a raw
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
