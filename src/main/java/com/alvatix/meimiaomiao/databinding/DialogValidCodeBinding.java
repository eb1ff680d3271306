/*
 * Holds direct references to the views of dialog_valid_code. bind finds five children by id in the
 * order the fields are declared and throws on the first one absent. Both inflate overloads end in
 * bind, so a tree lacking one of these ids fails when inflated or bound rather than on later use.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

/**
 * The image-captcha dialog (dialog_valid_code): close, the captcha image, the code field, an error tip and confirm.
 */
public final class DialogValidCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView image;

  @NonNull
  public final EditText edit;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView btConfirm;

  /**
   * Plain field assignment; the references are not checked again here.
   */
  private DialogValidCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull ImageView image, @NonNull EditText edit, @NonNull TextView tvTips, @NonNull TextView btConfirm) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.image = image;
    this.edit = edit;
    this.tvTips = tvTips;
    this.btConfirm = btConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogValidCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogValidCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the root is added below only when asked, and
    // bind always gets the inflated root itself.
    View root = inflater.inflate(R.layout.dialog_valid_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogValidCodeBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, so a break leaves the id of the failing view for the message
    // below.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      // Typed as TextView, so a view there that is not a TextView makes this assignment throw
      // ClassCastException.
      TextView btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; another root type throws ClassCastException.
      return new DialogValidCodeBinding((LinearLayout) rootView, ivClose, image, edit, tvTips, btConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
