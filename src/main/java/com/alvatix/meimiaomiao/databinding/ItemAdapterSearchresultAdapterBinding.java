/*
 * Binds the single-TextView row of the item_adapter_searchresult_adapter layout, giving callers a
 * typed reference to that text view and to its LinearLayout root. Both inflate overloads funnel
 * into bind, which throws a NullPointerException naming the id if the text view is not found.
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

public final class ItemAdapterSearchresultAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemAdapterSearchresultAdapterDrawable;

  private ItemAdapterSearchresultAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemAdapterSearchresultAdapterDrawable) {
    this.rootView = rootView;
    this.tvItemAdapterSearchresultAdapterDrawable = tvItemAdapterSearchresultAdapterDrawable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterSearchresultAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterSearchresultAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to parent only when attachToParent is true,
    // which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_adapter_searchresult_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterSearchresultAdapterBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_item_adapter_searchresult_adapter_drawable;
      TextView tvItemAdapterSearchresultAdapterDrawable = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAdapterSearchresultAdapterDrawable == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise a ClassCastException
      // is thrown here instead of the missing-view error.
      return new ItemAdapterSearchresultAdapterBinding((LinearLayout) rootView,
          tvItemAdapterSearchresultAdapterDrawable);
    }
    // Only reachable after the single lookup fails, so id is the text view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
