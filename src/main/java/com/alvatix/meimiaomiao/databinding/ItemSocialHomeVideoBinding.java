/*
 * Binds the item_social_home_video layout, rooted at a LinearLayout, to typed fields: a
 * RoundedImageView, a CircleImageView, an AutofitTextView, an ImageView and two TextViews. inflate
 * creates the view tree from that layout and hands the root to bind. bind finds the six
 * descendants by id in a fixed order and passes them to the private constructor. If any is absent,
 * bind throws instead of returning a partial binding, so every public field is non-null once a
 * binding exists.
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
import com.alvatix.meimiaomiao.widget.autofittextview.AutofitTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Social item home video.
 */
public final class ItemSocialHomeVideoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundedImageView img;

    @NonNull
    public final ImageView imgLike;

    @NonNull
    public final CircleImageView imgUserAvatar;

    @NonNull
    public final TextView txtLikeCount;

    /**
     * Typed as AutofitTextView, so the view under txt_name in this layout must be that class. The
     * assignment in bind casts the looked-up view, and a different class fails with
     * ClassCastException.
     */
    @NonNull
    public final AutofitTextView txtName;

    @NonNull
    public final TextView txtUserName;

    private ItemSocialHomeVideoBinding(@NonNull LinearLayout rootView,
            @NonNull RoundedImageView img, @NonNull ImageView imgLike,
            @NonNull CircleImageView imgUserAvatar, @NonNull TextView txtLikeCount,
            @NonNull AutofitTextView txtName, @NonNull TextView txtUserName) {
        this.rootView = rootView;
        this.img = img;
        this.imgLike = imgLike;
        this.imgUserAvatar = imgUserAvatar;
        this.txtLikeCount = txtLikeCount;
        this.txtName = txtName;
        this.txtUserName = txtUserName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSocialHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and the root gets no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSocialHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, which keeps the returned view as the layout root that bind
        // casts. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_social_home_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSocialHomeVideoBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's id.
        int id;
        // Checks run img, img_like, img_user_avatar, txt_like_count, txt_name, txt_user_name. For
        // example, with only txt_user_name missing, the first five succeed and id is
        // R.id.txt_user_name at the break.
        missingId: {
            id = R.id.img;
            RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.img_like;
            ImageView imgLike = ViewBindings.findChildViewById(rootView, id);
            if (imgLike == null) {
                break missingId;
            }

            id = R.id.img_user_avatar;
            CircleImageView imgUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (imgUserAvatar == null) {
                break missingId;
            }

            id = R.id.txt_like_count;
            TextView txtLikeCount = ViewBindings.findChildViewById(rootView, id);
            if (txtLikeCount == null) {
                break missingId;
            }

            id = R.id.txt_name;
            AutofitTextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            id = R.id.txt_user_name;
            TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
            if (txtUserName == null) {
                break missingId;
            }

            return new ItemSocialHomeVideoBinding((LinearLayout) rootView, img, imgLike,
                    imgUserAvatar, txtLikeCount, txtName, txtUserName);
        }
        // Reports the resource name of the first missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
