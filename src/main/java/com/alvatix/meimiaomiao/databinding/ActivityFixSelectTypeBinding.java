/*
 * Binds the activity_fix_select_type layout to four RelativeLayout children and a toolbar under a
 * LinearLayout root. Both inflate overloads end in bind, which checks the five IDs in turn. It
 * builds an instance only when every one is present, so callers can use the fields without null
 * checks. The first missing ID aborts the bind with a NullPointerException that names it.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ActivityFixSelectTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlEngineer;

  @NonNull
  public final RelativeLayout rlFix;

  @NonNull
  public final RelativeLayout rlOrder;

  @NonNull
  public final RelativeLayout rlWidgetFix;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private ActivityFixSelectTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlEngineer, @NonNull RelativeLayout rlFix,
      @NonNull RelativeLayout rlOrder, @NonNull RelativeLayout rlWidgetFix,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rlEngineer = rlEngineer;
    this.rlFix = rlFix;
    this.rlOrder = rlOrder;
    this.rlWidgetFix = rlWidgetFix;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFixSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFixSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the addView below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fix_select_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFixSelectTypeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID to report.
    int id;
    // Order matters for reporting: rl_engineer is checked first and toolbar last, so if rl_fix and
    // toolbar are both absent the message names rl_fix.
    missingId: {
      id = R.id.rl_engineer;
      RelativeLayout rlEngineer = ViewBindings.findChildViewById(rootView, id);
      if (rlEngineer == null) {
        break missingId;
      }

      id = R.id.rl_fix;
      RelativeLayout rlFix = ViewBindings.findChildViewById(rootView, id);
      if (rlFix == null) {
        break missingId;
      }

      id = R.id.rl_order;
      RelativeLayout rlOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlOrder == null) {
        break missingId;
      }

      id = R.id.rl_widget_fix;
      RelativeLayout rlWidgetFix = ViewBindings.findChildViewById(rootView, id);
      if (rlWidgetFix == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; otherwise this cast throws ClassCastException after all
      // lookups have succeeded.
      return new ActivityFixSelectTypeBinding((LinearLayout) rootView, rlEngineer, rlFix, rlOrder,
          rlWidgetFix, toolbar);
    }
    // id is assigned before every lookup, so after a break it holds the ID whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
