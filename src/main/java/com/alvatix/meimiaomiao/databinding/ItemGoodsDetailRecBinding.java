/*
 * Gives typed access to six views of the item_goods_detail_rec layout, whose root is a
 * LinearLayout. The views are two ImageViews, a RelativeLayout with a TextView, an AutofitTextView
 * and a price TextView. The inflate overloads produce the tree and delegate to bind, which
 * resolves each id in sequence and throws on the first one missing. Only a fully resolved set of
 * views reaches the private constructor, so every public field is non-null for the binding's
 * lifetime.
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
import com.alvatix.meimiaomiao.widget.autofittextview.AutofitTextView;

/**
 * ViewBinding for <code>R.layout.item_goods_detail_rec</code>.
 */
public final class ItemGoodsDetailRecBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final ImageView imgEye;

    /**
     * This container and tvLookPrice are resolved independently from the root. Code that hides or
     * shows the container still reaches the text view through its own field.
     */
    @NonNull
    public final RelativeLayout rlLookPrice;

    @NonNull
    public final TextView tvLookPrice;

    @NonNull
    public final AutofitTextView txtName;

    @NonNull
    public final TextView txtPrice;

    private ItemGoodsDetailRecBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
            @NonNull ImageView imgEye, @NonNull RelativeLayout rlLookPrice, @NonNull TextView tvLookPrice,
            @NonNull AutofitTextView txtName, @NonNull TextView txtPrice) {
        this.rootView = rootView;
        this.img = img;
        this.imgEye = imgEye;
        this.rlLookPrice = rlLookPrice;
        this.tvLookPrice = tvLookPrice;
        this.txtName = txtName;
        this.txtPrice = txtPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGoodsDetailRecBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodsDetailRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given to the inflater only for layout params. attach is false so that
        // addView below controls attaching, and only when asked.
        View root = inflater.inflate(R.layout.item_goods_detail_rec, parent, false);
        if (attachToParent) {
            // This throws NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoodsDetailRecBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.img;
            // findChildViewById searches the views below rootView, not rootView itself. Nested
            // views such as tv_look_price are therefore found even when they sit inside another
            // child.
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.img_eye;
            ImageView imgEye = ViewBindings.findChildViewById(rootView, id);
            if (imgEye == null) {
                break missingId;
            }

            id = R.id.rl_look_price;
            RelativeLayout rlLookPrice = ViewBindings.findChildViewById(rootView, id);
            if (rlLookPrice == null) {
                break missingId;
            }

            id = R.id.tv_look_price;
            TextView tvLookPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvLookPrice == null) {
                break missingId;
            }

            id = R.id.txt_name;
            // The assignment casts to AutofitTextView. The layout must therefore declare this id
            // with that widget or a subclass, otherwise ClassCastException is thrown here.
            AutofitTextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            id = R.id.txt_price;
            TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
            if (txtPrice == null) {
                break missingId;
            }

            // The LinearLayout cast happens only after all six lookups succeed. A wrong root type
            // therefore shows up as ClassCastException rather than as a missing-view error.
            return new ItemGoodsDetailRecBinding((LinearLayout) rootView, img, imgEye, rlLookPrice, tvLookPrice,
                    txtName, txtPrice);
        }
        // id holds the id of whichever lookup broke out of the block. For example, if img_eye is
        // absent, the message names img_eye, and the later ids are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
