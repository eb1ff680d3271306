/*
 * Holds typed references to the views of the dialog_course_evaluate layout: a RelativeLayout root
 * with one EditText, one ImageView and three TextViews. Callers either inflate the layout through
 * one of the two inflate overloads or pass an already inflated view to bind. Both paths end in
 * bind, which looks up each child by id and builds the instance through the private constructor.
 * All references are final and set once, so the binding holds the views that were in the tree when
 * bind ran.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class DialogCourseEvaluateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etEvaluat;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtTitle;

  private DialogCourseEvaluateBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etEvaluat, @NonNull ImageView ivClose, @NonNull TextView tvEvaluate,
      @NonNull TextView txtContent, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.etEvaluat = etEvaluat;
    this.ivClose = ivClose;
    this.tvEvaluate = tvEvaluate;
    this.txtContent = txtContent;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but a non-null parent still lets it build layout
    // params for the root. Attaching is done by hand below, so passing attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_course_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseEvaluateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.et_evaluat;
      EditText etEvaluat = ViewBindings.findChildViewById(rootView, id);
      if (etEvaluat == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_evaluate;
      TextView tvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new DialogCourseEvaluateBinding((RelativeLayout) rootView, etEvaluat, ivClose,
          tvEvaluate, txtContent, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
