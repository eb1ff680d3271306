/*
 * Holds typed references to the views of the dialog_engineer_comment layout: a submit button, an
 * anonymous checkbox, a text field, a rating bar and a degree text, under a LinearLayout root.
 * Both inflate overloads inflate that layout and pass its root to bind. bind looks up each child
 * by id in a fixed order and builds an instance only when all five are found. Otherwise it throws
 * naming the first missing id, so a caller never receives a binding with a null field.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class DialogEngineerCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox checkboxAnonymous;

  @NonNull
  public final EditText edit;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final TextView txtDegree;

  private DialogEngineerCommentBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull CheckBox checkboxAnonymous, @NonNull EditText edit,
      @NonNull AppCompatRatingBar ratingBar, @NonNull TextView txtDegree) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.checkboxAnonymous = checkboxAnonymous;
    this.edit = edit;
    this.ratingBar = ratingBar;
    this.txtDegree = txtDegree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEngineerCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no parent layout params and stays detached; the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEngineerCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so a given parent only supplies layout params and
    // attaching happens by hand below; a true flag with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_engineer_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEngineerCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.checkbox_anonymous;
      CheckBox checkboxAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAnonymous == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.txt_degree;
      TextView txtDegree = ViewBindings.findChildViewById(rootView, id);
      if (txtDegree == null) {
        break missingId;
      }

      return new DialogEngineerCommentBinding((LinearLayout) rootView, btnSubmit,
          checkboxAnonymous, edit, ratingBar, txtDegree);
    }
    // Reached only by a break, with id left at the lookup that failed; if rating_bar is absent,
    // the message names it and txt_degree is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
