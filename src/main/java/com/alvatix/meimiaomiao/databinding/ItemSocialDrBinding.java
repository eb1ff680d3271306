/*
 * Binds the views of the item_social_dr layout to typed fields. inflate builds the view tree from
 * that resource and passes its root to bind. bind looks up nine descendants by id and hands them,
 * with the root, to the private constructor. Callers either inflate a new row or call bind on a
 * view already inflated from this layout, and both paths end in the same checks. Every field is
 * final and set once, so a binding keeps pointing at the same views for its lifetime.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Social item dr.
 */
public final class ItemSocialDrBinding implements ViewBinding {
    /**
     * Root of the layout. bind casts the passed view to RelativeLayout, so a root of any other
     * type fails there with a ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnGreen;

    @NonNull
    public final TextView btnYellow;

    @NonNull
    public final CircleImageView img;

    @NonNull
    public final ImageView imgAuthed;

    @NonNull
    public final LinearLayout llBtn;

    @NonNull
    public final RelativeLayout rlAvatar;

    @NonNull
    public final TextView txtInfo;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final TextView txtTime;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private ItemSocialDrBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnGreen,
            @NonNull TextView btnYellow, @NonNull CircleImageView img,
            @NonNull ImageView imgAuthed, @NonNull LinearLayout llBtn,
            @NonNull RelativeLayout rlAvatar, @NonNull TextView txtInfo, @NonNull TextView txtName,
            @NonNull TextView txtTime) {
        this.rootView = rootView;
        this.btnGreen = btnGreen;
        this.btnYellow = btnYellow;
        this.img = img;
        this.imgAuthed = imgAuthed;
        this.llBtn = llBtn;
        this.rlAvatar = rlAvatar;
        this.txtInfo = txtInfo;
        this.txtName = txtName;
        this.txtTime = txtTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSocialDrBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout attributes get no container to build
        // params from and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSocialDrBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so the returned view is the layout root that bind
        // expects rather than the parent. The parent still supplies layout params, and it must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_social_dr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSocialDrBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's id.
        int id;
        // Lookups run in the order below, so when several views are missing only the first is
        // reported. For example, with btn_green and btn_yellow present but img absent, id is
        // R.id.img at the break.
        missingId: {
            id = R.id.btn_green;
            TextView btnGreen = ViewBindings.findChildViewById(rootView, id);
            if (btnGreen == null) {
                break missingId;
            }

            id = R.id.btn_yellow;
            TextView btnYellow = ViewBindings.findChildViewById(rootView, id);
            if (btnYellow == null) {
                break missingId;
            }

            id = R.id.img;
            CircleImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.img_authed;
            ImageView imgAuthed = ViewBindings.findChildViewById(rootView, id);
            if (imgAuthed == null) {
                break missingId;
            }

            id = R.id.ll_btn;
            LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
            if (llBtn == null) {
                break missingId;
            }

            id = R.id.rl_avatar;
            RelativeLayout rlAvatar = ViewBindings.findChildViewById(rootView, id);
            if (rlAvatar == null) {
                break missingId;
            }

            id = R.id.txt_info;
            TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
            if (txtInfo == null) {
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

            // Reached only when all nine lookups succeeded.
            return new ItemSocialDrBinding((RelativeLayout) rootView, btnGreen, btnYellow, img,
                    imgAuthed, llBtn, rlAvatar, txtInfo, txtName, txtTime);
        }
        // getResourceName gives the full name in package:type/entry form, so the message shows the
        // layout id rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
