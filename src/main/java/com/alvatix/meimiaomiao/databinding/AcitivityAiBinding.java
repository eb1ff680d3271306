/*
 * Binds the views of the acitivity_ai layout to typed, final fields so callers can use them
 * without their own findViewById calls. Either inflate overload builds the layout and passes its
 * root to bind, which looks up each required child by ID and hands the results to the private
 * constructor. bind can also be called on a tree inflated elsewhere. If any required view is
 * absent, no binding is created and bind throws, so a binding that exists always holds a complete
 * set of views.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;
import com.alvatix.meimiaomiao.R;

public final class AcitivityAiBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot; bind stores the same object in frame as well.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btBottom;

    @NonNull
    public final MaterialButton btConversationRecord;

    @NonNull
    public final MaterialButton btPause;

    @NonNull
    public final MaterialButton btRecord;

    @NonNull
    public final MaterialButton btSend;

    @NonNull
    public final Chip chipAddress;

    @NonNull
    public final Chip chipEnd;

    @NonNull
    public final Chip chipProduct;

    @NonNull
    public final TextView emptyMain;

    @NonNull
    public final TextView emptyTips;

    /**
     * Not found by ID like the other fields: bind fills it with the root view itself, so frame and
     * getRoot() return the same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout frame;

    @NonNull
    public final FrameLayout frameBottom;

    /**
     * A ConstraintLayout Group applies a visibility change to every view it references, so setting
     * this one's visibility changes those views together.
     */
    @NonNull
    public final Group groupEmpty;

    @NonNull
    public final ImageFilterView ivEmpty;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextInputEditText textInput;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so each argument is
     * non-null.
     */
    private AcitivityAiBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btBottom,
            @NonNull MaterialButton btConversationRecord, @NonNull MaterialButton btPause,
            @NonNull MaterialButton btRecord, @NonNull MaterialButton btSend, @NonNull Chip chipAddress,
            @NonNull Chip chipEnd, @NonNull Chip chipProduct, @NonNull TextView emptyMain,
            @NonNull TextView emptyTips, @NonNull ConstraintLayout frame, @NonNull FrameLayout frameBottom,
            @NonNull Group groupEmpty, @NonNull ImageFilterView ivEmpty, @NonNull RecyclerView recycler,
            @NonNull TextInputEditText textInput, @NonNull MaterialToolbar toolbar, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btBottom = btBottom;
        this.btConversationRecord = btConversationRecord;
        this.btPause = btPause;
        this.btRecord = btRecord;
        this.btSend = btSend;
        this.chipAddress = chipAddress;
        this.chipEnd = chipEnd;
        this.chipProduct = chipProduct;
        this.emptyMain = emptyMain;
        this.emptyTips = emptyTips;
        this.frame = frame;
        this.frameBottom = frameBottom;
        this.groupEmpty = groupEmpty;
        this.ivEmpty = ivEmpty;
        this.recycler = recycler;
        this.textInput = textInput;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcitivityAiBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container and is not attached
        // anywhere; the caller must add getRoot() to the screen itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcitivityAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is always passed so the returned view is the layout's own root; a non-null parent
        // still supplies that root's layout parameters, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.acitivity_ai, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the ConstraintLayout root of this layout, because it is cast to that type
     * for both rootView and frame; any other root type ends in a ClassCastException.
     */
    @NonNull
    public static AcitivityAiBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is reported after the block.
        int id;
        // Each failed lookup breaks straight past the constructor call, and id still holds the ID
        // that was last tried. For example, if bt_bottom and bt_conversation_record are found but
        // bt_pause is not, the block is left with id equal to R.id.bt_pause and later lookups are
        // skipped.
        missingId: {
            id = R.id.bt_bottom;
            // findChildViewById searches the root's descendants and returns null when none has
            // this ID; a view of an incompatible type fails with a ClassCastException on
            // assignment instead.
            MaterialButton btBottom = ViewBindings.findChildViewById(rootView, id);
            if (btBottom == null) {
                break missingId;
            }

            id = R.id.bt_conversation_record;
            MaterialButton btConversationRecord = ViewBindings.findChildViewById(rootView, id);
            if (btConversationRecord == null) {
                break missingId;
            }

            id = R.id.bt_pause;
            MaterialButton btPause = ViewBindings.findChildViewById(rootView, id);
            if (btPause == null) {
                break missingId;
            }

            id = R.id.bt_record;
            MaterialButton btRecord = ViewBindings.findChildViewById(rootView, id);
            if (btRecord == null) {
                break missingId;
            }

            id = R.id.bt_send;
            MaterialButton btSend = ViewBindings.findChildViewById(rootView, id);
            if (btSend == null) {
                break missingId;
            }

            id = R.id.chip_address;
            Chip chipAddress = ViewBindings.findChildViewById(rootView, id);
            if (chipAddress == null) {
                break missingId;
            }

            id = R.id.chip_end;
            Chip chipEnd = ViewBindings.findChildViewById(rootView, id);
            if (chipEnd == null) {
                break missingId;
            }

            id = R.id.chip_product;
            Chip chipProduct = ViewBindings.findChildViewById(rootView, id);
            if (chipProduct == null) {
                break missingId;
            }

            id = R.id.empty_main;
            TextView emptyMain = ViewBindings.findChildViewById(rootView, id);
            if (emptyMain == null) {
                break missingId;
            }

            id = R.id.empty_tips;
            TextView emptyTips = ViewBindings.findChildViewById(rootView, id);
            if (emptyTips == null) {
                break missingId;
            }

            // Cast rather than searched, so this step cannot leave the block early.
            ConstraintLayout frame = (ConstraintLayout) rootView;

            id = R.id.frame_bottom;
            FrameLayout frameBottom = ViewBindings.findChildViewById(rootView, id);
            if (frameBottom == null) {
                break missingId;
            }

            id = R.id.group_empty;
            Group groupEmpty = ViewBindings.findChildViewById(rootView, id);
            if (groupEmpty == null) {
                break missingId;
            }

            id = R.id.iv_empty;
            ImageFilterView ivEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.text_input;
            TextInputEditText textInput = ViewBindings.findChildViewById(rootView, id);
            if (textInput == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new AcitivityAiBinding((ConstraintLayout) rootView, btBottom, btConversationRecord, btPause,
                    btRecord, btSend, chipAddress, chipEnd, chipProduct, emptyMain, emptyTips, frame, frameBottom,
                    groupEmpty, ivEmpty, recycler, textInput, toolbar, tvTitle);
        }
        // getResourceName turns the numeric ID into its full resource name, so the message names
        // the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
