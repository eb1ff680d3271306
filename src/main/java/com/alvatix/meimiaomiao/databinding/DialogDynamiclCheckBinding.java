/*
 * Binds the dialog_dynamicl_check layout, a CardView root holding one Button and one TextView.
 * inflate creates the tree, and bind finds both children by ID. It builds the binding only when
 * both exist and otherwise throws a NullPointerException naming the absent one.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class DialogDynamiclCheckBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btDialogDynamicCheckSure;

  @NonNull
  public final TextView txtCheckReason;

  private DialogDynamiclCheckBinding(@NonNull CardView rootView,
      @NonNull Button btDialogDynamicCheckSure, @NonNull TextView txtCheckReason) {
    this.rootView = rootView;
    this.btDialogDynamicCheckSure = btDialogDynamicCheckSure;
    this.txtCheckReason = txtCheckReason;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDynamiclCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDynamiclCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the CardView root, not the parent, is what bind receives; attaching
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_dynamicl_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDynamiclCheckBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is named in the exception below.
    int id;
    // If bt_dialog_dynamic_check_sure is missing the block exits at once, so txt_check_reason is
    // never searched and only the first ID appears in the error.
    missingId: {
      id = R.id.bt_dialog_dynamic_check_sure;
      Button btDialogDynamicCheckSure = ViewBindings.findChildViewById(rootView, id);
      if (btDialogDynamicCheckSure == null) {
        break missingId;
      }

      id = R.id.txt_check_reason;
      TextView txtCheckReason = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckReason == null) {
        break missingId;
      }

      // rootView must be a CardView; another root class throws ClassCastException here.
      return new DialogDynamiclCheckBinding((CardView) rootView, btDialogDynamicCheckSure,
          txtCheckReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
