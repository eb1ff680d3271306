/*
 * Binds item_engineer_city, whose whole layout is a single AutofitTextView, so the root and txt
 * are the same view.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.widget.autofittextview.AutofitTextView;

public final class ItemEngineerCityBinding implements ViewBinding {
  @NonNull
  private final AutofitTextView rootView;

  @NonNull
  public final AutofitTextView txt;

  private ItemEngineerCityBinding(@NonNull AutofitTextView rootView, @NonNull AutofitTextView txt) {
    this.rootView = rootView;
    this.txt = txt;
  }

  @Override
  @NonNull
  public AutofitTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEngineerCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEngineerCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_engineer_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEngineerCityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AutofitTextView txt = (AutofitTextView) rootView;

    // Passing the same object twice means getRoot() and txt refer to one view.
    return new ItemEngineerCityBinding((AutofitTextView) rootView, txt);
  }
}
