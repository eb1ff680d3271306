/*
 * Binds the dialog_input_msg layout, a LinearLayout root with an EditText and two TextViews, to
 * typed final fields. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each child by id and returns a binding only when all three exist, otherwise it throws a
 * NullPointerException with the missing id's name.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class DialogInputMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edit;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtConfirm;

  /**
   * Called from bind only after all three lookups succeeded, which keeps every field non-null.
   */
  private DialogInputMsgBinding(@NonNull LinearLayout rootView, @NonNull EditText edit,
      @NonNull TextView txtCancel, @NonNull TextView txtConfirm) {
    this.rootView = rootView;
    this.edit = edit;
    this.txtCancel = txtCancel;
    this.txtConfirm = txtConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add getRoot() to a container or dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_input_msg, parent, false);
    // Setting attachToParent with a null parent makes this addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputMsgBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // Lookups go edit, then txt_cancel, then txt_confirm. Only the first missing view in this
    // order is reported.
    missingId: {
      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_confirm;
      TextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogInputMsgBinding((LinearLayout) rootView, edit, txtCancel, txtConfirm);
    }
    // Turns the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
