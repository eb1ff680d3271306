/*
 * Binds the item_product_qa_answer layout, a LinearLayout root, to eight typed child fields: a
 * CircleImageView avatar, two ImageViews, a nested LinearLayout and four TextViews. Both inflate
 * overloads inflate the layout without attaching it, attach it by hand if asked, then call bind.
 * bind resolves the children in declaration order and stops at the first missing id, which it
 * turns into a NullPointerException message. The holder exists only when every child was found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemProductQaAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final ImageView imgOffical;

  @NonNull
  public final ImageView imgUseful;

  /**
   * A separate LinearLayout child found under the root by id, not the root itself; it must be
   * present for binding to succeed.
   */
  @NonNull
  public final LinearLayout llUseful;

  @NonNull
  public final TextView txtAnswer;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtUseful;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private ItemProductQaAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgAvatar, @NonNull ImageView imgOffical,
      @NonNull ImageView imgUseful, @NonNull LinearLayout llUseful, @NonNull TextView txtAnswer,
      @NonNull TextView txtDate, @NonNull TextView txtName, @NonNull TextView txtUseful) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgOffical = imgOffical;
    this.imgUseful = imgUseful;
    this.llUseful = llUseful;
    this.txtAnswer = txtAnswer;
    this.txtDate = txtDate;
    this.txtName = txtName;
    this.txtUseful = txtUseful;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductQaAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with a null parent and no attaching; the caller places getRoot() into
    // its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductQaAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent build layout params while keeping the
    // returned view as the layout root, which bind expects.
    View root = inflater.inflate(R.layout.item_product_qa_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductQaAnswerBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.img_avatar;
      // The generic lookup is cast to the target type on assignment, so a view with this id that
      // is not a CircleImageView throws ClassCastException here instead of breaking out.
      CircleImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_offical;
      ImageView imgOffical = ViewBindings.findChildViewById(rootView, id);
      if (imgOffical == null) {
        break missingId;
      }

      id = R.id.img_useful;
      ImageView imgUseful = ViewBindings.findChildViewById(rootView, id);
      if (imgUseful == null) {
        break missingId;
      }

      id = R.id.ll_useful;
      LinearLayout llUseful = ViewBindings.findChildViewById(rootView, id);
      if (llUseful == null) {
        break missingId;
      }

      id = R.id.txt_answer;
      TextView txtAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswer == null) {
        break missingId;
      }

      // txt_date and txt_name are also bound in the my-QA item; lookup is confined to this root,
      // so the shared ids do not clash between rows.
      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_useful;
      TextView txtUseful = ViewBindings.findChildViewById(rootView, id);
      if (txtUseful == null) {
        break missingId;
      }

      return new ItemProductQaAnswerBinding((LinearLayout) rootView, imgAvatar, imgOffical,
          imgUseful, llUseful, txtAnswer, txtDate, txtName, txtUseful);
    }
    // Reached only through a break, so id holds the first child that could not be found; for
    // example, if ll_useful is absent, every id after it is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
