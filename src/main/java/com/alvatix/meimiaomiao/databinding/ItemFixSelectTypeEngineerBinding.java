/*
 * Wraps an inflated item_fix_select_type_engineer layout with typed references to nine child
 * views. These are two ImageViews bound as btnCall and btnPlaceOrder, a CircleImageView, an
 * AppCompatRatingBar and five TextViews. Both inflate overloads build the view tree and hand its
 * root to bind, which looks the children up by id one after another and constructs the binding
 * only when every lookup returns a view. getRoot returns the LinearLayout root, and the public
 * final fields stay fixed for the life of the binding.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemFixSelectTypeEngineerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCall;

  @NonNull
  public final ImageView btnPlaceOrder;

  /**
   * Typed as the circleimageview library's CircleImageView, so the layout element under img_avatar
   * must be that class or a subclass.
   */
  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final AppCompatRatingBar ratingbar;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtRating;

  @NonNull
  public final TextView txtSkill;

  @NonNull
  public final TextView txtVisit;

  /**
   * Private; the only caller is bind, after all nine views are known to be non-null.
   */
  private ItemFixSelectTypeEngineerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnCall, @NonNull ImageView btnPlaceOrder,
      @NonNull CircleImageView imgAvatar, @NonNull AppCompatRatingBar ratingbar,
      @NonNull TextView txtLocation, @NonNull TextView txtName, @NonNull TextView txtRating,
      @NonNull TextView txtSkill, @NonNull TextView txtVisit) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnPlaceOrder = btnPlaceOrder;
    this.imgAvatar = imgAvatar;
    this.ratingbar = ratingbar;
    this.txtLocation = txtLocation;
    this.txtName = txtName;
    this.txtRating = txtRating;
    this.txtSkill = txtSkill;
    this.txtVisit = txtVisit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFixSelectTypeEngineerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and gets no container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFixSelectTypeEngineerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than the parent;
    // attachment, if wanted, is done by addView below.
    View root = inflater.inflate(R.layout.item_fix_select_type_engineer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFixSelectTypeEngineerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_call;
      ImageView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_place_order;
      ImageView btnPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaceOrder == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      CircleImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      // AppCompatRatingBar is the declared type, and the generic lookup casts to it here, so a
      // view of another class under ratingbar fails with ClassCastException.
      AppCompatRatingBar ratingbar = ViewBindings.findChildViewById(rootView, id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.txt_location;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_rating;
      TextView txtRating = ViewBindings.findChildViewById(rootView, id);
      if (txtRating == null) {
        break missingId;
      }

      id = R.id.txt_skill;
      TextView txtSkill = ViewBindings.findChildViewById(rootView, id);
      if (txtSkill == null) {
        break missingId;
      }

      id = R.id.txt_visit;
      TextView txtVisit = ViewBindings.findChildViewById(rootView, id);
      if (txtVisit == null) {
        break missingId;
      }

      // The root cast comes after the child checks, so a missing child is reported before a wrong
      // root type would be.
      return new ItemFixSelectTypeEngineerBinding((LinearLayout) rootView, btnCall, btnPlaceOrder,
          imgAvatar, ratingbar, txtLocation, txtName, txtRating, txtSkill, txtVisit);
    }
    // For example, with txt_skill and txt_visit both absent the message names txt_skill, the first
    // of them in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
