/*
 * Binds the views of the dialog_select_num layout to typed fields. The layout holds an edit field,
 * plus and minus buttons, and cancel and confirm texts. inflate builds the tree and passes its
 * root to bind. bind checks that all six children exist before constructing the binding. A missing
 * child ends bind with an exception naming it.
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

public final class DialogSelectNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPlus;

  @NonNull
  public final TextView btnReduce;

  /**
   * Typed as EditText, so a different widget with this id throws ClassCastException during bind.
   */
  @NonNull
  public final EditText edit;

  @NonNull
  public final LinearLayout llFocus;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtConfirm;

  private DialogSelectNumBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPlus,
      @NonNull TextView btnReduce, @NonNull EditText edit, @NonNull LinearLayout llFocus,
      @NonNull TextView txtCancel, @NonNull TextView txtConfirm) {
    this.rootView = rootView;
    this.btnPlus = btnPlus;
    this.btnReduce = btnReduce;
    this.edit = edit;
    this.llFocus = llFocus;
    this.txtCancel = txtCancel;
    this.txtConfirm = txtConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the result is a detached root the caller must attach
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; only the explicit addView below attaches it, and
    // that needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectNumBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report its name.
    int id;
    // Lookups run in field order, and each assigns id first, so a break always leaves id naming
    // the view that was not found.
    missingId: {
      id = R.id.btn_plus;
      TextView btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.btn_reduce;
      TextView btnReduce = ViewBindings.findChildViewById(rootView, id);
      if (btnReduce == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      // Example: if btn_plus, btn_reduce and edit exist but ll_focus does not, this lookup returns
      // null, the block is left with id equal to R.id.ll_focus, and the exception names ll_focus.
      id = R.id.ll_focus;
      LinearLayout llFocus = ViewBindings.findChildViewById(rootView, id);
      if (llFocus == null) {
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

      return new DialogSelectNumBinding((LinearLayout) rootView, btnPlus, btnReduce, edit, llFocus,
          txtCancel, txtConfirm);
    }
    // Reached only through a break; getResourceName turns the failing id into a package:type/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
