/*
 * Wraps item_engineer_comment, a LinearLayout row holding a circular avatar, an AppCompatRatingBar
 * and content, name and time text views. inflate builds the row and calls bind. bind finds the
 * five children by id and returns a binding exposing them as fields, or throws, naming the first
 * one missing.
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

public final class ItemEngineerCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final AppCompatRatingBar ratingbar;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTime;

  /**
   * Private; bind constructs it only after all five lookups have succeeded.
   */
  private ItemEngineerCommentBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgAvatar, @NonNull AppCompatRatingBar ratingbar,
      @NonNull TextView txtContent, @NonNull TextView txtName, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.ratingbar = ratingbar;
    this.txtContent = txtContent;
    this.txtName = txtName;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEngineerCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the row detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEngineerCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params, and attaching happens through addView. So
    // attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_engineer_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEngineerCommentBinding bind(@NonNull View rootView) {
    // A missing view leaves its id in `id` for the error message.
    int id;
    missingId: {
      id = R.id.img_avatar;
      // Searched among rootView's children; a null result breaks out with id set to img_avatar.
      CircleImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      AppCompatRatingBar ratingbar = ViewBindings.findChildViewById(rootView, id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // Here the root must be a LinearLayout; any other root type throws ClassCastException at
      // this cast.
      return new ItemEngineerCommentBinding((LinearLayout) rootView, imgAvatar, ratingbar,
          txtContent, txtName, txtTime);
    }
    // Reached only after a break; getResourceName gives the readable name of the missing view's
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
