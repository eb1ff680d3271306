/*
 * Wraps the item_tooth_tag_tv layout, whose root is itself the only view, a TextView. bind
 * performs no lookups; it checks for null and casts the root.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvatix.meimiaomiao.R;

public final class ItemToothTagTvBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as the root: bind casts rootView once and stores it in both fields.
   */
  @NonNull
  public final TextView txt;

  private ItemToothTagTvBinding(@NonNull TextView rootView, @NonNull TextView txt) {
    this.rootView = rootView;
    this.txt = txt;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToothTagTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToothTagTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the TextView root is what bind receives. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_tooth_tag_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToothTagTvBinding bind(@NonNull View rootView) {
    // No id lookup dereferences rootView here, and casting null succeeds. Without this check, a
    // null root would produce a binding whose views are all null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here, so the layout root must remain
    // a TextView.
    TextView txt = (TextView) rootView;
    return new ItemToothTagTvBinding((TextView) rootView, txt);
  }
}
