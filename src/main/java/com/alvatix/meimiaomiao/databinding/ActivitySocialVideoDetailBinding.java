/*
 * Wraps the view tree inflated from R.layout.activity_social_video_detail so that its 25 child
 * views can be reached as typed final fields instead of repeated findViewById calls. Control runs
 * from either inflate overload into bind. bind looks up every required id under the root, in
 * alphabetical order of the id names, and calls the private constructor only after all 25 lookups
 * succeed. If any lookup returns null, bind throws with the resource name of the first absent id,
 * so no instance is ever partly filled. The object keeps no mutable state, and getRoot hands back
 * the same RelativeLayout the fields were found under.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.alvatix.meimiaomiao.R;

public final class ActivitySocialVideoDetailBinding implements ViewBinding {
  /**
   * The layout root is kept private and exposed only through getRoot. bind casts the view it
   * receives to RelativeLayout to fill it, and every field below is looked up under this view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once by the constructor to a view that bind actually found,
   * so callers can use them without null checks for the life of this object.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btn;

  @NonNull
  public final ImageView imgCloseRecGood;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgRecGood;

  @NonNull
  public final ImageView imgReplay;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgShopCart;

  @NonNull
  public final ImageView imgShopCartRecGood;

  @NonNull
  public final ImageView indicatorComment;

  @NonNull
  public final ImageView indicatorIntro;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlIntro;

  @NonNull
  public final RelativeLayout rlRecGood;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtCommentNum;

  @NonNull
  public final TextView txtIntro;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNameRecGoods;

  @NonNull
  public final TextView txtPriceRecGood;

  @NonNull
  public final TextView txtReplay;

  @NonNull
  public final TextView txtStudyNum;

  @NonNull
  public final TextView txtVideoTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that bind is the only way to build an instance. It only stores the references and
   * does no lookups or checks of its own, relying on bind to have rejected any null.
   */
  private ActivitySocialVideoDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button btn, @NonNull ImageView imgCloseRecGood,
      @NonNull ImageView imgCover, @NonNull ImageView imgRecGood, @NonNull ImageView imgReplay,
      @NonNull ImageView imgShare, @NonNull ImageView imgShopCart,
      @NonNull ImageView imgShopCartRecGood, @NonNull ImageView indicatorComment,
      @NonNull ImageView indicatorIntro, @NonNull RelativeLayout rlComment,
      @NonNull RelativeLayout rlIntro, @NonNull RelativeLayout rlRecGood, @NonNull Toolbar toolbar,
      @NonNull TextView txtComment, @NonNull TextView txtCommentNum, @NonNull TextView txtIntro,
      @NonNull TextView txtName, @NonNull TextView txtNameRecGoods,
      @NonNull TextView txtPriceRecGood, @NonNull TextView txtReplay, @NonNull TextView txtStudyNum,
      @NonNull TextView txtVideoTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btn = btn;
    this.imgCloseRecGood = imgCloseRecGood;
    this.imgCover = imgCover;
    this.imgRecGood = imgRecGood;
    this.imgReplay = imgReplay;
    this.imgShare = imgShare;
    this.imgShopCart = imgShopCart;
    this.imgShopCartRecGood = imgShopCartRecGood;
    this.indicatorComment = indicatorComment;
    this.indicatorIntro = indicatorIntro;
    this.rlComment = rlComment;
    this.rlIntro = rlIntro;
    this.rlRecGood = rlRecGood;
    this.toolbar = toolbar;
    this.txtComment = txtComment;
    this.txtCommentNum = txtCommentNum;
    this.txtIntro = txtIntro;
    this.txtName = txtName;
    this.txtNameRecGoods = txtNameRecGoods;
    this.txtPriceRecGood = txtPriceRecGood;
    this.txtReplay = txtReplay;
    this.txtStudyNum = txtStudyNum;
    this.txtVideoTitle = txtVideoTitle;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind. The narrower return type, allowed by
   * covariant overriding of ViewBinding.getRoot, saves callers a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a view with no parent container. It passes null and false, so the
   * inflated root gets no layout params from a parent and is not attached anywhere.
   */
  @NonNull
  public static ActivitySocialVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it. With a parent but false, the parent only shapes the root's layout params, and the caller
   * attaches the root later.
   */
  @NonNull
  public static ActivitySocialVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because LayoutInflater.inflate returns the parent
    // rather than the new root when it attaches. bind needs the layout's own root to look up its
    // children and to cast it.
    View root = inflater.inflate(R.layout.activity_social_video_detail, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation gives the same tree as letting the inflater attach,
      // while root still refers to the layout's top view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree came from this layout, whether just inflated or already on screen,
   * and only collects references without creating views. If the root is not a RelativeLayout, the
   * final cast fails with a ClassCastException even when every id is found.
   */
  @NonNull
  public static ActivitySocialVideoDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // The first null stops the scan, so only one absent id is ever reported even if several are
    // missing. For example, with app_bar, btn and img_close_rec_good present but img_cover absent,
    // id still holds R.id.img_cover when control lands after the block.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.img_close_rec_good;
      ImageView imgCloseRecGood = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseRecGood == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_rec_good;
      ImageView imgRecGood = ViewBindings.findChildViewById(rootView, id);
      if (imgRecGood == null) {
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

      id = R.id.img_shop_cart;
      ImageView imgShopCart = ViewBindings.findChildViewById(rootView, id);
      if (imgShopCart == null) {
        break missingId;
      }

      id = R.id.img_shop_cart_rec_good;
      ImageView imgShopCartRecGood = ViewBindings.findChildViewById(rootView, id);
      if (imgShopCartRecGood == null) {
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

      id = R.id.rl_comment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rl_intro;
      RelativeLayout rlIntro = ViewBindings.findChildViewById(rootView, id);
      if (rlIntro == null) {
        break missingId;
      }

      id = R.id.rl_rec_good;
      RelativeLayout rlRecGood = ViewBindings.findChildViewById(rootView, id);
      if (rlRecGood == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = R.id.txt_name_rec_goods;
      TextView txtNameRecGoods = ViewBindings.findChildViewById(rootView, id);
      if (txtNameRecGoods == null) {
        break missingId;
      }

      id = R.id.txt_price_rec_good;
      TextView txtPriceRecGood = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceRecGood == null) {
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

      id = R.id.txt_video_title;
      TextView txtVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned non-null views, which is what lets the
      // constructor's parameters carry @NonNull.
      return new ActivitySocialVideoDetailBinding((RelativeLayout) rootView, appBar, btn,
          imgCloseRecGood, imgCover, imgRecGood, imgReplay, imgShare, imgShopCart,
          imgShopCartRecGood, indicatorComment, indicatorIntro, rlComment, rlIntro, rlRecGood,
          toolbar, txtComment, txtCommentNum, txtIntro, txtName, txtNameRecGoods, txtPriceRecGood,
          txtReplay, txtStudyNum, txtVideoTitle, viewPager);
    }
    // Turns the numeric id left by the break into a readable resource name of the form
    // package:id/entry; in the trace above it ends in id/img_cover.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled with an unchecked NullPointerException rather than a null return, so
    // callers of bind and inflate never receive a half-built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
