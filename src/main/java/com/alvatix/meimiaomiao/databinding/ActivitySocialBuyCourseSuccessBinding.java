/*
 * Binds the activity_social_buy_course_success layout, rooted in a LinearLayout, to a holder with
 * one TextView and one Toolbar. inflate builds the tree and calls bind. bind checks the two ids in
 * order and either returns the holder or throws, naming whichever id it failed to find first.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ActivitySocialBuyCourseSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed TextView, so a Button or any other TextView subclass with this id satisfies the lookup.
   */
  @NonNull
  public final TextView btn;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, after both lookups succeed, so neither field is null.
   */
  private ActivitySocialBuyCourseSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btn, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btn = btn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocialBuyCourseSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialBuyCourseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below, so it needs a non-null parent when true.
    View root = inflater.inflate(R.layout.activity_social_buy_course_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocialBuyCourseSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If btn and toolbar are both missing, the message names btn, since the lookups stop at the
      // first failure.
      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root passed to bind is a LinearLayout.
      return new ActivitySocialBuyCourseSuccessBinding((LinearLayout) rootView, btn, toolbar);
    }
    // getResourceName resolves the id left from the failed lookup into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
