/*
 * Binds include_presell_banner_bottom_layout to fifteen typed view fields plus the root. The
 * inflate overloads build the tree from that layout and pass its root to bind. bind checks
 * fourteen child ids one after another and reuses the root itself as rlPresellDetailBottom. Every
 * field is final and non-null once an instance exists, because the only constructor is private and
 * is reached only after every lookup succeeds. The first missing id ends the search and is named
 * in a NullPointerException.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class IncludePresellBannerBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up first in bind, so a layout missing it is reported ahead of any other absent child.
   */
  @NonNull
  public final ImageView ivPresellBannerbottomIcon;

  @NonNull
  public final LinearLayout linearPresellBannerbottomBeginTime;

  @NonNull
  public final LinearLayout linearPresellBannerbottomPeopleSize;

  @NonNull
  public final LinearLayout linearPresellBannerbottomTimeLayout;

  /**
   * Not a child: bind sets this to the root view, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlPresellDetailBottom;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView tvPresellBannerbottomBeginTime;

  @NonNull
  public final TextView tvPresellBannerbottomPeopleSize;

  @NonNull
  public final TextView tvPresellBannerbottomTimeDay;

  @NonNull
  public final TextView tvPresellBannerbottomTimeHour;

  @NonNull
  public final TextView tvPresellBannerbottomTimeMinutes;

  @NonNull
  public final TextView tvPresellBannerbottomTimeSeconds;

  /**
   * Argument order must match the call in bind exactly. Many parameters share the TextView and
   * LinearLayout types, so a swap would still compile.
   */
  private IncludePresellBannerBottomLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPresellBannerbottomIcon,
      @NonNull LinearLayout linearPresellBannerbottomBeginTime,
      @NonNull LinearLayout linearPresellBannerbottomPeopleSize,
      @NonNull LinearLayout linearPresellBannerbottomTimeLayout,
      @NonNull RelativeLayout rlPresellDetailBottom, @NonNull TextView textView12,
      @NonNull TextView textView13, @NonNull TextView textView14, @NonNull TextView textView15,
      @NonNull TextView tvPresellBannerbottomBeginTime,
      @NonNull TextView tvPresellBannerbottomPeopleSize,
      @NonNull TextView tvPresellBannerbottomTimeDay,
      @NonNull TextView tvPresellBannerbottomTimeHour,
      @NonNull TextView tvPresellBannerbottomTimeMinutes,
      @NonNull TextView tvPresellBannerbottomTimeSeconds) {
    this.rootView = rootView;
    this.ivPresellBannerbottomIcon = ivPresellBannerbottomIcon;
    this.linearPresellBannerbottomBeginTime = linearPresellBannerbottomBeginTime;
    this.linearPresellBannerbottomPeopleSize = linearPresellBannerbottomPeopleSize;
    this.linearPresellBannerbottomTimeLayout = linearPresellBannerbottomTimeLayout;
    this.rlPresellDetailBottom = rlPresellDetailBottom;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.tvPresellBannerbottomBeginTime = tvPresellBannerbottomBeginTime;
    this.tvPresellBannerbottomPeopleSize = tvPresellBannerbottomPeopleSize;
    this.tvPresellBannerbottomTimeDay = tvPresellBannerbottomTimeDay;
    this.tvPresellBannerbottomTimeHour = tvPresellBannerbottomTimeHour;
    this.tvPresellBannerbottomTimeMinutes = tvPresellBannerbottomTimeMinutes;
    this.tvPresellBannerbottomTimeSeconds = tvPresellBannerbottomTimeSeconds;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePresellBannerBottomLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached result: with no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePresellBannerBottomLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root that parent's layout
    // params. The explicit addView below then attaches it only on request, which fails if parent
    // is null.
    View root = inflater.inflate(R.layout.include_presell_banner_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePresellBannerBottomLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break anywhere in this block jumps to the lines after it, with id still holding the id
    // that failed, and later lookups never run. For example, a layout missing both textView13 and
    // tv_presell_bannerbottom_time_day reports only textView13.
    missingId: {
      id = R.id.iv_presell_bannerbottom_icon;
      // findChildViewById searches the views below rootView, so an id placed on the root itself
      // would not be found here.
      ImageView ivPresellBannerbottomIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPresellBannerbottomIcon == null) {
        break missingId;
      }

      id = R.id.linear_presell_bannerbottom_begin_time;
      LinearLayout linearPresellBannerbottomBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (linearPresellBannerbottomBeginTime == null) {
        break missingId;
      }

      id = R.id.linear_presell_bannerbottom_people_size;
      LinearLayout linearPresellBannerbottomPeopleSize = ViewBindings.findChildViewById(rootView, id);
      if (linearPresellBannerbottomPeopleSize == null) {
        break missingId;
      }

      id = R.id.linear_presell_bannerbottom_time_layout;
      LinearLayout linearPresellBannerbottomTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearPresellBannerbottomTimeLayout == null) {
        break missingId;
      }

      // The root is reused instead of looked up, so no id is checked at this step. A root of
      // another class fails here with ClassCastException rather than through the missing-id path.
      RelativeLayout rlPresellDetailBottom = (RelativeLayout) rootView;

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.tv_presell_bannerbottom_begin_time;
      TextView tvPresellBannerbottomBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPresellBannerbottomBeginTime == null) {
        break missingId;
      }

      id = R.id.tv_presell_bannerbottom_people_size;
      TextView tvPresellBannerbottomPeopleSize = ViewBindings.findChildViewById(rootView, id);
      if (tvPresellBannerbottomPeopleSize == null) {
        break missingId;
      }

      id = R.id.tv_presell_bannerbottom_time_day;
      TextView tvPresellBannerbottomTimeDay = ViewBindings.findChildViewById(rootView, id);
      if (tvPresellBannerbottomTimeDay == null) {
        break missingId;
      }

      id = R.id.tv_presell_bannerbottom_time_hour;
      TextView tvPresellBannerbottomTimeHour = ViewBindings.findChildViewById(rootView, id);
      if (tvPresellBannerbottomTimeHour == null) {
        break missingId;
      }

      id = R.id.tv_presell_bannerbottom_time_minutes;
      TextView tvPresellBannerbottomTimeMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvPresellBannerbottomTimeMinutes == null) {
        break missingId;
      }

      // Last check: when it passes, all fourteen children exist and the constructor below can run.
      id = R.id.tv_presell_bannerbottom_time_seconds;
      TextView tvPresellBannerbottomTimeSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvPresellBannerbottomTimeSeconds == null) {
        break missingId;
      }

      // The root is cast again here for the rootView field; it is the same object as
      // rlPresellDetailBottom.
      return new IncludePresellBannerBottomLayoutBinding((RelativeLayout) rootView,
          ivPresellBannerbottomIcon, linearPresellBannerbottomBeginTime,
          linearPresellBannerbottomPeopleSize, linearPresellBannerbottomTimeLayout,
          rlPresellDetailBottom, textView12, textView13, textView14, textView15,
          tvPresellBannerbottomBeginTime, tvPresellBannerbottomPeopleSize,
          tvPresellBannerbottomTimeDay, tvPresellBannerbottomTimeHour,
          tvPresellBannerbottomTimeMinutes, tvPresellBannerbottomTimeSeconds);
    }
    // Turns the saved id into its full resource name for the message, so the exception shows which
    // child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
