/*
 * Wraps one row of the item_engineer_list layout. The row has a LinearLayout root, two
 * LinearLayout containers (btnCall and btnPlaceOrder), a circular avatar, a rating bar and six
 * text views. The inflate overloads inflate the layout and then call bind. bind resolves all ten
 * children by id in a fixed order and either returns an instance holding them or throws naming the
 * first id it could not find. The fields are final and set once in the private constructor, so a
 * caller can attach listeners or set text on them for as long as it holds the binding.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemEngineerListBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as a LinearLayout, the same object bind received and
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCall;

  @NonNull
  public final LinearLayout btnPlaceOrder;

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

  @NonNull
  public final TextView txtWorkTime;

  /**
   * Private, so instances exist only after bind has found all ten children; none of the public
   * fields is ever null.
   */
  private ItemEngineerListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnCall,
      @NonNull LinearLayout btnPlaceOrder, @NonNull CircleImageView imgAvatar,
      @NonNull AppCompatRatingBar ratingbar, @NonNull TextView txtLocation,
      @NonNull TextView txtName, @NonNull TextView txtRating, @NonNull TextView txtSkill,
      @NonNull TextView txtVisit, @NonNull TextView txtWorkTime) {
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
    this.txtWorkTime = txtWorkTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to take layout parameters from, and the new row
   * stays detached until a caller adds it somewhere.
   */
  @NonNull
  public static ItemEngineerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEngineerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The inflater always returns the layout root
    // itself, not the parent, so bind receives the row root in both cases.
    View root = inflater.inflate(R.layout.item_engineer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEngineerListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run in a fixed order: btn_call first, txt_work_time last. Only the first missing
    // id is reported; the ids after it are never checked.
    missingId: {
      id = R.id.btn_call;
      LinearLayout btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_place_order;
      LinearLayout btnPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaceOrder == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      CircleImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.ratingbar;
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

      id = R.id.txt_work_time;
      TextView txtWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (txtWorkTime == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds. A root that is not a LinearLayout
      // therefore raises a ClassCastException instead of the missing-view message.
      return new ItemEngineerListBinding((LinearLayout) rootView, btnCall, btnPlaceOrder, imgAvatar,
          ratingbar, txtLocation, txtName, txtRating, txtSkill, txtVisit, txtWorkTime);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, a row
    // lacking txt_skill yields a message ending in id/txt_skill.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
