/*
 * Exposes the five buttons of the dialog_community_bottom layout as final fields, under a
 * ConstraintLayout root. Either inflate overload creates the view tree and passes its root to
 * bind. bind finds each button by id and builds the binding only when all are present. Otherwise
 * it throws with the name of the first id it could not find. Instances cannot be built any other
 * way, because the constructor is private.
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

public final class DialogCommunityBottomBinding implements ViewBinding {
  /**
   * Returned by getRoot. It must be a ConstraintLayout, because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btCancel;

  @NonNull
  public final MaterialButton btFour;

  @NonNull
  public final MaterialButton btOne;

  @NonNull
  public final MaterialButton btThree;

  @NonNull
  public final MaterialButton btTwo;

  /**
   * Arguments arrive in the same alphabetical order as the lookups in bind. All of them have been
   * null-checked by then.
   */
  private DialogCommunityBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btCancel, @NonNull MaterialButton btFour,
      @NonNull MaterialButton btOne, @NonNull MaterialButton btThree,
      @NonNull MaterialButton btTwo) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btFour = btFour;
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
  public static DialogCommunityBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent and no attachment. The caller must add getRoot
    // to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommunityBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater size the root from the parent's layout params,
    // while the return value stays the inflated view. With attachToParent true and a null parent,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_community_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommunityBottomBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Buttons are checked in the order bt_cancel, bt_four, bt_one, bt_three, bt_two. If bt_one and
    // bt_two are both absent, bind stops at bt_one, so only that id is reported.
    missingId: {
      id = R.id.bt_cancel;
      MaterialButton btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_four;
      MaterialButton btFour = ViewBindings.findChildViewById(rootView, id);
      if (btFour == null) {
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

      // This is reached only when all five lookups fell through without breaking. The cast fails
      // if the root is not a ConstraintLayout.
      return new DialogCommunityBottomBinding((ConstraintLayout) rootView, btCancel, btFour, btOne,
          btThree, btTwo);
    }
    // id still holds the lookup that broke out, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
