/*
 * Wraps the include_presell_detail_rules_layout_temp layout. bind needs only one lookup, for the
 * discount card, because the includePreorder field is filled from the root itself. Both inflate
 * overloads end in bind.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

/**
 * Holds the views of include_presell_detail_rules_layout_temp: the pre-sale rules block of the product detail (its root, include_preorder, and the discount card).
 */
public final class IncludePresellDetailRulesLayoutTempBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewPresellRulesDiscountLayout;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout includePreorder;

  private IncludePresellDetailRulesLayoutTempBinding(@NonNull LinearLayout rootView, @NonNull CardView cardViewPresellRulesDiscountLayout, @NonNull LinearLayout includePreorder) {
    this.rootView = rootView;
    this.cardViewPresellRulesDiscountLayout = cardViewPresellRulesDiscountLayout;
    this.includePreorder = includePreorder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePresellDetailRulesLayoutTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePresellDetailRulesLayoutTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false makes the inflater return the layout's own root,
    // which bind expects.
    View root = inflater.inflate(R.layout.include_presell_detail_rules_layout_temp, parent, false);
    // With true and a null parent, the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePresellDetailRulesLayoutTempBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup; on failure id still holds this value for the message.
      id = R.id.card_view_presell_rules_discount_layout;
      CardView cardViewPresellRulesDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPresellRulesDiscountLayout == null) {
        break missingId;
      }

      // rootView is cast twice, once for the root and once for includePreorder, so a root that is
      // not a LinearLayout throws ClassCastException.
      return new IncludePresellDetailRulesLayoutTempBinding((LinearLayout) rootView, cardViewPresellRulesDiscountLayout, (LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
