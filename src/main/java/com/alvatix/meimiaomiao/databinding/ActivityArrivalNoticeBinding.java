/*
 * Inflates the R.layout.activity_arrival_notice layout, or wraps a view already inflated from it,
 * and exposes its RelativeLayout root and eight child views as final fields. Both inflate
 * overloads end in bind, which looks up each child by id in field order and calls the private
 * constructor only when every lookup succeeds, so no field of a returned instance is null. A
 * missing child instead raises a NullPointerException naming its resource.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.alvatix.meimiaomiao.R;

public final class ActivityArrivalNoticeBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot with its concrete RelativeLayout type, which the cast
   * in bind guarantees.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnClear;

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final ImageView imgAll;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final CommonTabLayout tab;

  @NonNull
  public final Toolbar toolbar;

  private ActivityArrivalNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnClear, @NonNull AppCompatButton btnDelete,
      @NonNull ImageView imgAll, @NonNull LinearLayout llAll, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView recycler, @NonNull CommonTabLayout tab, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnDelete = btnDelete;
    this.imgAll = imgAll;
    this.llAll = llAll;
    this.llEmpty = llEmpty;
    this.recycler = recycler;
    this.tab = tab;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArrivalNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArrivalNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the layout's own root rather than parent,
    // which bind needs; parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_arrival_notice, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArrivalNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_clear;
      // The result is cast to the declared type, so a btn_clear of another class throws
      // ClassCastException here rather than reaching the null check.
      AppCompatButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      AppCompatButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.img_all;
      ImageView imgAll = ViewBindings.findChildViewById(rootView, id);
      if (imgAll == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tab;
      CommonTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityArrivalNoticeBinding((RelativeLayout) rootView, btnClear, btnDelete,
          imgAll, llAll, llEmpty, recycler, tab, toolbar);
    }
    // Only the first missing view is named: if btn_delete and tab are both absent, the message
    // names btn_delete, the earlier lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
