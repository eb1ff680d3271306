/*
 * Wraps the item_live_quality_tag layout, whose root is a single TextView, so the same view is
 * exposed both as the root and as llLiveQuality. bind does no child lookups and so cannot fail on
 * a missing id; it only rejects null and casts.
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

public final class ItemLiveQualityTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, because bind passes one view for both.
   */
  @NonNull
  public final TextView llLiveQuality;

  private ItemLiveQualityTagBinding(@NonNull TextView rootView, @NonNull TextView llLiveQuality) {
    this.rootView = rootView;
    this.llLiveQuality = llLiveQuality;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveQualityTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveQualityTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_quality_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveQualityTagBinding bind(@NonNull View rootView) {
    // A null cast succeeds in Java, so without this check the binding would be built holding null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if rootView is not a TextView.
    TextView llLiveQuality = (TextView) rootView;

    return new ItemLiveQualityTagBinding((TextView) rootView, llLiveQuality);
  }
}
