/*
 * Binds the four text views of the dialog_commonditydetail_unauth layout to fields so callers can
 * use them directly. inflate builds the view tree and always ends in bind, which checks each
 * required id in turn. The private constructor runs only once all four views are found, so a
 * binding never holds a missing view. getRoot returns the LinearLayout that holds them all.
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

public final class DialogCommonditydetailUnauthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAuthConfirmTxt;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtConfirm;

  /**
   * Reached only from bind, after every lookup has succeeded, so each argument is non-null.
   */
  private DialogCommonditydetailUnauthBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAuthConfirmTxt, @NonNull TextView tvConnect, @NonNull TextView txtCancel,
      @NonNull TextView txtConfirm) {
    this.rootView = rootView;
    this.tvAuthConfirmTxt = tvAuthConfirmTxt;
    this.tvConnect = tvConnect;
    this.txtCancel = txtCancel;
    this.txtConfirm = txtConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonditydetailUnauthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonditydetailUnauthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards makes root the layout's
    // own view. The parent still supplies layout params. attachToParent true needs a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.dialog_commonditydetail_unauth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonditydetailUnauthBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Checks run in the order tv_authConfirm_txt, tv_connect, txt_cancel, txt_confirm. If only
    // txt_confirm is missing, the first three succeed and the exception names txt_confirm.
    missingId: {
      id = R.id.tv_authConfirm_txt;
      TextView tvAuthConfirmTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthConfirmTxt == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      TextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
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

      return new DialogCommonditydetailUnauthBinding((LinearLayout) rootView, tvAuthConfirmTxt,
          tvConnect, txtCancel, txtConfirm);
    }
    // Resolves the failed id to its resource name, so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
