/*
 * Binds the live detail screen layout. inflate builds the view tree from
 * R.layout.activity_live_detail and hands its root to bind. bind looks up nine child views by id
 * and stores them in final public fields, so callers reach each view without searching the tree
 * again. The ConstraintLayout root is kept privately and returned by getRoot. The first id that
 * cannot be found stops the lookup and throws a NullPointerException naming that id.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds references only. Every field is set once in the private constructor, which is reached only
 * through bind, so a binding never exists with a missing view.
 */
public final class ActivityLiveDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnFollow;

  @NonNull
  public final CircleImageView imgUserAvatar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerLive;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtFansNum;

  @NonNull
  public final TextView txtUserIntro;

  @NonNull
  public final TextView txtUserName;

  private ActivityLiveDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnFollow,
      @NonNull CircleImageView imgUserAvatar, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerLive, @NonNull NestedScrollView scrollView,
      @NonNull Toolbar toolbar, @NonNull TextView txtFansNum, @NonNull TextView txtUserIntro,
      @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.imgUserAvatar = imgUserAvatar;
    this.recycler = recycler;
    this.recyclerLive = recyclerLive;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.txtFansNum = txtFansNum;
    this.txtUserIntro = txtUserIntro;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to that
    // parent without attaching the view. The attach happens in the explicit addView below, which
    // throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_live_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, and the labeled block is left on the first null, so afterwards
    // id names the first missing view in lookup order. For example, if btn_follow is found but
    // img_user_avatar is absent, the message reports img_user_avatar and the remaining seven ids
    // are never searched.
    missingId: {
      id = R.id.btn_follow;
      ImageView btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.img_user_avatar;
      CircleImageView imgUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgUserAvatar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_live;
      RecyclerView recyclerLive = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLive == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_fans_num;
      TextView txtFansNum = ViewBindings.findChildViewById(rootView, id);
      if (txtFansNum == null) {
        break missingId;
      }

      id = R.id.txt_user_intro;
      TextView txtUserIntro = ViewBindings.findChildViewById(rootView, id);
      if (txtUserIntro == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new ActivityLiveDetailBinding((ConstraintLayout) rootView, btnFollow, imgUserAvatar,
          recycler, recyclerLive, scrollView, toolbar, txtFansNum, txtUserIntro, txtUserName);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
