/*
 * Wires the door-pickup form layout to typed view fields. inflate creates the tree from
 * R.layout.activity_to_door_pickup, optionally adds it to a parent, and always ends in bind. bind
 * looks up eleven required views in a fixed order and either builds the binding around a
 * LinearLayout root or throws, naming the first id it could not find. Fields, constructor
 * parameters and lookups correspond one to one, so adding a view to the binding means changing all
 * three together.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

/**
 * ViewBinding for R.layout.activity_to_door_pickup
 */
public final class ActivityToDoorPickupBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot with the narrowed LinearLayout type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * All view fields are final and non-null once bind has returned, because the constructor is
     * reached only after every lookup succeeded.
     */
    @NonNull
    public final EditText editRemark;

    @NonNull
    public final RelativeLayout rlExpectTime;

    @NonNull
    public final RelativeLayout rlFrom;

    @NonNull
    public final RelativeLayout selectFromAddressList;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView txtCommit;

    @NonNull
    public final TextView txtExpectTime;

    @NonNull
    public final TextView txtReceiver;

    @NonNull
    public final TextView txtReceiverAddress;

    @NonNull
    public final TextView txtSender;

    @NonNull
    public final TextView txtSenderAddress;

    /**
     * Private so that bind, which rejects any missing view, is the only way to create an instance.
     */
    private ActivityToDoorPickupBinding(@NonNull LinearLayout rootView,
            @NonNull EditText editRemark, @NonNull RelativeLayout rlExpectTime,
            @NonNull RelativeLayout rlFrom, @NonNull RelativeLayout selectFromAddressList,
            @NonNull Toolbar toolbar, @NonNull TextView txtCommit, @NonNull TextView txtExpectTime,
            @NonNull TextView txtReceiver, @NonNull TextView txtReceiverAddress,
            @NonNull TextView txtSender, @NonNull TextView txtSenderAddress) {
        this.rootView = rootView;
        this.editRemark = editRemark;
        this.rlExpectTime = rlExpectTime;
        this.rlFrom = rlFrom;
        this.selectFromAddressList = selectFromAddressList;
        this.toolbar = toolbar;
        this.txtCommit = txtCommit;
        this.txtExpectTime = txtExpectTime;
        this.txtReceiver = txtReceiver;
        this.txtReceiverAddress = txtReceiverAddress;
        this.txtSender = txtSender;
        this.txtSenderAddress = txtSenderAddress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload with no parent: the root gets no parent-derived layout params and is
     * not attached.
     */
    @NonNull
    public static ActivityToDoorPickupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityToDoorPickupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the layout root itself; attaching, if
        // requested, happens on the next lines.
        View root = inflater.inflate(R.layout.activity_to_door_pickup, parent, false);
        // Passing attachToParent as true with a null parent fails here, so a parent is required in
        // that case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityToDoorPickupBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing view can be reported by name.
        int id;
        // A null from any lookup breaks out of this block. Code after the block therefore runs
        // only on failure, with id left at the view that was not found.
        missingId: {
            id = R.id.edit_remark;
            EditText editRemark = ViewBindings.findChildViewById(rootView, id);
            if (editRemark == null) {
                break missingId;
            }

            id = R.id.rl_expect_time;
            RelativeLayout rlExpectTime = ViewBindings.findChildViewById(rootView, id);
            if (rlExpectTime == null) {
                break missingId;
            }

            id = R.id.rl_from;
            RelativeLayout rlFrom = ViewBindings.findChildViewById(rootView, id);
            if (rlFrom == null) {
                break missingId;
            }

            id = R.id.select_from_address_list;
            RelativeLayout selectFromAddressList = ViewBindings.findChildViewById(rootView, id);
            if (selectFromAddressList == null) {
                break missingId;
            }

            // The declared type of each local must match the view class in the layout. A mismatch
            // fails with ClassCastException at the assignment, not with the missing-view message.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txt_commit;
            TextView txtCommit = ViewBindings.findChildViewById(rootView, id);
            if (txtCommit == null) {
                break missingId;
            }

            id = R.id.txt_expect_time;
            TextView txtExpectTime = ViewBindings.findChildViewById(rootView, id);
            if (txtExpectTime == null) {
                break missingId;
            }

            id = R.id.txt_receiver;
            TextView txtReceiver = ViewBindings.findChildViewById(rootView, id);
            if (txtReceiver == null) {
                break missingId;
            }

            id = R.id.txt_receiver_address;
            TextView txtReceiverAddress = ViewBindings.findChildViewById(rootView, id);
            if (txtReceiverAddress == null) {
                break missingId;
            }

            id = R.id.txt_sender;
            TextView txtSender = ViewBindings.findChildViewById(rootView, id);
            if (txtSender == null) {
                break missingId;
            }

            id = R.id.txt_sender_address;
            TextView txtSenderAddress = ViewBindings.findChildViewById(rootView, id);
            if (txtSenderAddress == null) {
                break missingId;
            }

            // The root is cast only after all eleven views are found. A root that is not a
            // LinearLayout throws ClassCastException here.
            return new ActivityToDoorPickupBinding((LinearLayout) rootView, editRemark,
                    rlExpectTime, rlFrom, selectFromAddressList, toolbar, txtCommit, txtExpectTime,
                    txtReceiver, txtReceiverAddress, txtSender, txtSenderAddress);
        }
        // Example: if txt_receiver is absent, the seven earlier lookups pass and the eighth
        // breaks. The message then reads "Missing required view with ID:
        // com.alvatix.meimiaomiao:id/txt_receiver".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
