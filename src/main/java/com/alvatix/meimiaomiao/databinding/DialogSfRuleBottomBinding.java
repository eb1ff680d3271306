/*
 * Wraps one inflated dialog_sf_rule_bottom layout: a ConstraintLayout root holding a
 * MaterialButton, a NestedScrollView and two text views. The inflate overloads build the tree and
 * hand it to bind, which looks up the four children by ID in order. It throws a
 * NullPointerException naming the first missing one; otherwise it returns a wrapper with all five
 * references.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.alvatix.meimiaomiao.R;

public final class DialogSfRuleBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final NestedScrollView nestedContent;

  /**
   * tvMain is typed MaterialTextView while tvTitle is a plain TextView; a view of the wrong class
   * under either ID fails with ClassCastException at assignment.
   */
  @NonNull
  public final MaterialTextView tvMain;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind creates instances, after all four lookups succeed.
   */
  private DialogSfRuleBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull NestedScrollView nestedContent,
      @NonNull MaterialTextView tvMain, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.button = button;
    this.nestedContent = nestedContent;
    this.tvMain = tvMain;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSfRuleBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSfRuleBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attachment, when requested, is done by the
    // next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sf_rule_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSfRuleBottomBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    // id is set before each lookup, so a break carries out the missing ID. With nested_content
    // absent, button passes and nested_content is reported.
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.nested_content;
      NestedScrollView nestedContent = ViewBindings.findChildViewById(rootView, id);
      if (nestedContent == null) {
        break missingId;
      }

      id = R.id.tv_main;
      MaterialTextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSfRuleBottomBinding((ConstraintLayout) rootView, button, nestedContent,
          tvMain, tvTitle);
    }
    // Turns the numeric ID into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
