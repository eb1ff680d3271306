/*
 * Gives typed access to the views of the dialog_confirm_order_bottom layout: a button, a nested
 * scroll area, two MaterialTextViews and a title TextView. Either inflate overload inflates the
 * layout and passes its root to bind. bind looks each view up by id in a fixed order and builds
 * the binding only after all five are found. getRoot returns the ConstraintLayout root, which is
 * also a required type, since bind casts to it.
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

public final class DialogConfirmOrderBottomBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is set only through bind's cast, so it is always a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final NestedScrollView nestedContent;

  /**
   * This field and tvMain are typed as MaterialTextView. A view with the same id but a different
   * class fails the assignment in bind with a ClassCastException, not a null result.
   */
  @NonNull
  public final MaterialTextView tvCancel;

  @NonNull
  public final MaterialTextView tvMain;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind with views that have already been null-checked.
   */
  private DialogConfirmOrderBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull NestedScrollView nestedContent,
      @NonNull MaterialTextView tvCancel, @NonNull MaterialTextView tvMain,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.button = button;
    this.nestedContent = nestedContent;
    this.tvCancel = tvCancel;
    this.tvMain = tvMain;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmOrderBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmOrderBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. The manual addView keeps the
    // inflated view as the value handed to bind. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_confirm_order_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmOrderBottomBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // The order is button, nested_content, tv_cancel, tv_main, tv_title, and the first miss ends
    // the block. For example, with tv_main absent, id is R.id.tv_main at the break and tv_title is
    // never looked up.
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

      id = R.id.tv_cancel;
      MaterialTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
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

      return new DialogConfirmOrderBottomBinding((ConstraintLayout) rootView, button, nestedContent,
          tvCancel, tvMain, tvTitle);
    }
    // Turns the numeric id left by the failed step into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
