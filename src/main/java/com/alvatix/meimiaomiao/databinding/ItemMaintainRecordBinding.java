/*
 * Inflates or wraps the item_maintain_record layout and exposes twelve of its child views, plus
 * the ConstraintLayout root, as typed fields. Both inflate overloads end in bind, the one place
 * where views are found by id. The constructor is private, so bind is the only way to build a
 * binding. bind checks the children one at a time and stops at the first that is absent, so every
 * field of a returned instance is non-null. Instances hold only these references and need no call
 * order after creation.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.alvatix.meimiaomiao.R;

/**
 * Implements ViewBinding so callers can reach the inflated tree through getRoot; it holds only
 * references into that one view tree.
 */
public final class ItemMaintainRecordBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it with its concrete
     * ConstraintLayout type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found in bind like the TextView fields but typed as a ConstraintLayout Barrier, so the view
     * with this id must be of that class.
     */
    @NonNull
    public final Barrier barrierBottom;

    /**
     * Typed as a Material MaterialDivider; the view with this id must be that class for the
     * assignment in bind to succeed.
     */
    @NonNull
    public final MaterialDivider divider;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvAddressTips;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvPhoneTips;

    @NonNull
    public final TextView tvQuestion;

    @NonNull
    public final TextView tvQuestionTips;

    @NonNull
    public final TextView tvStartTime;

    @NonNull
    public final TextView tvStartTimeTips;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvTime;

    /**
     * Only bind calls this, and only after every lookup has returned non-null, so each argument is
     * a child already found under rootView.
     */
    private ItemMaintainRecordBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier barrierBottom, @NonNull MaterialDivider divider,
            @NonNull TextView tvAddress, @NonNull TextView tvAddressTips, @NonNull TextView tvPhone,
            @NonNull TextView tvPhoneTips, @NonNull TextView tvQuestion,
            @NonNull TextView tvQuestionTips, @NonNull TextView tvStartTime,
            @NonNull TextView tvStartTimeTips, @NonNull TextView tvState, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.barrierBottom = barrierBottom;
        this.divider = divider;
        this.tvAddress = tvAddress;
        this.tvAddressTips = tvAddressTips;
        this.tvPhone = tvPhone;
        this.tvPhoneTips = tvPhoneTips;
        this.tvQuestion = tvQuestion;
        this.tvQuestionTips = tvQuestionTips;
        this.tvStartTime = tvStartTime;
        this.tvStartTimeTips = tvStartTimeTips;
        this.tvState = tvState;
        this.tvTime = tvTime;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, letting callers use layout-specific
     * methods without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater cannot derive layout params for the root from a container, so
     * the root's layout_ attributes are not applied here.
     */
    @NonNull
    public static ItemMaintainRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because it is dereferenced directly in
     * that case.
     */
    @NonNull
    public static ItemMaintainRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from parent for the root
        // without attaching it; attaching is done separately below.
        View root = inflater.inflate(R.layout.item_maintain_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, and it searches the freshly inflated root either way.
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds the twelve ids, but rootView itself must be a
     * ConstraintLayout, or the cast at the end throws ClassCastException after all lookups
     * succeed.
     */
    @NonNull
    public static ItemMaintainRecordBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be named in the error.
        int id;
        // The labeled block turns each missing-view check into a jump to the error code after it;
        // only the return inside the block leaves the method normally.
        missingId: {
            // Lookups run in field order, so when several views are missing the error names the
            // first one checked, barrier_bottom before divider and so on.
            id = R.id.barrier_bottom;
            Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
            if (barrierBottom == null) {
                break missingId;
            }

            id = R.id.divider;
            MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_address_tips;
            TextView tvAddressTips = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressTips == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_phone_tips;
            TextView tvPhoneTips = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneTips == null) {
                break missingId;
            }

            id = R.id.tv_question;
            TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestion == null) {
                break missingId;
            }

            id = R.id.tv_question_tips;
            TextView tvQuestionTips = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestionTips == null) {
                break missingId;
            }

            id = R.id.tv_start_time;
            TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStartTime == null) {
                break missingId;
            }

            id = R.id.tv_start_time_tips;
            TextView tvStartTimeTips = ViewBindings.findChildViewById(rootView, id);
            if (tvStartTimeTips == null) {
                break missingId;
            }

            id = R.id.tv_state;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only when all twelve lookups found a view.
            return new ItemMaintainRecordBinding((ConstraintLayout) rootView, barrierBottom,
                    divider, tvAddress, tvAddressTips, tvPhone, tvPhoneTips, tvQuestion,
                    tvQuestionTips, tvStartTime, tvStartTimeTips, tvState, tvTime);
        }
        // For example, if only tv_address is absent, the barrier and divider lookups pass, and id
        // still holds R.id.tv_address at the break, so its resource name is resolved here.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked NullPointerException is thrown instead of returning null, so a layout that
        // lacks an expected id fails on the first bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
