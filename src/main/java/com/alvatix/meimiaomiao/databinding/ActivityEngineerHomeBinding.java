/*
 * Binds the activity_engineer_home layout. After inflation, bind resolves twelve required views
 * and keeps them in final public fields beside the LinearLayout root: three btn views, the avatar,
 * the rating bar, the toolbar, three ExpandableTextView fields and three plain TextViews. The
 * binding sets no text, values or listeners itself; calling code reads and changes the views
 * through the fields. Lookups run in a fixed order and stop at the first failure, whose id becomes
 * the exception message. Because of this, an instance exists only when every view was found.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.widget.ExpandableTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityEngineerHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view the caller installs, and the one bind searches for every
   * other id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnComment;

  /**
   * Declared as ImageView, while the other two btn fields are LinearLayouts. The lookup result is
   * cast to this type, so a different view class under btn_edit throws ClassCastException inside
   * bind.
   */
  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final LinearLayout btnHistory;

  /**
   * CircleImageView from the de.hdodenhof library; the element with id img_avatar must be that
   * class or a subclass of it.
   */
  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final AppCompatRatingBar ratingbar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Three fields share the ExpandableTextView type; a plain TextView under txt_location, txt_skill
   * or txt_visit would fail the cast during lookup.
   */
  @NonNull
  public final ExpandableTextView txtLocation;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtRating;

  @NonNull
  public final ExpandableTextView txtSkill;

  @NonNull
  public final ExpandableTextView txtVisit;

  @NonNull
  public final TextView txtWorkTime;

  /**
   * Private, so instances come only from bind, and only after every argument has been checked to
   * be non-null.
   */
  private ActivityEngineerHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnComment, @NonNull ImageView btnEdit,
      @NonNull LinearLayout btnHistory, @NonNull CircleImageView imgAvatar,
      @NonNull AppCompatRatingBar ratingbar, @NonNull Toolbar toolbar,
      @NonNull ExpandableTextView txtLocation, @NonNull TextView txtName,
      @NonNull TextView txtRating, @NonNull ExpandableTextView txtSkill,
      @NonNull ExpandableTextView txtVisit, @NonNull TextView txtWorkTime) {
    this.rootView = rootView;
    this.btnComment = btnComment;
    this.btnEdit = btnEdit;
    this.btnHistory = btnHistory;
    this.imgAvatar = imgAvatar;
    this.ratingbar = ratingbar;
    this.toolbar = toolbar;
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

  @NonNull
  public static ActivityEngineerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that builds a detached tree, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEngineerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_engineer_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEngineerHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // First lookup, so it decides the error when several views are absent. For example, with
      // btn_comment and txt_work_time both missing, the message names btn_comment, because later
      // ids are never tried.
      id = R.id.btn_comment;
      LinearLayout btnComment = ViewBindings.findChildViewById(rootView, id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      ImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_history;
      LinearLayout btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_location;
      ExpandableTextView txtLocation = ViewBindings.findChildViewById(rootView, id);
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
      ExpandableTextView txtSkill = ViewBindings.findChildViewById(rootView, id);
      if (txtSkill == null) {
        break missingId;
      }

      id = R.id.txt_visit;
      ExpandableTextView txtVisit = ViewBindings.findChildViewById(rootView, id);
      if (txtVisit == null) {
        break missingId;
      }

      id = R.id.txt_work_time;
      TextView txtWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (txtWorkTime == null) {
        break missingId;
      }

      // Only reached when all twelve checks passed; the root cast still fails if the layout's top
      // element is not a LinearLayout.
      return new ActivityEngineerHomeBinding((LinearLayout) rootView, btnComment, btnEdit,
          btnHistory, imgAvatar, ratingbar, toolbar, txtLocation, txtName, txtRating, txtSkill,
          txtVisit, txtWorkTime);
    }
    // Turns the failing id back into its full resource name, of the form package:id/entry, for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
