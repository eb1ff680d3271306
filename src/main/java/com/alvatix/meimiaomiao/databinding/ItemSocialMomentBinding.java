/*
 * Holds direct references to the views of the item_social_moment layout, so callers reach them
 * without searching the tree again. An instance only comes from bind. That happens either directly
 * on an already inflated view or through the inflate overloads, which inflate the layout and then
 * hand its root to bind. bind resolves 33 child ids in a fixed order, then either builds the
 * binding from all of them or throws, naming the first id it could not find. Every field is final
 * and set once in the private constructor, so a binding always points at the tree it was bound to.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.alvatix.meimiaomiao.R;

/**
 * Implements ViewBinding so code written against that interface can take getRoot() as the item's
 * top view. The class is final and its constructor private, so callers can only get an instance
 * through bind or inflate.
 */
public final class ItemSocialMomentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the view handed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout frameReport;

  @NonNull
  public final ImageView imageQuestion;

  @NonNull
  public final ImageView imgAuth;

  /**
   * Typed as ShapeableImageView, unlike the plain ImageViews. If the view found under img_avatar
   * is of another type, bind fails with a ClassCastException at the assignment rather than with
   * the missing-view error.
   */
  @NonNull
  public final ShapeableImageView imgAvatar;

  @NonNull
  public final ImageView imgBigPic;

  @NonNull
  public final ImageView imgComment;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgOffical;

  @NonNull
  public final ImageView imgReport;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final ImageView ivAvatarPlus;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llThree;

  /**
   * recGoods, recyclerComment and recyclerPic are nested RecyclerViews. Nothing here sets their
   * adapters or layout managers, so whoever fills the item must supply both before these lists
   * show any rows.
   */
  @NonNull
  public final RecyclerView recGoods;

  @NonNull
  public final RecyclerView recyclerComment;

  @NonNull
  public final RecyclerView recyclerPic;

  @NonNull
  public final RelativeLayout rlBigPic;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlHot;

  @NonNull
  public final RelativeLayout rlLike;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtCheck;

  @NonNull
  public final TextView txtCheckDelete;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtDelete;

  @NonNull
  public final TextView txtIp;

  @NonNull
  public final TextView txtLike;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtShare;

  @NonNull
  public final TextView txtTime;

  /**
   * Private, so an instance exists only after bind has found every id. bind passes the views
   * positionally and many share a type. A swap in argument order would still compile but wire the
   * wrong view to a field, so this list must stay in step with the call in bind.
   */
  private ItemSocialMomentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout frameReport, @NonNull ImageView imageQuestion,
      @NonNull ImageView imgAuth, @NonNull ShapeableImageView imgAvatar,
      @NonNull ImageView imgBigPic, @NonNull ImageView imgComment, @NonNull ImageView imgLike,
      @NonNull ImageView imgOffical, @NonNull ImageView imgReport, @NonNull ImageView imgShare,
      @NonNull ImageView imgTop, @NonNull ImageView imgVideo, @NonNull ImageView ivAvatarPlus,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llShare, @NonNull LinearLayout llThree,
      @NonNull RecyclerView recGoods, @NonNull RecyclerView recyclerComment,
      @NonNull RecyclerView recyclerPic, @NonNull RelativeLayout rlBigPic,
      @NonNull RelativeLayout rlComment, @NonNull RelativeLayout rlHot,
      @NonNull RelativeLayout rlLike, @NonNull TextView txtAddress, @NonNull TextView txtCheck,
      @NonNull TextView txtCheckDelete, @NonNull TextView txtContent, @NonNull TextView txtDelete,
      @NonNull TextView txtIp, @NonNull TextView txtLike, @NonNull TextView txtName,
      @NonNull TextView txtShare, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.frameReport = frameReport;
    this.imageQuestion = imageQuestion;
    this.imgAuth = imgAuth;
    this.imgAvatar = imgAvatar;
    this.imgBigPic = imgBigPic;
    this.imgComment = imgComment;
    this.imgLike = imgLike;
    this.imgOffical = imgOffical;
    this.imgReport = imgReport;
    this.imgShare = imgShare;
    this.imgTop = imgTop;
    this.imgVideo = imgVideo;
    this.ivAvatarPlus = ivAvatarPlus;
    this.llContent = llContent;
    this.llShare = llShare;
    this.llThree = llThree;
    this.recGoods = recGoods;
    this.recyclerComment = recyclerComment;
    this.recyclerPic = recyclerPic;
    this.rlBigPic = rlBigPic;
    this.rlComment = rlComment;
    this.rlHot = rlHot;
    this.rlLike = rlLike;
    this.txtAddress = txtAddress;
    this.txtCheck = txtCheck;
    this.txtCheckDelete = txtCheckDelete;
    this.txtContent = txtContent;
    this.txtDelete = txtDelete;
    this.txtIp = txtIp;
    this.txtLike = txtLike;
    this.txtName = txtName;
    this.txtShare = txtShare;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view given to bind, typed as RelativeLayout through a covariant override of
    // ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static ItemSocialMomentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root's layout params from the XML are then not resolved against
    // any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout's own root instead of the parent.
    // The parent, when given, is still used to build the root's layout params, and attaching
    // happens by hand below.
    View root = inflater.inflate(R.layout.item_social_moment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If an id is missing, the exception is thrown with the view
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemSocialMomentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in the outer variable before searching, so when a lookup returns
    // null and breaks out of this block, id still holds the failing one. Example: if frame_report
    // through img_comment are found but img_like is not, the break leaves id equal to
    // R.id.img_like, the message names it, and the 26 later ids are never searched.
    missingId: {
      id = R.id.frame_report;
      RelativeLayout frameReport = ViewBindings.findChildViewById(rootView, id);
      if (frameReport == null) {
        break missingId;
      }

      id = R.id.image_question;
      ImageView imageQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imageQuestion == null) {
        break missingId;
      }

      id = R.id.img_auth;
      ImageView imgAuth = ViewBindings.findChildViewById(rootView, id);
      if (imgAuth == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ShapeableImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_big_pic;
      ImageView imgBigPic = ViewBindings.findChildViewById(rootView, id);
      if (imgBigPic == null) {
        break missingId;
      }

      id = R.id.img_comment;
      ImageView imgComment = ViewBindings.findChildViewById(rootView, id);
      if (imgComment == null) {
        break missingId;
      }

      id = R.id.img_like;
      ImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.img_offical;
      ImageView imgOffical = ViewBindings.findChildViewById(rootView, id);
      if (imgOffical == null) {
        break missingId;
      }

      id = R.id.img_report;
      ImageView imgReport = ViewBindings.findChildViewById(rootView, id);
      if (imgReport == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.img_video;
      ImageView imgVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.iv_avatar_plus;
      ImageView ivAvatarPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarPlus == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_three;
      LinearLayout llThree = ViewBindings.findChildViewById(rootView, id);
      if (llThree == null) {
        break missingId;
      }

      id = R.id.rec_goods;
      RecyclerView recGoods = ViewBindings.findChildViewById(rootView, id);
      if (recGoods == null) {
        break missingId;
      }

      id = R.id.recycler_comment;
      RecyclerView recyclerComment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerComment == null) {
        break missingId;
      }

      id = R.id.recycler_pic;
      RecyclerView recyclerPic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPic == null) {
        break missingId;
      }

      id = R.id.rl_big_pic;
      RelativeLayout rlBigPic = ViewBindings.findChildViewById(rootView, id);
      if (rlBigPic == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rl_hot;
      RelativeLayout rlHot = ViewBindings.findChildViewById(rootView, id);
      if (rlHot == null) {
        break missingId;
      }

      id = R.id.rl_like;
      RelativeLayout rlLike = ViewBindings.findChildViewById(rootView, id);
      if (rlLike == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_check;
      TextView txtCheck = ViewBindings.findChildViewById(rootView, id);
      if (txtCheck == null) {
        break missingId;
      }

      id = R.id.txt_check_delete;
      TextView txtCheckDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckDelete == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_delete;
      TextView txtDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtDelete == null) {
        break missingId;
      }

      id = R.id.txt_ip;
      TextView txtIp = ViewBindings.findChildViewById(rootView, id);
      if (txtIp == null) {
        break missingId;
      }

      id = R.id.txt_like;
      TextView txtLike = ViewBindings.findChildViewById(rootView, id);
      if (txtLike == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_share;
      TextView txtShare = ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // Reached only when all 33 lookups succeeded. The cast assumes rootView is a RelativeLayout;
      // any other type throws ClassCastException here, even though every child was found.
      return new ItemSocialMomentBinding((RelativeLayout) rootView, frameReport, imageQuestion,
          imgAuth, imgAvatar, imgBigPic, imgComment, imgLike, imgOffical, imgReport, imgShare,
          imgTop, imgVideo, ivAvatarPlus, llContent, llShare, llThree, recGoods, recyclerComment,
          recyclerPic, rlBigPic, rlComment, rlHot, rlLike, txtAddress, txtCheck, txtCheckDelete,
          txtContent, txtDelete, txtIp, txtLike, txtName, txtShare, txtTime);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No checked exception is declared, so a caller that wants to survive a layout without one of
    // these ids must catch NullPointerException itself.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
