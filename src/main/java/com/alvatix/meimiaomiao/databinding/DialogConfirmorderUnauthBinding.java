/*
 * Binds the three text views of the dialog_confirmorder_unauth layout under a LinearLayout root.
 * Both inflate overloads create the views and pass the root to bind. bind finds tv_connect,
 * txt_cancel and txt_confirm in that order and builds the binding only when all three exist, so
 * every field is non-null. A missing id ends bind with an exception that names it.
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

public final class DialogConfirmorderUnauthBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so any other root type throws a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtConfirm;

  /**
   * Only bind can create an instance, and it does so after all checks have passed.
   */
  private DialogConfirmorderUnauthBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvConnect, @NonNull TextView txtCancel, @NonNull TextView txtConfirm) {
    this.rootView = rootView;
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
  public static DialogConfirmorderUnauthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmorderUnauthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params, but the view is attached manually, so bind receives the
    // inflated root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_confirmorder_unauth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmorderUnauthBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // If txt_cancel is absent, tv_connect is found, the txt_cancel check breaks out, and
    // txt_confirm is never looked up.
    missingId: {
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

      return new DialogConfirmorderUnauthBinding((LinearLayout) rootView, tvConnect, txtCancel,
          txtConfirm);
    }
    // The message carries the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
