/*
 * Binds the views of the dialog_select_huabei layout to typed fields, so callers do not look them
 * up by id. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * each required child, stops at the first one it cannot find, and only builds the binding when
 * every lookup succeeds. The root itself also serves as the linearlayout field.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class DialogSelectHuabeiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final RecyclerView recycler;

  private DialogSelectHuabeiBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull LinearLayout linearlayout,
      @NonNull LinearLayout llConfirm, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.linearlayout = linearlayout;
    this.llConfirm = llConfirm;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectHuabeiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root view is returned detached and the caller decides
    // where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectHuabeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself; attaching
    // is done separately, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_huabei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectHuabeiBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report its name.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // No lookup is done for linearlayout: the root is reused, so a root that is not a
      // LinearLayout fails with ClassCastException instead of the missing-view error.
      LinearLayout linearlayout = (LinearLayout) rootView;

      id = R.id.ll_confirm;
      LinearLayout llConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new DialogSelectHuabeiBinding((LinearLayout) rootView, cancel, confirm, linearlayout,
          llConfirm, recycler);
    }
    // Control only reaches here through a break, so id still holds the first id that was not
    // found, in lookup order cancel, confirm, ll_confirm, recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
