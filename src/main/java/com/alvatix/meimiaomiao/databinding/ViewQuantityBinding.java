/*
 * Inflates or binds a LinearLayout holding two MaterialButton views and a QuantityEditText, and
 * exposes them as final fields. inflate always ends in bind, and bind returns a binding only once
 * all three views are found; otherwise it throws.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.view.QuantityEditText;

public final class ViewQuantityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton minusButton;

  @NonNull
  public final MaterialButton plusButton;

  /**
   * Typed as QuantityEditText, so the view with id quantityTextView must be that class or a
   * subclass. Otherwise the assignment from findChildViewById fails with ClassCastException.
   */
  @NonNull
  public final QuantityEditText quantityTextView;

  private ViewQuantityBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton minusButton,
      @NonNull MaterialButton plusButton, @NonNull QuantityEditText quantityTextView) {
    this.rootView = rootView;
    this.minusButton = minusButton;
    this.plusButton = plusButton;
    this.quantityTextView = quantityTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_quantity, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true. Because root was inflated unattached, it is
      // added exactly once.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuantityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.minusButton;
      MaterialButton minusButton = ViewBindings.findChildViewById(rootView, id);
      if (minusButton == null) {
        break missingId;
      }

      id = R.id.plusButton;
      MaterialButton plusButton = ViewBindings.findChildViewById(rootView, id);
      if (plusButton == null) {
        break missingId;
      }

      id = R.id.quantityTextView;
      QuantityEditText quantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (quantityTextView == null) {
        break missingId;
      }

      return new ViewQuantityBinding((LinearLayout) rootView, minusButton, plusButton,
          quantityTextView);
    }
    // id holds the first failed lookup. For example, it is plusButton when minusButton was found
    // but plusButton was not, and quantityTextView is then never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
