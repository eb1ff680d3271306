/*
 * Gives typed access to the item_goods_specification layout, whose root is a RelativeLayout. It
 * exposes thirteen child views: an EditText, two LinearLayouts, a ConstraintLayout, two
 * ImageViews, an AutofitTextView and six TextViews. The inflate overloads build the tree and hand
 * it to bind, which resolves all thirteen ids in a fixed order. bind constructs the binding only
 * when every view exists and matches its declared type. The fields are final and public, so
 * callers read and modify the views directly, while the binding itself holds no other state.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.widget.autofittextview.AutofitTextView;

/**
 * ViewBinding for <code>R.layout.item_goods_specification</code>.
 */
public final class ItemGoodsSpecificationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * An EditText, so the user can type into it. The binding only holds the reference and attaches
     * no listener or input rule.
     */
    @NonNull
    public final EditText etItemGoodsSum;

    @NonNull
    public final LinearLayout llFocus;

    @NonNull
    public final LinearLayout llStore;

    /**
     * The declared type is ConstraintLayout. A layout that uses another container type under
     * rl_specification makes bind throw ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rlSpecification;

    @NonNull
    public final TextView tvBadge;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvItemGoodPrice;

    /**
     * This field and tvItemGoodsReduce are typed ImageView. The views under tv_item_goods_add and
     * tv_item_goods_reduce must be ImageView or a subclass, or the assignment in bind throws.
     */
    @NonNull
    public final ImageView tvItemGoodsAdd;

    @NonNull
    public final ImageView tvItemGoodsReduce;

    @NonNull
    public final TextView tvRegisterNoGoods;

    @NonNull
    public final AutofitTextView tvSpecificationName;

    @NonNull
    public final TextView tvStoreNotEnough;

    @NonNull
    public final TextView tvTime;

    /**
     * The constructor is private. Instances come only from bind, which guarantees that every
     * argument has been found.
     */
    private ItemGoodsSpecificationBinding(@NonNull RelativeLayout rootView, @NonNull EditText etItemGoodsSum,
            @NonNull LinearLayout llFocus, @NonNull LinearLayout llStore,
            @NonNull ConstraintLayout rlSpecification, @NonNull TextView tvBadge, @NonNull TextView tvCount,
            @NonNull TextView tvItemGoodPrice, @NonNull ImageView tvItemGoodsAdd,
            @NonNull ImageView tvItemGoodsReduce, @NonNull TextView tvRegisterNoGoods,
            @NonNull AutofitTextView tvSpecificationName, @NonNull TextView tvStoreNotEnough,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.etItemGoodsSum = etItemGoodsSum;
        this.llFocus = llFocus;
        this.llStore = llStore;
        this.rlSpecification = rlSpecification;
        this.tvBadge = tvBadge;
        this.tvCount = tvCount;
        this.tvItemGoodPrice = tvItemGoodPrice;
        this.tvItemGoodsAdd = tvItemGoodsAdd;
        this.tvItemGoodsReduce = tvItemGoodsReduce;
        this.tvRegisterNoGoods = tvRegisterNoGoods;
        this.tvSpecificationName = tvSpecificationName;
        this.tvStoreNotEnough = tvStoreNotEnough;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGoodsSpecificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodsSpecificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed with attach false, so the root gets layout params from the parent
        // without being added yet.
        View root = inflater.inflate(R.layout.item_goods_specification, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here. The
            // one-argument inflate avoids this by passing false.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoodsSpecificationBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        // The lookups follow the order of the fields below, and the first absent id ends the
        // block. For example, if both ll_store and tv_time are missing, the exception names
        // ll_store, and the remaining ten ids are never checked.
        missingId: {
            id = R.id.et_item_goods_sum;
            // findChildViewById searches the views below rootView. Any of these ids can therefore
            // sit at any depth, for example inside rl_specification, and still be found from the
            // root.
            EditText etItemGoodsSum = ViewBindings.findChildViewById(rootView, id);
            if (etItemGoodsSum == null) {
                break missingId;
            }

            id = R.id.ll_focus;
            LinearLayout llFocus = ViewBindings.findChildViewById(rootView, id);
            if (llFocus == null) {
                break missingId;
            }

            id = R.id.ll_store;
            LinearLayout llStore = ViewBindings.findChildViewById(rootView, id);
            if (llStore == null) {
                break missingId;
            }

            id = R.id.rl_specification;
            ConstraintLayout rlSpecification = ViewBindings.findChildViewById(rootView, id);
            if (rlSpecification == null) {
                break missingId;
            }

            id = R.id.tv_badge;
            TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
            if (tvBadge == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_item_good_price;
            TextView tvItemGoodPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvItemGoodPrice == null) {
                break missingId;
            }

            id = R.id.tv_item_goods_add;
            // The generic return is cast to ImageView at this assignment. A view of another type
            // under this id fails here with ClassCastException, not with the missing-view message.
            ImageView tvItemGoodsAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvItemGoodsAdd == null) {
                break missingId;
            }

            id = R.id.tv_item_goods_reduce;
            ImageView tvItemGoodsReduce = ViewBindings.findChildViewById(rootView, id);
            if (tvItemGoodsReduce == null) {
                break missingId;
            }

            id = R.id.tv_register_no_goods;
            TextView tvRegisterNoGoods = ViewBindings.findChildViewById(rootView, id);
            if (tvRegisterNoGoods == null) {
                break missingId;
            }

            id = R.id.tv_specification_name;
            // This is the only AutofitTextView in the layout. Swapping it for a plain TextView in
            // the layout would break this cast.
            AutofitTextView tvSpecificationName = ViewBindings.findChildViewById(rootView, id);
            if (tvSpecificationName == null) {
                break missingId;
            }

            id = R.id.tv_store_not_enough;
            TextView tvStoreNotEnough = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreNotEnough == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The RelativeLayout cast runs only after all thirteen views are resolved. A root of
            // another type therefore fails with ClassCastException after the lookups, not before
            // them.
            return new ItemGoodsSpecificationBinding((RelativeLayout) rootView, etItemGoodsSum, llFocus, llStore,
                    rlSpecification, tvBadge, tvCount, tvItemGoodPrice, tvItemGoodsAdd, tvItemGoodsReduce,
                    tvRegisterNoGoods, tvSpecificationName, tvStoreNotEnough, tvTime);
        }
        // id holds the id of the lookup that broke out of the block. getResourceName gives its
        // readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
