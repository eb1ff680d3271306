/*
 * Binds the item_social_goods layout, whose root is a ConstraintLayout, to typed fields for a
 * MaterialButton, an ImageView and three TextViews. inflate creates the tree and calls bind, which
 * looks each view up by id and builds the binding only when all five exist. Otherwise it throws,
 * naming the first missing id. bind also works on a view inflated elsewhere from the same layout.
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

import com.google.android.material.button.MaterialButton;
import com.alvatix.meimiaomiao.R;

/**
 * Social item goods.
 */
public final class ItemSocialGoodsBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the given view to ConstraintLayout, which fails for any
     * other root type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvShelf;

    private ItemSocialGoodsBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton button, @NonNull ImageView image, @NonNull TextView tvName,
            @NonNull TextView tvPrice, @NonNull TextView tvShelf) {
        this.rootView = rootView;
        this.button = button;
        this.image = image;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvShelf = tvShelf;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSocialGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSocialGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps the returned view as the layout root itself
        // rather than the parent, which bind needs. The add below then attaches it when asked.
        View root = inflater.inflate(R.layout.item_social_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSocialGoodsBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's id.
        int id;
        // Order matters only for the message: with image and tv_price both missing, id holds
        // R.id.image when the block is left.
        missingId: {
            id = R.id.button;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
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

            id = R.id.tv_shelf;
            TextView tvShelf = ViewBindings.findChildViewById(rootView, id);
            if (tvShelf == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view.
            return new ItemSocialGoodsBinding((ConstraintLayout) rootView, button, image, tvName,
                    tvPrice, tvShelf);
        }
        // Turns the id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
