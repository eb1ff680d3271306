/*
 * Binds the view_countdown_commodity layout, a LinearLayout root with five TextViews: tvDay,
 * tvDayInterval, tvHour, tvMinute and tvSecond. bind resolves them in that order and returns the
 * binding only once all five are found. Otherwise it throws a NullPointerException naming the
 * first ID it could not find. inflate creates the tree from the layout resource and then defers to
 * bind, so both paths share the same checks.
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

public final class ViewCountdownCommodityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All five TextViews are public and final, so callers use them directly but cannot swap them for
   * other views.
   */
  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayInterval;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvSecond;

  private ViewCountdownCommodityBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDay,
      @NonNull TextView tvDayInterval, @NonNull TextView tvHour, @NonNull TextView tvMinute,
      @NonNull TextView tvSecond) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.tvDayInterval = tvDayInterval;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCountdownCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is neither given parent layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCountdownCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_countdown_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCountdownCommodityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow this fixed order. If tv_hour and tv_second are both absent, tv_hour is the
      // one reported, because the search stops there.
      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_day_interval;
      TextView tvDayInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvDayInterval == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view. The root must also be a LinearLayout,
      // or the cast throws.
      return new ViewCountdownCommodityBinding((LinearLayout) rootView, tvDay, tvDayInterval, tvHour,
          tvMinute, tvSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
