/*
 * Binds the after-sale manager layout to typed view references. inflate builds the view tree from
 * the layout resource and hands it to bind. bind looks up five required children by id and passes
 * them, with the root, to the private constructor. Each view is then reached as a public final
 * field, and the root through getRoot.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.custom.TextViewDrawLine;
import com.alvatix.meimiaomiao.refreshlayout.BCRefreshLayout;

public final class ActivityAftersaleManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAftersaleManagerBack;

  @NonNull
  public final RecyclerView rvAftersaleList;

  @NonNull
  public final BCRefreshLayout srlAftersaleManagerRefresh;

  @NonNull
  public final TextViewDrawLine tvAftersaleExchange;

  @NonNull
  public final TextViewDrawLine tvAftersaleRecord;

  private ActivityAftersaleManagerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAftersaleManagerBack, @NonNull RecyclerView rvAftersaleList,
      @NonNull BCRefreshLayout srlAftersaleManagerRefresh,
      @NonNull TextViewDrawLine tvAftersaleExchange, @NonNull TextViewDrawLine tvAftersaleRecord) {
    this.rootView = rootView;
    this.imgAftersaleManagerBack = imgAftersaleManagerBack;
    this.rvAftersaleList = rvAftersaleList;
    this.srlAftersaleManagerRefresh = srlAftersaleManagerRefresh;
    this.tvAftersaleExchange = tvAftersaleExchange;
    this.tvAftersaleRecord = tvAftersaleRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAftersaleManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-based layout params and stays unattached, so the
    // caller must place it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAftersaleManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent is used only to build matching layout
    // params, and attaching is done below. If attachToParent is true and parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_aftersale_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAftersaleManagerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order and stop at the first null. If the back image exists but
    // rv_aftersale_list does not, id still holds R.id.rv_aftersale_list at the break, and the last
    // three lookups are skipped.
    missingId: {
      id = R.id.img_aftersale_manager_back;
      ImageView imgAftersaleManagerBack = ViewBindings.findChildViewById(rootView, id);
      if (imgAftersaleManagerBack == null) {
        break missingId;
      }

      id = R.id.rv_aftersale_list;
      RecyclerView rvAftersaleList = ViewBindings.findChildViewById(rootView, id);
      if (rvAftersaleList == null) {
        break missingId;
      }

      id = R.id.srl_aftersale_manager_refresh;
      BCRefreshLayout srlAftersaleManagerRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlAftersaleManagerRefresh == null) {
        break missingId;
      }

      id = R.id.tv_aftersale_exchange;
      TextViewDrawLine tvAftersaleExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvAftersaleExchange == null) {
        break missingId;
      }

      id = R.id.tv_aftersale_record;
      TextViewDrawLine tvAftersaleRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvAftersaleRecord == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAftersaleManagerBinding((LinearLayout) rootView, imgAftersaleManagerBack,
          rvAftersaleList, srlAftersaleManagerRefresh, tvAftersaleExchange, tvAftersaleRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
