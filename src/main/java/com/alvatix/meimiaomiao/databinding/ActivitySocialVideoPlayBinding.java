/*
 * Wraps the view tree inflated from R.layout.activity_social_video_play so that its 24 child
 * views, plus a nested ControllayoutBinding for the player controls, can be reached as typed final
 * fields. Control runs from either inflate overload into bind, which looks up each required id
 * under the LinearLayout root in alphabetical order of the id names. When it reaches the
 * player_control_layout view, bind hands that view to ControllayoutBinding.bind and keeps the
 * resulting binding. The private constructor runs only after every lookup succeeds; the first
 * absent id instead ends bind with an exception naming that id's resource.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.alvatix.meimiaomiao.R;
import com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView;

public final class ActivitySocialVideoPlayBinding implements ViewBinding {
  /**
   * The layout root is kept private and exposed only through getRoot. bind casts the view it
   * receives to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once from a lookup that bind has already checked against
   * null, so callers need no null checks.
   */
  @NonNull
  public final TextView continuePlay;

  @NonNull
  public final TextView continuePlayAnymore;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgReplay;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView indicatorComment;

  @NonNull
  public final ImageView indicatorIntro;

  /**
   * Typed as AdvanceTextureView from the NetEase player kit. Because findChildViewById is generic,
   * its result is cast to this type at the assignment in bind, so a view of another class under
   * live_texture fails there with a ClassCastException.
   */
  @NonNull
  public final AdvanceTextureView liveTexture;

  @NonNull
  public final LinearLayout llNetStatus;

  /**
   * Holds a binding rather than a view. It is built by passing the view found under
   * player_control_layout to ControllayoutBinding.bind, so the controls are reached through that
   * binding's own fields.
   */
  @NonNull
  public final ControllayoutBinding playerControlLayout;

  @NonNull
  public final FrameLayout renderLayout;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlCover;

  @NonNull
  public final RelativeLayout rlIntro;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtCommentNum;

  @NonNull
  public final TextView txtIntro;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNetStatus;

  @NonNull
  public final TextView txtReplay;

  @NonNull
  public final TextView txtStudyNum;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that bind is the only way to build an instance. It only stores the references,
   * relying on bind to have rejected any null.
   */
  private ActivitySocialVideoPlayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView continuePlay, @NonNull TextView continuePlayAnymore,
      @NonNull ImageView imgBack, @NonNull ImageView imgCover, @NonNull ImageView imgPlay,
      @NonNull ImageView imgReplay, @NonNull ImageView imgShare,
      @NonNull ImageView indicatorComment, @NonNull ImageView indicatorIntro,
      @NonNull AdvanceTextureView liveTexture, @NonNull LinearLayout llNetStatus,
      @NonNull ControllayoutBinding playerControlLayout, @NonNull FrameLayout renderLayout,
      @NonNull RelativeLayout rlComment, @NonNull RelativeLayout rlContainer,
      @NonNull RelativeLayout rlCover, @NonNull RelativeLayout rlIntro,
      @NonNull TextView txtComment, @NonNull TextView txtCommentNum, @NonNull TextView txtIntro,
      @NonNull TextView txtName, @NonNull TextView txtNetStatus, @NonNull TextView txtReplay,
      @NonNull TextView txtStudyNum, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.continuePlay = continuePlay;
    this.continuePlayAnymore = continuePlayAnymore;
    this.imgBack = imgBack;
    this.imgCover = imgCover;
    this.imgPlay = imgPlay;
    this.imgReplay = imgReplay;
    this.imgShare = imgShare;
    this.indicatorComment = indicatorComment;
    this.indicatorIntro = indicatorIntro;
    this.liveTexture = liveTexture;
    this.llNetStatus = llNetStatus;
    this.playerControlLayout = playerControlLayout;
    this.renderLayout = renderLayout;
    this.rlComment = rlComment;
    this.rlContainer = rlContainer;
    this.rlCover = rlCover;
    this.rlIntro = rlIntro;
    this.txtComment = txtComment;
    this.txtCommentNum = txtCommentNum;
    this.txtIntro = txtIntro;
    this.txtName = txtName;
    this.txtNetStatus = txtNetStatus;
    this.txtReplay = txtReplay;
    this.txtStudyNum = txtStudyNum;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same LinearLayout that was passed to bind. The narrower return type, allowed by
   * covariant overriding of ViewBinding.getRoot, saves callers a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a view with no parent container. It passes null and false, so the root
   * gets no parent layout params and stays unattached.
   */
  @NonNull
  public static ActivitySocialVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is then called on
   * it. With a parent but false, the parent only shapes the root's layout params.
   */
  @NonNull
  public static ActivitySocialVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because LayoutInflater.inflate returns the parent
    // instead of the new root when it attaches. bind needs the layout's own root for its lookups
    // and cast.
    View root = inflater.inflate(R.layout.activity_social_video_play, parent, false);
    if (attachToParent) {
      // Attaching manually here yields the same tree as letting the inflater attach, while root
      // keeps pointing at the layout's top view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree built from this layout and only collects references. If the root is not
   * a LinearLayout, the final cast throws a ClassCastException even when all lookups succeed.
   */
  @NonNull
  public static ActivitySocialVideoPlayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // The scan stops at the first null, so one absent id is reported even if several are missing.
    // For example, if continue_play is found but continue_play_anymore is not, id holds
    // R.id.continue_play_anymore when control leaves the block.
    missingId: {
      id = R.id.continue_play;
      TextView continuePlay = ViewBindings.findChildViewById(rootView, id);
      if (continuePlay == null) {
        break missingId;
      }

      id = R.id.continue_play_anymore;
      TextView continuePlayAnymore = ViewBindings.findChildViewById(rootView, id);
      if (continuePlayAnymore == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.img_replay;
      ImageView imgReplay = ViewBindings.findChildViewById(rootView, id);
      if (imgReplay == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.indicator_comment;
      ImageView indicatorComment = ViewBindings.findChildViewById(rootView, id);
      if (indicatorComment == null) {
        break missingId;
      }

      id = R.id.indicator_intro;
      ImageView indicatorIntro = ViewBindings.findChildViewById(rootView, id);
      if (indicatorIntro == null) {
        break missingId;
      }

      id = R.id.live_texture;
      AdvanceTextureView liveTexture = ViewBindings.findChildViewById(rootView, id);
      if (liveTexture == null) {
        break missingId;
      }

      id = R.id.ll_net_status;
      LinearLayout llNetStatus = ViewBindings.findChildViewById(rootView, id);
      if (llNetStatus == null) {
        break missingId;
      }

      id = R.id.player_control_layout;
      // Kept as a plain View because it is not stored directly; it only feeds the nested bind
      // below.
      View playerControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerControlLayout == null) {
        break missingId;
      }
      // The nested bind runs right away, before render_layout and the later ids are looked up, so
      // anything it throws propagates from here and the remaining lookups never run.
      ControllayoutBinding binding_playerControlLayout = ControllayoutBinding.bind(playerControlLayout);

      id = R.id.render_layout;
      FrameLayout renderLayout = ViewBindings.findChildViewById(rootView, id);
      if (renderLayout == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rl_cover;
      RelativeLayout rlCover = ViewBindings.findChildViewById(rootView, id);
      if (rlCover == null) {
        break missingId;
      }

      id = R.id.rl_intro;
      RelativeLayout rlIntro = ViewBindings.findChildViewById(rootView, id);
      if (rlIntro == null) {
        break missingId;
      }

      id = R.id.txt_comment;
      TextView txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txt_comment_num;
      TextView txtCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentNum == null) {
        break missingId;
      }

      id = R.id.txt_intro;
      TextView txtIntro = ViewBindings.findChildViewById(rootView, id);
      if (txtIntro == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_net_status;
      TextView txtNetStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtNetStatus == null) {
        break missingId;
      }

      id = R.id.txt_replay;
      TextView txtReplay = ViewBindings.findChildViewById(rootView, id);
      if (txtReplay == null) {
        break missingId;
      }

      id = R.id.txt_study_num;
      TextView txtStudyNum = ViewBindings.findChildViewById(rootView, id);
      if (txtStudyNum == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null and the nested binding was built, which
      // is what lets every constructor parameter carry @NonNull.
      return new ActivitySocialVideoPlayBinding((LinearLayout) rootView, continuePlay,
          continuePlayAnymore, imgBack, imgCover, imgPlay, imgReplay, imgShare, indicatorComment,
          indicatorIntro, liveTexture, llNetStatus, binding_playerControlLayout, renderLayout,
          rlComment, rlContainer, rlCover, rlIntro, txtComment, txtCommentNum, txtIntro, txtName,
          txtNetStatus, txtReplay, txtStudyNum, viewPager);
    }
    // Converts the numeric id left by the break into a resource name of the form package:id/entry;
    // in the trace above it ends in id/continue_play_anymore.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is an unchecked NullPointerException rather than a null return, so bind and both
    // inflate overloads either return a fully filled binding or throw.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
