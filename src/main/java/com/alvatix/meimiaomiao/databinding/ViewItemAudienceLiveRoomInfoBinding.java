/*
 * Collects the audience live-room layout into one object rooted at a ConstraintLayout. The views
 * are three SingleAudienceSeatsView instances, a MultiFunctionButton, a ChatRoomMsgRecyclerView,
 * an EditText, image views, layouts, TextViews and a Group. The inflate overloads create the
 * layout detached or attached and pass its root to bind. bind searches for all fifteen views in
 * alphabetical order of their fields and returns a binding only when none is missing. Callers then
 * reach each view through a final field instead of repeated lookups, and those references never
 * change for the binding's lifetime.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;
import com.netease.biz_live.yunxin.live.audience.ui.view.MultiFunctionButton;
import com.netease.biz_live.yunxin.live.audience.ui.view.SingleAudienceSeatsView;
import com.netease.biz_live.yunxin.live.ui.widget.ChatRoomMsgRecyclerView;

public final class ViewItemAudienceLiveRoomInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three seat views share one type and are told apart only by their ids,
   * audience_seats_view_1 to audience_seats_view_3, and their field numbers follow those ids.
   */
  @NonNull
  public final SingleAudienceSeatsView audienceSeatsView1;

  @NonNull
  public final SingleAudienceSeatsView audienceSeatsView2;

  @NonNull
  public final SingleAudienceSeatsView audienceSeatsView3;

  @NonNull
  public final MultiFunctionButton btnMultiFunction;

  @NonNull
  public final ChatRoomMsgRecyclerView crvMsgList;

  @NonNull
  public final EditText etRoomMsgInput;

  @NonNull
  public final FrameLayout flMsgGroup;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references, so changing this one
   * view can show or hide several siblings at once.
   */
  @NonNull
  public final Group groupNormal;

  @NonNull
  public final ImageView ivRoomGift;

  @NonNull
  public final ImageView ivRoomImage;

  @NonNull
  public final LinearLayout llControl;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final TextView tvBottomBg;

  @NonNull
  public final TextView tvLiveNotice;

  @NonNull
  public final TextView tvRoomMsgInput;

  private ViewItemAudienceLiveRoomInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull SingleAudienceSeatsView audienceSeatsView1,
      @NonNull SingleAudienceSeatsView audienceSeatsView2,
      @NonNull SingleAudienceSeatsView audienceSeatsView3,
      @NonNull MultiFunctionButton btnMultiFunction, @NonNull ChatRoomMsgRecyclerView crvMsgList,
      @NonNull EditText etRoomMsgInput, @NonNull FrameLayout flMsgGroup,
      @NonNull Group groupNormal, @NonNull ImageView ivRoomGift, @NonNull ImageView ivRoomImage,
      @NonNull LinearLayout llControl, @NonNull LinearLayout llNotice,
      @NonNull TextView tvBottomBg, @NonNull TextView tvLiveNotice,
      @NonNull TextView tvRoomMsgInput) {
    this.rootView = rootView;
    this.audienceSeatsView1 = audienceSeatsView1;
    this.audienceSeatsView2 = audienceSeatsView2;
    this.audienceSeatsView3 = audienceSeatsView3;
    this.btnMultiFunction = btnMultiFunction;
    this.crvMsgList = crvMsgList;
    this.etRoomMsgInput = etRoomMsgInput;
    this.flMsgGroup = flMsgGroup;
    this.groupNormal = groupNormal;
    this.ivRoomGift = ivRoomGift;
    this.ivRoomImage = ivRoomImage;
    this.llControl = llControl;
    this.llNotice = llNotice;
    this.tvBottomBg = tvBottomBg;
    this.tvLiveNotice = tvLiveNotice;
    this.tvRoomMsgInput = tvRoomMsgInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemAudienceLiveRoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root gets no layout parameters from
    // a container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemAudienceLiveRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root, which bind
    // needs. Attaching, when asked, is done by addView, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_item_audience_live_room_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemAudienceLiveRoomInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path.
    // The block ends only by return or by break.
    missingId: {
      id = R.id.audience_seats_view_1;
      SingleAudienceSeatsView audienceSeatsView1 = ViewBindings.findChildViewById(rootView, id);
      if (audienceSeatsView1 == null) {
        break missingId;
      }

      id = R.id.audience_seats_view_2;
      SingleAudienceSeatsView audienceSeatsView2 = ViewBindings.findChildViewById(rootView, id);
      if (audienceSeatsView2 == null) {
        break missingId;
      }

      id = R.id.audience_seats_view_3;
      SingleAudienceSeatsView audienceSeatsView3 = ViewBindings.findChildViewById(rootView, id);
      if (audienceSeatsView3 == null) {
        break missingId;
      }

      id = R.id.btn_multi_function;
      MultiFunctionButton btnMultiFunction = ViewBindings.findChildViewById(rootView, id);
      if (btnMultiFunction == null) {
        break missingId;
      }

      id = R.id.crv_msg_list;
      ChatRoomMsgRecyclerView crvMsgList = ViewBindings.findChildViewById(rootView, id);
      if (crvMsgList == null) {
        break missingId;
      }

      id = R.id.et_room_msg_input;
      EditText etRoomMsgInput = ViewBindings.findChildViewById(rootView, id);
      if (etRoomMsgInput == null) {
        break missingId;
      }

      id = R.id.fl_msg_group;
      FrameLayout flMsgGroup = ViewBindings.findChildViewById(rootView, id);
      if (flMsgGroup == null) {
        break missingId;
      }

      id = R.id.group_normal;
      Group groupNormal = ViewBindings.findChildViewById(rootView, id);
      if (groupNormal == null) {
        break missingId;
      }

      id = R.id.iv_room_gift;
      ImageView ivRoomGift = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomGift == null) {
        break missingId;
      }

      id = R.id.iv_room_image;
      ImageView ivRoomImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomImage == null) {
        break missingId;
      }

      id = R.id.ll_control;
      LinearLayout llControl = ViewBindings.findChildViewById(rootView, id);
      if (llControl == null) {
        break missingId;
      }

      id = R.id.ll_notice;
      LinearLayout llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.tv_bottom_bg;
      TextView tvBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomBg == null) {
        break missingId;
      }

      id = R.id.tv_live_notice;
      TextView tvLiveNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveNotice == null) {
        break missingId;
      }

      id = R.id.tv_room_msg_input;
      TextView tvRoomMsgInput = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomMsgInput == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. A root of another type passed to
      // bind throws ClassCastException here, after all fifteen lookups have succeeded.
      return new ViewItemAudienceLiveRoomInfoBinding((ConstraintLayout) rootView,
          audienceSeatsView1, audienceSeatsView2, audienceSeatsView3, btnMultiFunction,
          crvMsgList, etRoomMsgInput, flMsgGroup, groupNormal, ivRoomGift, ivRoomImage, llControl,
          llNotice, tvBottomBg, tvLiveNotice, tvRoomMsgInput);
    }
    // With several views missing, only the first in lookup order is reported. For example, the
    // message names audience_seats_view_2 when seats 2 and 3 are both absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
