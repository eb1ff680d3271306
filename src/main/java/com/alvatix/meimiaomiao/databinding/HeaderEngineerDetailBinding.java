/*
 * Binds the header_engineer_detail layout by holding typed references to fifteen descendants of
 * its LinearLayout root. Control always ends in bind, whether a caller enters it directly with an
 * already inflated view or goes through either inflate overload. bind resolves the IDs one by one
 * and stops at the first absent one, throwing a NullPointerException with that ID's resource name.
 * Otherwise it hands the root and all fifteen views to the private constructor. The fields are
 * final, so a binding stays tied to the view tree it was created from.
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
import com.alvatix.meimiaomiao.widget.ExpandableTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HeaderEngineerDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAll;

  @NonNull
  public final TextView btnBad;

  /**
   * Typed as LinearLayout despite its prefix, as is btnComment. The layout must declare a view of
   * that type under btn_call, or the assignment in bind fails at runtime with ClassCastException.
   */
  @NonNull
  public final LinearLayout btnCall;

  @NonNull
  public final TextView btnCertification;

  @NonNull
  public final LinearLayout btnComment;

  @NonNull
  public final TextView btnGood;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final AppCompatRatingBar ratingbar;

  @NonNull
  public final TextView txtAuthTime;

  /**
   * One of three fields typed as the project's ExpandableTextView widget, alongside txtSkill and
   * txtVisit. The lookup type must match the layout for the same reason as above.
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

  private HeaderEngineerDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAll,
      @NonNull TextView btnBad, @NonNull LinearLayout btnCall, @NonNull TextView btnCertification,
      @NonNull LinearLayout btnComment, @NonNull TextView btnGood,
      @NonNull CircleImageView imgAvatar, @NonNull AppCompatRatingBar ratingbar,
      @NonNull TextView txtAuthTime, @NonNull ExpandableTextView txtLocation,
      @NonNull TextView txtName, @NonNull TextView txtRating, @NonNull ExpandableTextView txtSkill,
      @NonNull ExpandableTextView txtVisit, @NonNull TextView txtWorkTime) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnBad = btnBad;
    this.btnCall = btnCall;
    this.btnCertification = btnCertification;
    this.btnComment = btnComment;
    this.btnGood = btnGood;
    this.imgAvatar = imgAvatar;
    this.ratingbar = ratingbar;
    this.txtAuthTime = txtAuthTime;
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
   * With a null parent, the inflater has nothing to generate layout params from, so the root's
   * layout_* attributes are not applied.
   */
  @NonNull
  public static HeaderEngineerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderEngineerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's root instead of the
    // parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.header_engineer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderEngineerDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so a break leaves id naming the view that was not
    // found. For example, if btn_all and btn_bad exist but btn_call does not, id is R.id.btn_call
    // at the break. The message then names btn_call even if later views such as txt_name are also
    // missing, because only the first gap is reported.
    missingId: {
      id = R.id.btn_all;
      TextView btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btn_bad;
      TextView btnBad = ViewBindings.findChildViewById(rootView, id);
      if (btnBad == null) {
        break missingId;
      }

      id = R.id.btn_call;
      LinearLayout btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_certification;
      TextView btnCertification = ViewBindings.findChildViewById(rootView, id);
      if (btnCertification == null) {
        break missingId;
      }

      id = R.id.btn_comment;
      LinearLayout btnComment = ViewBindings.findChildViewById(rootView, id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.btn_good;
      TextView btnGood = ViewBindings.findChildViewById(rootView, id);
      if (btnGood == null) {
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

      id = R.id.txt_auth_time;
      TextView txtAuthTime = ViewBindings.findChildViewById(rootView, id);
      if (txtAuthTime == null) {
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

      // Reached only when all fifteen lookups have succeeded. rootView is cast to LinearLayout to
      // match the field and getRoot's return type.
      return new HeaderEngineerDetailBinding((LinearLayout) rootView, btnAll, btnBad, btnCall,
          btnCertification, btnComment, btnGood, imgAvatar, ratingbar, txtAuthTime, txtLocation,
          txtName, txtRating, txtSkill, txtVisit, txtWorkTime);
    }
    // getResourceName gives the package:type/entry form of the ID, which makes the failure message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
