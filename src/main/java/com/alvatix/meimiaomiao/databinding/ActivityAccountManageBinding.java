/*
 * Binds the account management layout, a LinearLayout root with three ImageViews, a ListView and a
 * RelativeLayout, each exposed as a final typed field. inflate creates the view tree and delegates
 * to bind. bind resolves the five children by ID in order and builds the binding only when all of
 * them exist; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ActivityAccountManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAccountmanageAdd;

  @NonNull
  public final ImageView imgAccountmanageBack;

  @NonNull
  public final ImageView imgFgMyorderNoOrder;

  /**
   * Exposed as a plain ListView; nothing here gives it an adapter or items, so filling it is left
   * to the caller.
   */
  @NonNull
  public final ListView lvAccountmanageCompany;

  @NonNull
  public final RelativeLayout rlFgMyorderNoOrder;

  private ActivityAccountManageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAccountmanageAdd, @NonNull ImageView imgAccountmanageBack,
      @NonNull ImageView imgFgMyorderNoOrder, @NonNull ListView lvAccountmanageCompany,
      @NonNull RelativeLayout rlFgMyorderNoOrder) {
    this.rootView = rootView;
    this.imgAccountmanageAdd = imgAccountmanageAdd;
    this.imgAccountmanageBack = imgAccountmanageBack;
    this.imgFgMyorderNoOrder = imgFgMyorderNoOrder;
    this.lvAccountmanageCompany = lvAccountmanageCompany;
    this.rlFgMyorderNoOrder = rlFgMyorderNoOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: nothing is attached and no container layout params
    // are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is the layout's top view that bind expects. When
    // attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.activity_account_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountManageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported below.
    int id;
    missingId: {
      // Lookups run in this order, and the first one that returns null leaves the block with id
      // still naming it.
      id = R.id.img_accountmanage_add;
      ImageView imgAccountmanageAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAccountmanageAdd == null) {
        break missingId;
      }

      id = R.id.img_accountmanage_back;
      ImageView imgAccountmanageBack = ViewBindings.findChildViewById(rootView, id);
      if (imgAccountmanageBack == null) {
        break missingId;
      }

      id = R.id.img_fg_myorder_noOrder;
      ImageView imgFgMyorderNoOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgFgMyorderNoOrder == null) {
        break missingId;
      }

      id = R.id.lv_accountmanage_company;
      ListView lvAccountmanageCompany = ViewBindings.findChildViewById(rootView, id);
      if (lvAccountmanageCompany == null) {
        break missingId;
      }

      id = R.id.rl_fg_myorder_noOrder;
      RelativeLayout rlFgMyorderNoOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlFgMyorderNoOrder == null) {
        break missingId;
      }

      // Reached only with all five views present. The cast requires the layout root to be a
      // LinearLayout.
      return new ActivityAccountManageBinding((LinearLayout) rootView, imgAccountmanageAdd,
          imgAccountmanageBack, imgFgMyorderNoOrder, lvAccountmanageCompany, rlFgMyorderNoOrder);
    }
    // If, say, lv_accountmanage_company were absent, the three image lookups succeed, id is
    // R.id.lv_accountmanage_company, and the exception message ends in
    // id/lv_accountmanage_company.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
