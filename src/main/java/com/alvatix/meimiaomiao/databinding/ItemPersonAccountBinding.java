/*
 * Binds the item_person_account layout, whose root is itself a MaterialButton. Because of that,
 * bind performs no id lookups and the one public field is the root itself.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.alvatix.meimiaomiao.R;

public final class ItemPersonAccountBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  /**
   * This is the same object as rootView; bind casts the root once and passes it for both.
   */
  @NonNull
  public final MaterialButton button;

  private ItemPersonAccountBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_person_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonAccountBinding bind(@NonNull View rootView) {
    // Casting null would succeed without error and produce a binding with null fields, so a null
    // root is rejected here with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any view type other than MaterialButton throws ClassCastException here.
    MaterialButton button = (MaterialButton) rootView;

    return new ItemPersonAccountBinding((MaterialButton) rootView, button);
  }
}
