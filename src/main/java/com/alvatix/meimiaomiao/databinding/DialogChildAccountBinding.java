/*
 * Binds the dialog_child_account layout, whose root is a CardView. Below it are a MaterialButton,
 * a LinearLayout and two TextViews. inflate creates the tree and passes it to bind. bind finds
 * each required child by id and builds the binding only when all four are present. Otherwise it
 * throws, naming the first missing id. The returned binding exposes the children as final public
 * fields and the card through getRoot.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alvatix.meimiaomiao.R;

/**
 * @see /res/layout/dialog_child_account.xml
 */
public final class DialogChildAccountBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;
  @NonNull
  public final MaterialButton btConfirm;
  @NonNull
  public final LinearLayout linearlayout;
  /**
   * This field and the one below are both plain TextViews; bind requires both ids to exist.
   */
  @NonNull
  public final TextView textView32;
  @NonNull
  public final TextView tvDialogUnregisterAccountText;

  private DialogChildAccountBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btConfirm, @NonNull LinearLayout linearlayout,
      @NonNull TextView textView32, @NonNull TextView tvDialogUnregisterAccountText) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.linearlayout = linearlayout;
    this.textView32 = textView32;
    this.tvDialogUnregisterAccountText = tvDialogUnregisterAccountText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChildAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is unattached, and the caller must add getRoot() where it is
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChildAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; the view is attached only by addView when
    // attachToParent is true. That path requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_child_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChildAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The checks run in the order bt_confirm, linearlayout, textView32,
      // tv_dialog_unregister_account_text. The first null stops the search with id still naming
      // that view.
      id = R.id.bt_confirm;
      MaterialButton btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.linearlayout;
      LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_unregister_account_text;
      TextView tvDialogUnregisterAccountText = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogUnregisterAccountText == null) {
        break missingId;
      }

      // Built only when all four lookups succeed. The cast requires the root to be a CardView, or
      // ClassCastException is thrown here.
      return new DialogChildAccountBinding((CardView) rootView, btConfirm, linearlayout, textView32,
          tvDialogUnregisterAccountText);
    }
    // Reached only by a break. For example, if textView32 is missing, the message gives its full
    // resource name, and the last id is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
