/*
 * Wraps the item_exchange_apply layout, a LinearLayout root containing one text view held in the
 * tvItemExchageApplyText field. Both inflate overloads end in bind. bind finds that text view by
 * id and either returns the binding or throws naming the id.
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

public final class ItemExchangeApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemExchageApplyText;

  /**
   * Private; bind calls it only with a non-null text view and a root that has been cast to
   * LinearLayout.
   */
  private ItemExchangeApplyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemExchageApplyText) {
    this.rootView = rootView;
    this.tvItemExchageApplyText = tvItemExchageApplyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation. The view is added to the parent
   * only when attachToParent is true, and then the parent must be non-null.
   */
  @NonNull
  public static ItemExchangeApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_exchange_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeApplyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The field keeps the id's spelling, tv_item_exchage_apply_text, so the layout and this
      // lookup must use the same name.
      id = R.id.tv_item_exchage_apply_text;
      TextView tvItemExchageApplyText = ViewBindings.findChildViewById(rootView, id);
      if (tvItemExchageApplyText == null) {
        break missingId;
      }

      return new ItemExchangeApplyBinding((LinearLayout) rootView, tvItemExchageApplyText);
    }
    // The message gives the full resource name of the id, so a missing tv_item_exchage_apply_text
    // can be identified without decoding a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
