/*
 * Wraps the layout activity_social_unused_detail and exposes nine of its descendants as typed,
 * non-null fields: a banner, an image, two relative layouts, a toolbar and four text views. Unlike
 * the LinearLayout-rooted bindings, its root and getRoot type are RelativeLayout. inflate creates
 * the tree and bind resolves every child before the private constructor stores them. Callers
 * therefore never see a partly filled binding.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.alvatix.meimiaomiao.R;

/**
 * 闲置详情
 */
public final class ActivitySocialUnusedDetailBinding implements ViewBinding {
  /**
   * The root's type is RelativeLayout, which getRoot narrows its return type to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConvenientBanner banner;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final RelativeLayout rlChat;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this, after all nine lookups have returned non-null views. The four TextView
   * parameters are interchangeable to the compiler, so their order must match the fields they are
   * stored into.
   */
  private ActivitySocialUnusedDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ConvenientBanner banner, @NonNull ImageView imgShare,
      @NonNull RelativeLayout rlChat, @NonNull RelativeLayout rlPhone, @NonNull Toolbar toolbar,
      @NonNull TextView txtDesc, @NonNull TextView txtLocation, @NonNull TextView txtPrice,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.imgShare = imgShare;
    this.rlChat = rlChat;
    this.rlPhone = rlPhone;
    this.toolbar = toolbar;
    this.txtDesc = txtDesc;
    this.txtLocation = txtLocation;
    this.txtPrice = txtPrice;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returned as RelativeLayout rather than View, so callers can use RelativeLayout methods
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ActivitySocialUnusedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialUnusedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes layout params. When attachToParent is true,
    // the next line attaches the root, and parent must not be null.
    View root = inflater.inflate(R.layout.activity_social_unused_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocialUnusedDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Ids such as banner and toolbar are integer constants shared across layouts. The search
      // only covers this tree, so a view with the same id in another screen has no effect here.
      id = R.id.banner;
      ConvenientBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.rl_chat;
      RelativeLayout rlChat = ViewBindings.findChildViewById(rootView, id);
      if (rlChat == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_location;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      // Each lookup's result is cast to the declared local type. If the view with id txt_price
      // were not a TextView, a ClassCastException would be thrown instead of the missing-view
      // error.
      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; a different root type
      // throws ClassCastException.
      return new ActivitySocialUnusedDetailBinding((RelativeLayout) rootView, banner, imgShare,
          rlChat, rlPhone, toolbar, txtDesc, txtLocation, txtPrice, txtTitle);
    }
    // id holds the last id assigned before the break. If only rl_phone is absent, the message ends
    // with the package:id/rl_phone resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
