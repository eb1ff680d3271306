/*
 * Gives typed access to the item_history_products_parent layout: a MaterialCheckBox, a
 * RecyclerView and a time TextView under a ConstraintLayout root. The inflate overloads create the
 * tree and call bind, which resolves the three children in order and throws if any is missing. The
 * RecyclerView is only located, not configured, so callers attach whatever list content it shows.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.alvatix.meimiaomiao.R;

/**
 * ViewBinding for <code>R.layout.item_history_products_parent</code>.
 */
public final class ItemHistoryProductsParentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialCheckBox check;

    /**
     * bind hands this RecyclerView over without setting an adapter or a layout manager on it.
     */
    @NonNull
    public final RecyclerView recyclerProducts;

    @NonNull
    public final TextView tvTime;

    private ItemHistoryProductsParentBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialCheckBox check, @NonNull RecyclerView recyclerProducts,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.check = check;
        this.recyclerProducts = recyclerProducts;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHistoryProductsParentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHistoryProductsParentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params for the root without attaching it. Attaching is left
        // to the explicit step below.
        View root = inflater.inflate(R.layout.item_history_products_parent, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, otherwise
            // NullPointerException is thrown here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHistoryProductsParentBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        // The ids are checked as check, recycler_products, tv_time, and the first absent one ends
        // the block. For example, if recycler_products and tv_time are both missing, only
        // recycler_products appears in the message.
        missingId: {
            id = R.id.check;
            MaterialCheckBox check = ViewBindings.findChildViewById(rootView, id);
            if (check == null) {
                break missingId;
            }

            id = R.id.recycler_products;
            // The result is cast to RecyclerView at this assignment. A view of another type under
            // recycler_products throws ClassCastException here.
            RecyclerView recyclerProducts = ViewBindings.findChildViewById(rootView, id);
            if (recyclerProducts == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            return new ItemHistoryProductsParentBinding((ConstraintLayout) rootView, check, recyclerProducts,
                    tvTime);
        }
        // id still holds the id that failed. getResourceName converts it to a readable name so the
        // exception text identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
