/*
 * Binds the dialog_comment_bottom layout, a ConstraintLayout holding a MaterialButton, a
 * TextInputEditText and a TextView, to final fields. inflate creates the view tree and delegates
 * to bind. bind looks up the three children by id and only then calls the private constructor; a
 * missing child ends in a NullPointerException that names its resource.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.alvatix.meimiaomiao.R;

public final class DialogCommentBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  /**
   * The view with id edit must be a TextInputEditText or a subclass; another class fails on
   * assignment in bind.
   */
  @NonNull
  public final TextInputEditText edit;

  @NonNull
  public final TextView textView;

  private DialogCommentBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull TextInputEditText edit, @NonNull TextView textView) {
    this.rootView = rootView;
    this.button = button;
    this.edit = edit;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind always receives the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.dialog_comment_bottom, parent, false);
    // Requires a non-null parent in this branch, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentBottomBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      // Checked first, so a missing button is reported even if edit and textView are also absent.
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.edit;
      TextInputEditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException for any other root class.
      return new DialogCommentBottomBinding((ConstraintLayout) rootView, button, edit, textView);
    }
    // id still holds the last attempted lookup, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
