/*
 * Binds the five required views of the dialog_device_time_bottom layout to final fields: a
 * divider, two RecyclerViews and two TextViews. The inflate overloads inflate the resource and
 * delegate to bind. bind searches the root's children by ID in a fixed order and builds the
 * binding only once every view is found. If any is missing, bind throws a NullPointerException
 * carrying that ID's resource name instead of returning a partial binding.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.alvatix.meimiaomiao.R;

public final class DialogDeviceTimeBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialDivider dividerLine;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private DialogDeviceTimeBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialDivider dividerLine, @NonNull RecyclerView rvDetail,
      @NonNull RecyclerView rvTime, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.rvDetail = rvDetail;
    this.rvTime = rvTime;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeviceTimeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceTimeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself; a non-null parent only
    // shapes its layout params until addView below.
    View root = inflater.inflate(R.layout.dialog_device_time_bottom, parent, false);
    // With attachToParent true a null parent fails at addView, so callers asking to attach must
    // pass one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceTimeBottomBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is named in the exception below.
    int id;
    // The first failed lookup breaks out here with id still set to that view's ID; e.g. a missing
    // rv_time leaves tv_time and tv_title unsearched.
    missingId: {
      id = R.id.divider_line;
      MaterialDivider dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.rv_detail;
      RecyclerView rvDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.rv_time;
      RecyclerView rvTime = ViewBindings.findChildViewById(rootView, id);
      if (rvTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root element has another class
      // fails here with ClassCastException.
      return new DialogDeviceTimeBottomBinding((ConstraintLayout) rootView, dividerLine, rvDetail,
          rvTime, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
