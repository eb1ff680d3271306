/*
 * Gives typed access to the item_grid_image layout: a FrameLayout root holding one
 * ShapeableImageView. The inflate overloads build the tree and call bind. bind reuses the root as
 * the frame field and looks up only the image. Because getRoot and frame return the same object,
 * changes made through either reference affect the same view.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.alvatix.meimiaomiao.R;

/**
 * ViewBinding for <code>R.layout.item_grid_image</code>.
 */
public final class ItemGridImageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final ShapeableImageView imageView;

    private ItemGridImageBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frame,
            @NonNull ShapeableImageView imageView) {
        this.rootView = rootView;
        this.frame = frame;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGridImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGridImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given only for layout params. Attaching happens below, and only when
        // requested.
        View root = inflater.inflate(R.layout.item_grid_image, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGridImageBinding bind(@NonNull View rootView) {
        // The root view itself is the frame.
        FrameLayout frame = (FrameLayout) rootView;

        int id = R.id.imageView;
        // With only one view to find, a single check replaces the labelled block used elsewhere. A
        // missing image throws at once, with its resource name in the message.
        ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ItemGridImageBinding((FrameLayout) rootView, frame, imageView);
    }
}
