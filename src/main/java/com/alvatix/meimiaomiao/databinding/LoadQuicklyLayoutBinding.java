/*
 * Holds the views of load_quickly_layout: a ConstraintLayout root with two MaterialButtons, two
 * ImageFilterViews, a MaterialToolbar, two TextViews and a WebView. bind checks all eight ids one
 * after another and builds the instance only when none is missing, so code using the fields needs
 * no null checks. inflate puts the optional attach step in front of bind, and the one-argument
 * inflate is the detached case.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.alvatix.meimiaomiao.R;

public final class LoadQuicklyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btCancel;

  @NonNull
  public final MaterialButton btnLoginConfirm;

  @NonNull
  public final ImageFilterView ivMain;

  @NonNull
  public final ImageFilterView ivUser;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final WebView web;

  /**
   * Private, so bind is the only way to get an instance, and the non-null state of every field
   * comes from the checks in bind.
   */
  private LoadQuicklyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btCancel, @NonNull MaterialButton btnLoginConfirm,
      @NonNull ImageFilterView ivMain, @NonNull ImageFilterView ivUser,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvMain, @NonNull TextView tvUser,
      @NonNull WebView web) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btnLoginConfirm = btnLoginConfirm;
    this.ivMain = ivMain;
    this.ivUser = ivUser;
    this.toolbar = toolbar;
    this.tvMain = tvMain;
    this.tvUser = tvUser;
    this.web = web;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadQuicklyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the returned root has already been added as the last child of
   * parent. Adding it to a container again would fail because a view can have only one parent.
   */
  @NonNull
  public static LoadQuicklyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.load_quickly_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadQuicklyLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups follow the field order, and id is reassigned before each one. So a missing web
    // view is reported only after the seven earlier ids have all been found.
    missingId: {
      id = R.id.bt_cancel;
      MaterialButton btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btn_login_confirm;
      MaterialButton btnLoginConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginConfirm == null) {
        break missingId;
      }

      id = R.id.iv_main;
      ImageFilterView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageFilterView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_main;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.web;
      WebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Calling bind on a view of
      // another type throws ClassCastException here even when all children are found.
      return new LoadQuicklyLayoutBinding((ConstraintLayout) rootView, btCancel, btnLoginConfirm,
          ivMain, ivUser, toolbar, tvMain, tvUser, web);
    }
    // Runs only after a break from the block above, so id holds the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
