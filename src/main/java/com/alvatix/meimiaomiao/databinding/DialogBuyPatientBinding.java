/*
 * Gives typed access to the views of the dialog_buy_patient layout: a LinearLayout root holding
 * three TextViews. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * each child by id, in a fixed order. It either returns a binding holding all four views or throws
 * an exception naming the first id it could not find. The fields are final, so a binding always
 * points at the same views for its whole life.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

/**
 * @see /res/layout/dialog_buy_patient.xml
 */
public final class DialogBuyPatientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final TextView txtCancel;
  @NonNull
  public final TextView txtConfirm;
  @NonNull
  public final TextView txtContent;

  private DialogBuyPatientBinding(@NonNull LinearLayout rootView, @NonNull TextView txtCancel,
      @NonNull TextView txtConfirm, @NonNull TextView txtContent) {
    this.rootView = rootView;
    this.txtCancel = txtCancel;
    this.txtConfirm = txtConfirm;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyPatientBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to take layout parameters from, so the root
    // keeps only the attributes set on it in the layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, so the tree is never attached here; attachment is
    // done only by the addView below. If attachToParent is true, parent must not be null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.dialog_buy_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyPatientBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // If this lookup fails, id still holds R.id.txt_cancel when control leaves the labelled
      // block, so the error names that id and the later ids are never looked up.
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

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; a root of any other type throws
      // ClassCastException here instead of the missing-view error.
      return new DialogBuyPatientBinding((LinearLayout) rootView, txtCancel, txtConfirm,
          txtContent);
    }
    // Reached only by a break, with id set to the lookup that failed. For example, if txt_cancel
    // is found but txt_confirm is not, the message ends with the full resource name of
    // txt_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
