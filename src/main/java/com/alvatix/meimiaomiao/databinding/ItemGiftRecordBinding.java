/*
 * Gives typed access to the item_gift_record layout: one ShapeableImageView and three TextViews,
 * under a ConstraintLayout root. The inflate overloads create the tree, and bind resolves the four
 * children in a fixed order. If any child is absent, bind throws instead of returning a partly
 * filled object. The fields are final and set once in the private constructor, so a binding always
 * describes the tree it was built from.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.alvatix.meimiaomiao.R;

/**
 * ViewBinding for <code>R.layout.item_gift_record</code>.
 */
public final class ItemGiftRecordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView image;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTips;

    private ItemGiftRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView image,
            @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.image = image;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGiftRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGiftRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params for the root. It is not attached here, so the decision
        // to attach stays with attachToParent.
        View root = inflater.inflate(R.layout.item_gift_record, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null, or this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGiftRecordBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        // The checks run in declaration order and stop at the first absent id. For example, if
        // tv_name and tv_tips are both missing, only tv_name is reported.
        missingId: {
            id = R.id.image;
            // findChildViewById returns a generic type. A view found under this id that is not a
            // ShapeableImageView throws ClassCastException at this assignment rather than yielding
            // null.
            ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            return new ItemGiftRecordBinding((ConstraintLayout) rootView, image, tvName, tvTime, tvTips);
        }
        // id still holds the id of the lookup that failed. getResourceName turns it into a
        // readable resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
