/*
 * Holds typed references to the four MaterialButtons of the dialog_comment_extra_bottom layout and
 * to its ConstraintLayout root. The inflate overloads build the view tree and pass it to bind,
 * which must find all four buttons before it constructs the instance. Otherwise it throws a
 * NullPointerException naming the first button it could not find.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alvatix.meimiaomiao.R;

/**
 * Every field is final and non-null once built, so callers can use the buttons without null
 * checks.
 */
public final class DialogCommentExtraBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btCancel;

  @NonNull
  public final MaterialButton btOne;

  @NonNull
  public final MaterialButton btThree;

  @NonNull
  public final MaterialButton btTwo;

  private DialogCommentExtraBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btCancel, @NonNull MaterialButton btOne,
      @NonNull MaterialButton btThree, @NonNull MaterialButton btTwo) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btOne = btOne;
    this.btThree = btThree;
    this.btTwo = btTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentExtraBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root inflated without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentExtraBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; it is attached below only on request.
    View root = inflater.inflate(R.layout.dialog_comment_extra_bottom, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentExtraBottomBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      // Buttons are checked in the order cancel, one, three, two; if bt_two and bt_three are both
      // absent, bt_three is the one reported.
      id = R.id.bt_cancel;
      MaterialButton btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_one;
      MaterialButton btOne = ViewBindings.findChildViewById(rootView, id);
      if (btOne == null) {
        break missingId;
      }

      id = R.id.bt_three;
      MaterialButton btThree = ViewBindings.findChildViewById(rootView, id);
      if (btThree == null) {
        break missingId;
      }

      id = R.id.bt_two;
      MaterialButton btTwo = ViewBindings.findChildViewById(rootView, id);
      if (btTwo == null) {
        break missingId;
      }

      // The constructor's button parameters share one type, so their order here must match the
      // constructor exactly or fields get the wrong views.
      return new DialogCommentExtraBottomBinding((ConstraintLayout) rootView, btCancel, btOne,
          btThree, btTwo);
    }
    // Turns the int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
