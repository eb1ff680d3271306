/*
 * Inflates or wraps the order-list screen layout and resolves its seventeen child views once,
 * exposing them as final fields so callers avoid repeated lookups. Both inflate overloads funnel
 * into bind, which finds each required child under the given root and builds the instance only
 * when all are present. Otherwise bind throws, naming the first id that failed. The root must be a
 * FrameLayout, since bind casts it before handing it to the private constructor. The fields are
 * final, so they are not updated if the view tree changes after binding.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.widget.fab.FloatingActionButton;
import com.alvatix.meimiaomiao.widget.fab.FloatingActionMenu;
import com.zhouwei.mzbanner.CustomViewPager;

public final class ActivityPhoneMaintainMyOrderBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reachable only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is set once in the constructor from a lookup made in bind, and is
   * never null for a constructed instance.
   */
  @NonNull
  public final MaterialButton btSearch;

  @NonNull
  public final FloatingActionButton fab1;

  @NonNull
  public final FloatingActionButton fab2;

  @NonNull
  public final FloatingActionButton fab3;

  @NonNull
  public final FloatingActionMenu fabMenu;

  @NonNull
  public final FrameLayout frameSearch;

  @NonNull
  public final ImageView imgChange;

  @NonNull
  public final ImageView imgFouroralBack;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final TextView inputEdit;

  @NonNull
  public final RelativeLayout rlChangeOrder;

  @NonNull
  public final RelativeLayout rlSearchOrder;

  @NonNull
  public final TabLayout tabLayoutTitle;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CustomViewPager vpPhoneMaintainOrder;

  /**
   * Private so that instances come only from bind, which passes a view only after its lookup under
   * rootView succeeded.
   */
  private ActivityPhoneMaintainMyOrderBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btSearch, @NonNull FloatingActionButton fab1,
      @NonNull FloatingActionButton fab2, @NonNull FloatingActionButton fab3,
      @NonNull FloatingActionMenu fabMenu, @NonNull FrameLayout frameSearch,
      @NonNull ImageView imgChange, @NonNull ImageView imgFouroralBack,
      @NonNull ImageView imgSearch, @NonNull TextView inputEdit,
      @NonNull RelativeLayout rlChangeOrder, @NonNull RelativeLayout rlSearchOrder,
      @NonNull TabLayout tabLayoutTitle, @NonNull RelativeLayout title, @NonNull TextView tvSearch,
      @NonNull TextView tvTitle, @NonNull CustomViewPager vpPhoneMaintainOrder) {
    this.rootView = rootView;
    this.btSearch = btSearch;
    this.fab1 = fab1;
    this.fab2 = fab2;
    this.fab3 = fab3;
    this.fabMenu = fabMenu;
    this.frameSearch = frameSearch;
    this.imgChange = imgChange;
    this.imgFouroralBack = imgFouroralBack;
    this.imgSearch = imgSearch;
    this.inputEdit = inputEdit;
    this.rlChangeOrder = rlChangeOrder;
    this.rlSearchOrder = rlSearchOrder;
    this.tabLayoutTitle = tabLayoutTitle;
    this.title = title;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
    this.vpPhoneMaintainOrder = vpPhoneMaintainOrder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the view passed to bind, typed as FrameLayout through the cast made there.
    return rootView;
  }

  @NonNull
  public static ActivityPhoneMaintainMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached; use the three-argument overload when a parent's params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneMaintainMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so a parent, if given, only supplies layout
    // params; attaching is done separately below, and bind sees the same root either way.
    View root = inflater.inflate(R.layout.activity_phone_maintain_my_order, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root, so a layout missing any required id fails here with
    // the exception thrown by bind.
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneMaintainMyOrderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Reaching the end of this labeled block means the return already ran; only a break can reach
    // the throw. Lookups run in this fixed order, so if both bt_search and fab1 were absent, the
    // error names bt_search, the first one checked.
    missingId: {
      id = R.id.bt_search;
      MaterialButton btSearch = ViewBindings.findChildViewById(rootView, id);
      if (btSearch == null) {
        break missingId;
      }

      id = R.id.fab1;
      FloatingActionButton fab1 = ViewBindings.findChildViewById(rootView, id);
      if (fab1 == null) {
        break missingId;
      }

      id = R.id.fab2;
      FloatingActionButton fab2 = ViewBindings.findChildViewById(rootView, id);
      if (fab2 == null) {
        break missingId;
      }

      id = R.id.fab3;
      FloatingActionButton fab3 = ViewBindings.findChildViewById(rootView, id);
      if (fab3 == null) {
        break missingId;
      }

      id = R.id.fab_menu;
      FloatingActionMenu fabMenu = ViewBindings.findChildViewById(rootView, id);
      if (fabMenu == null) {
        break missingId;
      }

      id = R.id.frame_search;
      FrameLayout frameSearch = ViewBindings.findChildViewById(rootView, id);
      if (frameSearch == null) {
        break missingId;
      }

      id = R.id.img_change;
      ImageView imgChange = ViewBindings.findChildViewById(rootView, id);
      if (imgChange == null) {
        break missingId;
      }

      id = R.id.img_fouroral_back;
      ImageView imgFouroralBack = ViewBindings.findChildViewById(rootView, id);
      if (imgFouroralBack == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.input_edit;
      TextView inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.rl_change_order;
      RelativeLayout rlChangeOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlChangeOrder == null) {
        break missingId;
      }

      id = R.id.rl_search_order;
      RelativeLayout rlSearchOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchOrder == null) {
        break missingId;
      }

      id = R.id.tab_layout_title;
      TabLayout tabLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutTitle == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_phone_maintain_order;
      CustomViewPager vpPhoneMaintainOrder = ViewBindings.findChildViewById(rootView, id);
      if (vpPhoneMaintainOrder == null) {
        break missingId;
      }

      // The cast assumes the bound root is a FrameLayout; passing any other view type fails with
      // ClassCastException here even when all children were found.
      return new ActivityPhoneMaintainMyOrderBinding((FrameLayout) rootView, btSearch, fab1, fab2,
          fab3, fabMenu, frameSearch, imgChange, imgFouroralBack, imgSearch, inputEdit,
          rlChangeOrder, rlSearchOrder, tabLayoutTitle, title, tvSearch, tvTitle,
          vpPhoneMaintainOrder);
    }
    // id still holds the value of the lookup that failed, since nothing reassigns it after the
    // break; getResourceName turns it into the package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need no try block; for example, a missing
    // tab_layout_title gives a message ending in id/tab_layout_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
