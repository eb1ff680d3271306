/*
 * Wraps the device single-result layout, a ConstraintLayout holding a MaterialSwitch, three
 * RecyclerViews, a CustomHorizontalScrollView and two TextViews, in one object with a typed field
 * per view. inflate builds the view tree and passes it to bind, and bind can also be called on a
 * tree that already exists. bind either finds every required child by id and returns a binding
 * whose fields are all non-null, or throws, so callers never receive a partly filled instance.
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

import com.google.android.material.materialswitch.MaterialSwitch;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.view.CustomHorizontalScrollView;

public final class FragmentDeviceSingleResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialSwitch checkbox;

  @NonNull
  public final RecyclerView recyclerDetail;

  @NonNull
  public final RecyclerView recyclerHeader;

  @NonNull
  public final RecyclerView recyclerType;

  @NonNull
  public final CustomHorizontalScrollView scrollDetail;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvHeaderTips;

  /**
   * Private, so each instance comes from bind after every view has been found.
   */
  private FragmentDeviceSingleResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialSwitch checkbox, @NonNull RecyclerView recyclerDetail,
      @NonNull RecyclerView recyclerHeader, @NonNull RecyclerView recyclerType,
      @NonNull CustomHorizontalScrollView scrollDetail, @NonNull TextView tvHeader,
      @NonNull TextView tvHeaderTips) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.recyclerDetail = recyclerDetail;
    this.recyclerHeader = recyclerHeader;
    this.recyclerType = recyclerType;
    this.scrollDetail = scrollDetail;
    this.tvHeader = tvHeader;
    this.tvHeaderTips = tvHeaderTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceSingleResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceSingleResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because attaching would make it return the parent
    // instead of the layout root that bind needs. parent is still passed so the root gets layout
    // params suited to it. With attachToParent true, a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_device_single_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceSingleResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The checks run in this fixed order, so when several views are absent only the earliest is
      // reported. For example, with both recycler_header and tv_header absent, the message names
      // recycler_header.
      id = R.id.checkbox;
      MaterialSwitch checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.recycler_detail;
      RecyclerView recyclerDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDetail == null) {
        break missingId;
      }

      id = R.id.recycler_header;
      RecyclerView recyclerHeader = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHeader == null) {
        break missingId;
      }

      id = R.id.recycler_type;
      RecyclerView recyclerType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerType == null) {
        break missingId;
      }

      id = R.id.scroll_detail;
      CustomHorizontalScrollView scrollDetail = ViewBindings.findChildViewById(rootView, id);
      if (scrollDetail == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_header_tips;
      TextView tvHeaderTips = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTips == null) {
        break missingId;
      }

      // The root is assumed to be a ConstraintLayout, and any other root type fails this cast with
      // a ClassCastException.
      return new FragmentDeviceSingleResultBinding((ConstraintLayout) rootView, checkbox,
          recyclerDetail, recyclerHeader, recyclerType, scrollDetail, tvHeader, tvHeaderTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
