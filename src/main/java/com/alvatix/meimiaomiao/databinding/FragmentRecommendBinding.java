/*
 * Binds the fragment_recommend layout, whose ConstraintLayout root holds a RecyclerView and an
 * ImageView found by the id tv_you_need. bind checks both children in that order and throws with
 * the missing id's resource name if either is absent. Both inflate methods route through bind, and
 * the instance only keeps the three references.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class FragmentRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Declared as ImageView, so code that treats it as a TextView would fail to compile against this
   * field.
   */
  @NonNull
  public final ImageView tvYouNeed;

  private FragmentRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycler, @NonNull ImageView tvYouNeed) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.tvYouNeed = tvYouNeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the root is attached below only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    // recycler is checked before tv_you_need, so when both are absent the message names recycler.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_you_need;
      ImageView tvYouNeed = ViewBindings.findChildViewById(rootView, id);
      if (tvYouNeed == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new FragmentRecommendBinding((ConstraintLayout) rootView, recycler, tvYouNeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
