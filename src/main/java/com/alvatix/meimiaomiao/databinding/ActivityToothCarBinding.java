/*
 * Binds the eleven required views of R.layout.activity_tooth_car, including a
 * SwipeMenuRecyclerView and a BCRefreshLayout, to typed final fields. inflate creates the tree
 * without letting the inflater attach it, adds it to a parent when asked, and hands the root to
 * bind. bind checks each id in a fixed order and builds the binding around a RelativeLayout root
 * only if every view is present; otherwise it throws, naming the first missing id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.refreshlayout.BCRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * ViewBinding for R.layout.activity_tooth_car
 */
public final class ActivityToothCarBinding implements ViewBinding {
    /**
     * Private root, exposed through getRoot with the narrowed RelativeLayout type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgCar;

    @NonNull
    public final ImageView imgCheck;

    @NonNull
    public final ImageView imgFgShoppingNoOrder;

    @NonNull
    public final LinearLayout llEmpty;

    /**
     * The view with id recycler must actually be a SwipeMenuRecyclerView; a plain RecyclerView
     * under that id would fail with ClassCastException during bind.
     */
    @NonNull
    public final SwipeMenuRecyclerView recycler;

    @NonNull
    public final RelativeLayout rlInfo;

    /**
     * The view with id swipe must be a BCRefreshLayout, for the same reason: the lookup result is
     * assigned straight to this type.
     */
    @NonNull
    public final BCRefreshLayout swipe;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvNoData;

    @NonNull
    public final TextView txtPrice;

    @NonNull
    public final TextView txtSettle;

    /**
     * Private so that every instance comes from bind with all eleven views already found.
     */
    private ActivityToothCarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCar,
            @NonNull ImageView imgCheck, @NonNull ImageView imgFgShoppingNoOrder,
            @NonNull LinearLayout llEmpty, @NonNull SwipeMenuRecyclerView recycler,
            @NonNull RelativeLayout rlInfo, @NonNull BCRefreshLayout swipe,
            @NonNull Toolbar toolbar, @NonNull TextView tvNoData, @NonNull TextView txtPrice,
            @NonNull TextView txtSettle) {
        this.rootView = rootView;
        this.imgCar = imgCar;
        this.imgCheck = imgCheck;
        this.imgFgShoppingNoOrder = imgFgShoppingNoOrder;
        this.llEmpty = llEmpty;
        this.recycler = recycler;
        this.rlInfo = rlInfo;
        this.swipe = swipe;
        this.toolbar = toolbar;
        this.tvNoData = tvNoData;
        this.txtPrice = txtPrice;
        this.txtSettle = txtSettle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Overload for inflating without a parent; the root is neither attached nor given parent
     * layout params.
     */
    @NonNull
    public static ActivityToothCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityToothCarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root, not the parent, even
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_tooth_car, parent, false);
        // A null parent combined with attachToParent set to true fails at addView, so callers must
        // supply a parent in that case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityToothCarBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing view can be reported by name.
        int id;
        // Any null lookup breaks out of this block, skipping the return. Reaching the throw below
        // therefore always means id names the view that was missing.
        missingId: {
            id = R.id.img_car;
            ImageView imgCar = ViewBindings.findChildViewById(rootView, id);
            if (imgCar == null) {
                break missingId;
            }

            id = R.id.img_check;
            ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
            if (imgCheck == null) {
                break missingId;
            }

            id = R.id.img_fg_shopping_noOrder;
            ImageView imgFgShoppingNoOrder = ViewBindings.findChildViewById(rootView, id);
            if (imgFgShoppingNoOrder == null) {
                break missingId;
            }

            id = R.id.ll_empty;
            LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llEmpty == null) {
                break missingId;
            }

            id = R.id.recycler;
            // findChildViewById returns null if no descendant has this id. That null, not a type
            // check, is what triggers the break.
            SwipeMenuRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.rl_info;
            RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
            if (rlInfo == null) {
                break missingId;
            }

            id = R.id.swipe;
            BCRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
            if (swipe == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_no_data;
            TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }

            id = R.id.txt_price;
            TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
            if (txtPrice == null) {
                break missingId;
            }

            id = R.id.txt_settle;
            TextView txtSettle = ViewBindings.findChildViewById(rootView, id);
            if (txtSettle == null) {
                break missingId;
            }

            // Cast only after all eleven lookups pass. A root that is not a RelativeLayout throws
            // ClassCastException here.
            return new ActivityToothCarBinding((RelativeLayout) rootView, imgCar, imgCheck,
                    imgFgShoppingNoOrder, llEmpty, recycler, rlInfo, swipe, toolbar, tvNoData,
                    txtPrice, txtSettle);
        }
        // Example: if recycler is missing, img_car, img_check, img_fg_shopping_noOrder and
        // ll_empty pass, and the fifth lookup breaks. The message then ends in
        // "com.alvatix.meimiaomiao:id/recycler".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
