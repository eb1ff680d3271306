/*
 * Wraps the dialog_child_login_account layout so callers get typed, non-null references to its
 * three AppCompatButtons, one LinearLayout and three TextViews without repeated findViewById
 * calls. Callers either use an inflate overload, which inflates the layout and hands its root to
 * bind, or call bind on a view they already have. bind resolves every child before the private
 * constructor runs, so a built instance never holds a null field. getRoot returns the CardView
 * that must sit at the top of the layout.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

/**
 * Instances are immutable holders: every field is final, assigned once in the private constructor,
 * which only bind reaches.
 */
public final class DialogChildLoginAccountBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; typed as CardView because bind casts the root to that
   * class.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btDialogUnregisterAccountCancel;

  @NonNull
  public final AppCompatButton btDialogUnregisterAccountConfirm;

  @NonNull
  public final AppCompatButton btDialogUnregisterAccountConfirmQuit;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView tvDialogUnregisterAccountText;

  @NonNull
  public final TextView tvText;

  private DialogChildLoginAccountBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btDialogUnregisterAccountCancel,
      @NonNull AppCompatButton btDialogUnregisterAccountConfirm,
      @NonNull AppCompatButton btDialogUnregisterAccountConfirmQuit,
      @NonNull LinearLayout linearlayout, @NonNull TextView textView32,
      @NonNull TextView tvDialogUnregisterAccountText, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.btDialogUnregisterAccountCancel = btDialogUnregisterAccountCancel;
    this.btDialogUnregisterAccountConfirm = btDialogUnregisterAccountConfirm;
    this.btDialogUnregisterAccountConfirmQuit = btDialogUnregisterAccountConfirmQuit;
    this.linearlayout = linearlayout;
    this.textView32 = textView32;
    this.tvDialogUnregisterAccountText = tvDialogUnregisterAccountText;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChildLoginAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChildLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root, not the
    // parent; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.dialog_child_login_account, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChildLoginAccountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it still holds the id of the
      // view that was not found.
      id = R.id.bt_dialog_unregister_account_cancel;
      AppCompatButton btDialogUnregisterAccountCancel = ViewBindings.findChildViewById(rootView, id);
      if (btDialogUnregisterAccountCancel == null) {
        break missingId;
      }

      id = R.id.bt_dialog_unregister_account_confirm;
      AppCompatButton btDialogUnregisterAccountConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btDialogUnregisterAccountConfirm == null) {
        break missingId;
      }

      id = R.id.bt_dialog_unregister_account_confirm_quit;
      AppCompatButton btDialogUnregisterAccountConfirmQuit = ViewBindings.findChildViewById(rootView, id);
      if (btDialogUnregisterAccountConfirmQuit == null) {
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

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a CardView.
      return new DialogChildLoginAccountBinding((CardView) rootView,
          btDialogUnregisterAccountCancel, btDialogUnregisterAccountConfirm,
          btDialogUnregisterAccountConfirmQuit, linearlayout, textView32,
          tvDialogUnregisterAccountText, tvText);
    }
    // Only the first missing view in lookup order is named; for example, if tv_text alone is
    // absent, six lookups pass and the message ends in :id/tv_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
