/*
 * Binds the views of the acitivity_change_return layout to typed fields, one final field per view,
 * all set once in the private constructor. Inflation goes through either inflate overload, which
 * always ends in bind; bind also accepts a root that was inflated by other code. bind looks up 21
 * child views in a fixed order and either returns a binding with all of them or throws, naming the
 * first one it could not find. The root is kept only as rootView, and no field refers to it.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.alvatix.meimiaomiao.R;

public final class AcitivityChangeReturnBinding implements ViewBinding {
    /**
     * Set from the view passed to bind, cast to ConstraintLayout, and returned unchanged by
     * getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialCheckBox checkbox;

    @NonNull
    public final FrameLayout frameAddress;

    @NonNull
    public final FrameLayout framePoints;

    /**
     * Both Group fields are ConstraintLayout helpers; changing a Group's visibility changes the
     * visibility of every view it references.
     */
    @NonNull
    public final Group groupBottom;

    @NonNull
    public final Group groupType;

    @NonNull
    public final AppCompatImageButton ivButton;

    @NonNull
    public final LinearLayoutCompat llCompat;

    @NonNull
    public final LinearLayoutCompat llType;

    @NonNull
    public final MaterialRadioButton rbTimeOne;

    @NonNull
    public final MaterialRadioButton rbTimeTwo;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final MaterialButton tvCommitRequest;

    @NonNull
    public final TextView tvPoints;

    @NonNull
    public final TextView tvReceiver;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvTypeTitle;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewBottom;

    /**
     * Private, so bind is the only way to build a binding, and it passes a found view for every
     * parameter.
     */
    private AcitivityChangeReturnBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCheckBox checkbox,
            @NonNull FrameLayout frameAddress, @NonNull FrameLayout framePoints, @NonNull Group groupBottom,
            @NonNull Group groupType, @NonNull AppCompatImageButton ivButton, @NonNull LinearLayoutCompat llCompat,
            @NonNull LinearLayoutCompat llType, @NonNull MaterialRadioButton rbTimeOne,
            @NonNull MaterialRadioButton rbTimeTwo, @NonNull MaterialToolbar toolbar, @NonNull TextView tvAddress,
            @NonNull MaterialButton tvCommitRequest, @NonNull TextView tvPoints, @NonNull TextView tvReceiver,
            @NonNull TextView tvTime, @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull TextView tvType,
            @NonNull TextView tvTypeTitle, @NonNull View viewBottom) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.frameAddress = frameAddress;
        this.framePoints = framePoints;
        this.groupBottom = groupBottom;
        this.groupType = groupType;
        this.ivButton = ivButton;
        this.llCompat = llCompat;
        this.llType = llType;
        this.rbTimeOne = rbTimeOne;
        this.rbTimeTwo = rbTimeTwo;
        this.toolbar = toolbar;
        this.tvAddress = tvAddress;
        this.tvCommitRequest = tvCommitRequest;
        this.tvPoints = tvPoints;
        this.tvReceiver = tvReceiver;
        this.tvTime = tvTime;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
        this.tvTypeTitle = tvTypeTitle;
        this.viewBottom = viewBottom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcitivityChangeReturnBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root is neither attached nor given layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcitivityChangeReturnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches here, so root is always the layout's root view rather than
        // the parent; a given parent still decides the root's layout parameters.
        View root = inflater.inflate(R.layout.acitivity_change_return, parent, false);
        // Attaching by hand keeps the same return value whether or not attachToParent is set, but
        // it requires a non-null parent when the flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Builds a binding from an already inflated tree; the final cast needs rootView to be a
     * ConstraintLayout, and any other type fails with a ClassCastException even when every child
     * is found.
     */
    @NonNull
    public static AcitivityChangeReturnBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is reported after the block.
        int id;
        // Lookups run in the order below, and each null result breaks out with id still set to the
        // ID just tried. If checkbox through tv_time are all found but tv_tips is not, the
        // exception names tv_tips, and the IDs after it are never checked.
        missingId: {
            id = R.id.checkbox;
            // The generic return of findChildViewById is cast at this assignment, so a view with
            // this ID but a different type throws a ClassCastException instead of breaking out.
            MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.frame_address;
            FrameLayout frameAddress = ViewBindings.findChildViewById(rootView, id);
            if (frameAddress == null) {
                break missingId;
            }

            id = R.id.frame_points;
            FrameLayout framePoints = ViewBindings.findChildViewById(rootView, id);
            if (framePoints == null) {
                break missingId;
            }

            id = R.id.group_bottom;
            Group groupBottom = ViewBindings.findChildViewById(rootView, id);
            if (groupBottom == null) {
                break missingId;
            }

            id = R.id.group_type;
            Group groupType = ViewBindings.findChildViewById(rootView, id);
            if (groupType == null) {
                break missingId;
            }

            id = R.id.iv_button;
            AppCompatImageButton ivButton = ViewBindings.findChildViewById(rootView, id);
            if (ivButton == null) {
                break missingId;
            }

            id = R.id.ll_compat;
            LinearLayoutCompat llCompat = ViewBindings.findChildViewById(rootView, id);
            if (llCompat == null) {
                break missingId;
            }

            id = R.id.ll_type;
            LinearLayoutCompat llType = ViewBindings.findChildViewById(rootView, id);
            if (llType == null) {
                break missingId;
            }

            id = R.id.rb_time_one;
            MaterialRadioButton rbTimeOne = ViewBindings.findChildViewById(rootView, id);
            if (rbTimeOne == null) {
                break missingId;
            }

            id = R.id.rb_time_two;
            MaterialRadioButton rbTimeTwo = ViewBindings.findChildViewById(rootView, id);
            if (rbTimeTwo == null) {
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

            id = R.id.tv_commit_request;
            MaterialButton tvCommitRequest = ViewBindings.findChildViewById(rootView, id);
            if (tvCommitRequest == null) {
                break missingId;
            }

            id = R.id.tv_points;
            TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
            if (tvPoints == null) {
                break missingId;
            }

            id = R.id.tv_receiver;
            TextView tvReceiver = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiver == null) {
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

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.tv_type_title;
            TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeTitle == null) {
                break missingId;
            }

            id = R.id.view_bottom;
            View viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            // Reached only when all 21 lookups returned a view.
            return new AcitivityChangeReturnBinding((ConstraintLayout) rootView, checkbox, frameAddress, framePoints,
                    groupBottom, groupType, ivButton, llCompat, llType, rbTimeOne, rbTimeTwo, toolbar, tvAddress,
                    tvCommitRequest, tvPoints, tvReceiver, tvTime, tvTips, tvTitle, tvType, tvTypeTitle, viewBottom);
        }
        // The resource name, not the bare integer, goes into the message so the missing view can
        // be identified from the stack trace.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here, at bind time, keeps every field of a created binding non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
