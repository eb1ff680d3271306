/*
 * Binds the item_message_center layout by inflating it or taking an existing view, then finding
 * four TextView children by id and storing them in public final fields. The LinearLayout root is
 * reached through getRoot. Both inflate overloads delegate to bind, the only caller of the private
 * constructor, so a returned binding never has a null field.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

/**
 * Each field points to a view inside the tree rooted at rootView; nothing is copied or recreated
 * after bind.
 */
public final class ItemMessageCenterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvItemMessagecenterContent;

    @NonNull
    public final TextView tvItemMessagecenterDate;

    @NonNull
    public final TextView tvItemMessagecenterPurchase;

    @NonNull
    public final TextView tvItemMessagecenterWaybill;

    private ItemMessageCenterBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvItemMessagecenterContent, @NonNull TextView tvItemMessagecenterDate,
            @NonNull TextView tvItemMessagecenterPurchase,
            @NonNull TextView tvItemMessagecenterWaybill) {
        this.rootView = rootView;
        this.tvItemMessagecenterContent = tvItemMessagecenterContent;
        this.tvItemMessagecenterDate = tvItemMessagecenterDate;
        this.tvItemMessagecenterPurchase = tvItemMessagecenterPurchase;
        this.tvItemMessagecenterWaybill = tvItemMessagecenterWaybill;
    }

    /**
     * Returns the LinearLayout type itself, which is narrower than the View declared by
     * ViewBinding.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent means the root's XML layout params are not applied during inflation.
     */
    @NonNull
    public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the root; parent still supplies its layout
        // params, and attaching happens in the next step only when asked.
        View root = inflater.inflate(R.layout.item_message_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The view must be a LinearLayout containing all four ids; a root of another type passes the
     * lookups but fails the cast with ClassCastException.
     */
    @NonNull
    public static ItemMessageCenterBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be named in the error.
        int id;
        // A missing child breaks out of this block, and falling past its end always leads to the
        // throw below.
        missingId: {
            // Ids are checked in the order content, date, purchase, waybill; if both date and
            // waybill are missing, the error names date.
            id = R.id.tv_item_messagecenter_content;
            TextView tvItemMessagecenterContent = ViewBindings.findChildViewById(rootView, id);
            if (tvItemMessagecenterContent == null) {
                break missingId;
            }

            id = R.id.tv_item_messagecenter_date;
            TextView tvItemMessagecenterDate = ViewBindings.findChildViewById(rootView, id);
            if (tvItemMessagecenterDate == null) {
                break missingId;
            }

            id = R.id.tv_item_messagecenter_purchase;
            TextView tvItemMessagecenterPurchase = ViewBindings.findChildViewById(rootView, id);
            if (tvItemMessagecenterPurchase == null) {
                break missingId;
            }

            id = R.id.tv_item_messagecenter_waybill;
            TextView tvItemMessagecenterWaybill = ViewBindings.findChildViewById(rootView, id);
            if (tvItemMessagecenterWaybill == null) {
                break missingId;
            }

            return new ItemMessageCenterBinding((LinearLayout) rootView, tvItemMessagecenterContent,
                    tvItemMessagecenterDate, tvItemMessagecenterPurchase,
                    tvItemMessagecenterWaybill);
        }
        // The last id assigned before the break is the missing one, and it is turned into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
