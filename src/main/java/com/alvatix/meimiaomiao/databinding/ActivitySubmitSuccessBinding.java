/*
 * Turns the submit-success layout into an object with one typed field per required view. Both
 * inflate overloads build the view tree without letting the inflater attach it, add it to a parent
 * only on request, and then pass the root to bind. bind looks up thirteen child views by id in a
 * fixed order. If all are found, it builds the immutable binding around a ConstraintLayout root;
 * otherwise it throws, naming the first id it could not find.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.alvatix.meimiaomiao.R;

/**
 * ViewBinding for R.layout.activity_submit_success
 */
public final class ActivitySubmitSuccessBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot, whose return type is narrowed to ConstraintLayout
     * so callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public view field is final and is set once by the private constructor, which only bind
     * calls after each lookup returned a non-null view, so none of these fields is null on a built
     * binding.
     */
    @NonNull
    public final MaterialButton btCheck;

    @NonNull
    public final MaterialButton btService;

    @NonNull
    public final FragmentContainerView fragmentContent;

    @NonNull
    public final ImageView ivSuccess;

    @NonNull
    public final RecyclerView recyclerInfo;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvCommit;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvSecond;

    @NonNull
    public final TextView tvTips;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null.
     */
    private ActivitySubmitSuccessBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btCheck, @NonNull MaterialButton btService,
            @NonNull FragmentContainerView fragmentContent, @NonNull ImageView ivSuccess,
            @NonNull RecyclerView recyclerInfo, @NonNull MaterialToolbar toolbar,
            @NonNull TextView tvAddress, @NonNull TextView tvCommit, @NonNull TextView tvMoney,
            @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvSecond,
            @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.btCheck = btCheck;
        this.btService = btService;
        this.fragmentContent = fragmentContent;
        this.ivSuccess = ivSuccess;
        this.recyclerInfo = recyclerInfo;
        this.toolbar = toolbar;
        this.tvAddress = tvAddress;
        this.tvCommit = tvCommit;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvSecond = tvSecond;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root receives no layout params from a container and is
     * attached nowhere.
     */
    @NonNull
    public static ActivitySubmitSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySubmitSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, so the inflater returns the layout's own
        // root rather than the parent, and bind gets the view it expects; a non-null parent still
        // supplies the root's layout params.
        View root = inflater.inflate(R.layout.activity_submit_success, parent, false);
        // attachToParent set to true requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySubmitSuccessBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing view can be reported by name.
        int id;
        // Each lookup breaks out of this labeled block on a null result. Only a full pass reaches
        // the return inside the block, so falling past it means id holds the id of the first
        // missing view.
        missingId: {
            id = R.id.bt_check;
            // findChildViewById returns null when no view under rootView carries this id, and that
            // null is the only failure this method checks for.
            MaterialButton btCheck = ViewBindings.findChildViewById(rootView, id);
            if (btCheck == null) {
                break missingId;
            }

            id = R.id.bt_service;
            MaterialButton btService = ViewBindings.findChildViewById(rootView, id);
            if (btService == null) {
                break missingId;
            }

            id = R.id.fragment_content;
            FragmentContainerView fragmentContent = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContent == null) {
                break missingId;
            }

            id = R.id.iv_success;
            ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
            if (ivSuccess == null) {
                break missingId;
            }

            id = R.id.recycler_info;
            RecyclerView recyclerInfo = ViewBindings.findChildViewById(rootView, id);
            if (recyclerInfo == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_commit;
            TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
            if (tvCommit == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_second;
            TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvSecond == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // The cast runs only after all thirteen lookups succeed. A root that is not a
            // ConstraintLayout fails here with ClassCastException rather than with the
            // missing-view error.
            return new ActivitySubmitSuccessBinding((ConstraintLayout) rootView, btCheck, btService,
                    fragmentContent, ivSuccess, recyclerInfo, toolbar, tvAddress, tvCommit, tvMoney,
                    tvName, tvPhone, tvSecond, tvTips);
        }
        // Example: if tv_money is absent, the first eight lookups pass and id still equals
        // R.id.tv_money. getResourceName then gives the full name
        // "com.alvatix.meimiaomiao:id/tv_money" for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
