/*
 * Gives typed access to the views of the fragment_commodity_detail layout. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up each required child by ID and
 * hands them all to the private constructor. Callers then reach every child through a public final
 * field instead of repeated lookups. The only state held is these view references, fixed once bind
 * succeeds; getRoot returns the top-level ConstraintLayout.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.alvatix.meimiaomiao.R;

public final class FragmentCommodityDetailBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout there. It is private and exposed only
   * through getRoot, so callers cannot swap the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView badgeDevicePk;

  @NonNull
  public final TextView badgeService;

  @NonNull
  public final TextView badgeTrolley;

  @NonNull
  public final ImageFilterView ball;

  /**
   * Barriers are ConstraintLayout helper views, not visible widgets, yet they are looked up like
   * any other child, so bind fails if the layout drops one of them.
   */
  @NonNull
  public final Barrier barrierTrolleyLeft;

  @NonNull
  public final Barrier barrierTrolleyRight;

  @NonNull
  public final MaterialButton btCollect;

  @NonNull
  public final MaterialButton btDevicePk;

  @NonNull
  public final MaterialButton btService;

  @NonNull
  public final MaterialButton btTrolley;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MaterialButton buttonDevice;

  @NonNull
  public final MaterialButton buttonLeft;

  @NonNull
  public final MaterialButton buttonRight;

  /**
   * frameBottom is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View frameBottom;

  @NonNull
  public final FrameLayout frameTitle;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to the views it references, so
   * toggling one of these three fields shows or hides a whole set of children at once.
   */
  @NonNull
  public final Group groupBase;

  @NonNull
  public final Group groupBottom;

  @NonNull
  public final Group groupDevice;

  @NonNull
  public final ImageView ivAi;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeableImageView ivLive;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RecyclerView recyclerFragment;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvBugTag;

  private FragmentCommodityDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView badgeDevicePk, @NonNull TextView badgeService,
      @NonNull TextView badgeTrolley, @NonNull ImageFilterView ball,
      @NonNull Barrier barrierTrolleyLeft, @NonNull Barrier barrierTrolleyRight,
      @NonNull MaterialButton btCollect, @NonNull MaterialButton btDevicePk,
      @NonNull MaterialButton btService, @NonNull MaterialButton btTrolley,
      @NonNull MaterialButton button, @NonNull MaterialButton buttonDevice,
      @NonNull MaterialButton buttonLeft, @NonNull MaterialButton buttonRight,
      @NonNull View frameBottom, @NonNull FrameLayout frameTitle, @NonNull Group groupBase,
      @NonNull Group groupBottom, @NonNull Group groupDevice, @NonNull ImageView ivAi,
      @NonNull ImageView ivBack, @NonNull ShapeableImageView ivLive, @NonNull ImageView ivMore,
      @NonNull ImageView ivShare, @NonNull RecyclerView recyclerFragment,
      @NonNull TabLayout tabLayout, @NonNull TextView tvBugTag) {
    this.rootView = rootView;
    this.badgeDevicePk = badgeDevicePk;
    this.badgeService = badgeService;
    this.badgeTrolley = badgeTrolley;
    this.ball = ball;
    this.barrierTrolleyLeft = barrierTrolleyLeft;
    this.barrierTrolleyRight = barrierTrolleyRight;
    this.btCollect = btCollect;
    this.btDevicePk = btDevicePk;
    this.btService = btService;
    this.btTrolley = btTrolley;
    this.button = button;
    this.buttonDevice = buttonDevice;
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.frameBottom = frameBottom;
    this.frameTitle = frameTitle;
    this.groupBase = groupBase;
    this.groupBottom = groupBottom;
    this.groupDevice = groupDevice;
    this.ivAi = ivAi;
    this.ivBack = ivBack;
    this.ivLive = ivLive;
    this.ivMore = ivMore;
    this.ivShare = ivShare;
    this.recyclerFragment = recyclerFragment;
    this.tabLayout = tabLayout;
    this.tvBugTag = tvBugTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object bind received, not a copy, so attaching it to a parent or
    // removing it affects the binding's views directly.
    return rootView;
  }

  @NonNull
  public static FragmentCommodityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment. With a null parent the inflater cannot build
    // LayoutParams from the root element's layout_ attributes, so the caller must supply or
    // replace them when adding the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommodityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent is
    // used only so the root gets LayoutParams of the parent's type; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.fragment_commodity_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. With false, a null parent is allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child throws only once the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCommodityDetailBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    // Every lookup either continues or breaks out of this labeled block with id still holding the
    // ID that failed. Success returns from inside the block, so the code after it runs only when
    // some view was not found.
    missingId: {
      id = R.id.badge_device_pk;
      // findChildViewById searches the views below rootView, not rootView itself. The declared
      // local type decides the returned type, so a view of another class under this ID fails with
      // a ClassCastException here rather than returning null.
      TextView badgeDevicePk = ViewBindings.findChildViewById(rootView, id);
      if (badgeDevicePk == null) {
        break missingId;
      }

      // The lookups run in a fixed order, and that order decides which ID is reported. For
      // example, if both iv_ai and tv_bug_tag are absent, the message names iv_ai, since it is
      // checked first and the block exits there.
      id = R.id.badge_service;
      TextView badgeService = ViewBindings.findChildViewById(rootView, id);
      if (badgeService == null) {
        break missingId;
      }

      id = R.id.badge_trolley;
      TextView badgeTrolley = ViewBindings.findChildViewById(rootView, id);
      if (badgeTrolley == null) {
        break missingId;
      }

      id = R.id.ball;
      ImageFilterView ball = ViewBindings.findChildViewById(rootView, id);
      if (ball == null) {
        break missingId;
      }

      id = R.id.barrier_trolley_left;
      Barrier barrierTrolleyLeft = ViewBindings.findChildViewById(rootView, id);
      if (barrierTrolleyLeft == null) {
        break missingId;
      }

      id = R.id.barrier_trolley_right;
      Barrier barrierTrolleyRight = ViewBindings.findChildViewById(rootView, id);
      if (barrierTrolleyRight == null) {
        break missingId;
      }

      id = R.id.bt_collect;
      MaterialButton btCollect = ViewBindings.findChildViewById(rootView, id);
      if (btCollect == null) {
        break missingId;
      }

      id = R.id.bt_device_pk;
      MaterialButton btDevicePk = ViewBindings.findChildViewById(rootView, id);
      if (btDevicePk == null) {
        break missingId;
      }

      id = R.id.bt_service;
      MaterialButton btService = ViewBindings.findChildViewById(rootView, id);
      if (btService == null) {
        break missingId;
      }

      id = R.id.bt_trolley;
      MaterialButton btTrolley = ViewBindings.findChildViewById(rootView, id);
      if (btTrolley == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button_device;
      MaterialButton buttonDevice = ViewBindings.findChildViewById(rootView, id);
      if (buttonDevice == null) {
        break missingId;
      }

      id = R.id.button_left;
      MaterialButton buttonLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeft == null) {
        break missingId;
      }

      id = R.id.button_right;
      MaterialButton buttonRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonRight == null) {
        break missingId;
      }

      id = R.id.frame_bottom;
      View frameBottom = ViewBindings.findChildViewById(rootView, id);
      if (frameBottom == null) {
        break missingId;
      }

      id = R.id.frame_title;
      FrameLayout frameTitle = ViewBindings.findChildViewById(rootView, id);
      if (frameTitle == null) {
        break missingId;
      }

      id = R.id.group_base;
      // Group and Barrier references are resolved against the ConstraintLayout later; bind only
      // checks that the helper views themselves exist.
      Group groupBase = ViewBindings.findChildViewById(rootView, id);
      if (groupBase == null) {
        break missingId;
      }

      id = R.id.group_bottom;
      Group groupBottom = ViewBindings.findChildViewById(rootView, id);
      if (groupBottom == null) {
        break missingId;
      }

      id = R.id.group_device;
      Group groupDevice = ViewBindings.findChildViewById(rootView, id);
      if (groupDevice == null) {
        break missingId;
      }

      id = R.id.iv_ai;
      ImageView ivAi = ViewBindings.findChildViewById(rootView, id);
      if (ivAi == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_live;
      ShapeableImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.recycler_fragment;
      RecyclerView recyclerFragment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFragment == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_bug_tag;
      TextView tvBugTag = ViewBindings.findChildViewById(rootView, id);
      if (tvBugTag == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is reached only after all 27 children are found. If rootView
      // is some other type, it throws a ClassCastException rather than the missing-view error.
      return new FragmentCommodityDetailBinding((ConstraintLayout) rootView, badgeDevicePk,
          badgeService, badgeTrolley, ball, barrierTrolleyLeft, barrierTrolleyRight, btCollect,
          btDevicePk, btService, btTrolley, button, buttonDevice, buttonLeft, buttonRight,
          frameBottom, frameTitle, groupBase, groupBottom, groupDevice, ivAi, ivBack, ivLive,
          ivMore, ivShare, recyclerFragment, tabLayout, tvBugTag);
    }
    // getResourceName gives the full "package:type/entry" form, such as "…:id/tv_bug_tag", which
    // makes the message identify the exact layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never holds a half-filled binding; bind
    // yields a complete object or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
