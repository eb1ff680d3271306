/*
 * Gives typed access to the item_history_products_inner layout, whose root is a ConstraintLayout.
 * Its four children are a MaterialCheckBox, an ImageView and two TextViews. The inflate overloads
 * create the tree and pass it to bind, which resolves each child in order and throws on the first
 * one missing. The binding only exposes the views; it wires no listeners and keeps no checked
 * state of its own.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.alvatix.meimiaomiao.R;

/**
 * ViewBinding for <code>R.layout.item_history_products_inner</code>.
 */
public final class ItemHistoryProductsInnerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A MaterialCheckBox holds its own checked state. Since the binding copies nothing, callers
     * must read and set that state on this view.
     */
    @NonNull
    public final MaterialCheckBox checkInner;

    /**
     * This is a plain ImageView, unlike the ShapeableImageView of similar items. Any ImageView
     * subclass under the image id satisfies the cast in bind.
     */
    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    private ItemHistoryProductsInnerBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialCheckBox checkInner, @NonNull ImageView image, @NonNull TextView tvName,
            @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.checkInner = checkInner;
        this.image = image;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHistoryProductsInnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHistoryProductsInnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so the parent only shapes the root's layout params. addView below
        // performs the attach when it is requested.
        View root = inflater.inflate(R.layout.item_history_products_inner, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHistoryProductsInnerBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        // The order is check_inner, image, tv_name, tv_price, and the first absent id is the one
        // reported. For example, if image and tv_price are both missing, the message names image.
        missingId: {
            id = R.id.check_inner;
            // A view under check_inner that is not a MaterialCheckBox throws ClassCastException at
            // this assignment instead of reaching the missing-view path.
            MaterialCheckBox checkInner = ViewBindings.findChildViewById(rootView, id);
            if (checkInner == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            // The root is cast only after all four lookups succeed. A non-ConstraintLayout root
            // therefore fails with ClassCastException after every child was found.
            return new ItemHistoryProductsInnerBinding((ConstraintLayout) rootView, checkInner, image, tvName,
                    tvPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
