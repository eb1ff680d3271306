/*
 * Binds the room top bar views to fields of one object: image views, a RelativeLayout, an
 * AudiencePortraitRecyclerView, three TextViews and a Barrier. Unlike a layout with its own root,
 * inflate adds the layout's views directly into the given parent and then binds that parent. So
 * getRoot returns the caller's parent rather than a new view. bind looks up all nine views in a
 * fixed alphabetical order of their fields. It either returns a complete binding or throws, naming
 * the first id it could not find.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;
import com.netease.biz_live.yunxin.live.ui.widget.AudiencePortraitRecyclerView;

public final class ViewIncludeRoomTopBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever parent the caller supplied, so bind makes
   * no cast.
   */
  @NonNull
  private final View rootView;

  /**
   * A Barrier is a ConstraintLayout helper placed at the outer edge of the views it references. It
   * is looked up like any other child and is just as required.
   */
  @NonNull
  public final Barrier brAnchorBriefInfoEnd;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView ivAnchorPortrait;

  @NonNull
  public final ImageView ivRoomClose;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final AudiencePortraitRecyclerView rvAnchorPortraitList;

  @NonNull
  public final TextView tvAnchorCoinCount;

  @NonNull
  public final TextView tvAnchorNickname;

  @NonNull
  public final TextView tvAudienceCount;

  private ViewIncludeRoomTopBinding(@NonNull View rootView,
      @NonNull Barrier brAnchorBriefInfoEnd, @NonNull ImageView imgShare,
      @NonNull ImageView ivAnchorPortrait, @NonNull ImageView ivRoomClose,
      @NonNull RelativeLayout rlTitle, @NonNull AudiencePortraitRecyclerView rvAnchorPortraitList,
      @NonNull TextView tvAnchorCoinCount, @NonNull TextView tvAnchorNickname,
      @NonNull TextView tvAudienceCount) {
    this.rootView = rootView;
    this.brAnchorBriefInfoEnd = brAnchorBriefInfoEnd;
    this.imgShare = imgShare;
    this.ivAnchorPortrait = ivAnchorPortrait;
    this.ivRoomClose = ivRoomClose;
    this.rlTitle = rlTitle;
    this.rvAnchorPortraitList = rvAnchorPortraitList;
    this.tvAnchorCoinCount = tvAnchorCoinCount;
    this.tvAnchorNickname = tvAnchorNickname;
    this.tvAudienceCount = tvAudienceCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIncludeRoomTopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at run time, so a null parent is rejected here. Without a
    // parent, the inflated views would have nowhere to go and bind would have no root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because parent is non-null. Its return value is
    // not kept, since parent is the view that bind receives.
    inflater.inflate(R.layout.view_include_room_top, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewIncludeRoomTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.br_anchor_brief_info_end;
      Barrier brAnchorBriefInfoEnd = ViewBindings.findChildViewById(rootView, id);
      if (brAnchorBriefInfoEnd == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.iv_anchor_portrait;
      ImageView ivAnchorPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorPortrait == null) {
        break missingId;
      }

      id = R.id.iv_room_close;
      ImageView ivRoomClose = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomClose == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_anchor_portrait_list;
      AudiencePortraitRecyclerView rvAnchorPortraitList = ViewBindings.findChildViewById(rootView, id);
      if (rvAnchorPortraitList == null) {
        break missingId;
      }

      id = R.id.tv_anchor_coin_count;
      TextView tvAnchorCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorCoinCount == null) {
        break missingId;
      }

      id = R.id.tv_anchor_nickname;
      TextView tvAnchorNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorNickname == null) {
        break missingId;
      }

      id = R.id.tv_audience_count;
      TextView tvAudienceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAudienceCount == null) {
        break missingId;
      }

      return new ViewIncludeRoomTopBinding(rootView, brAnchorBriefInfoEnd, imgShare,
          ivAnchorPortrait, ivRoomClose, rlTitle, rvAnchorPortraitList, tvAnchorCoinCount,
          tvAnchorNickname, tvAudienceCount);
    }
    // id still holds the last value set before the break. For example, it is rl_title when only
    // that lookup failed after the four earlier ones succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
