/*
 * Binds the dialog_swtich_account layout: a ConstraintLayout root holding a close MaterialButton,
 * a RecyclerView and a title TextView. inflate creates the view tree and hands its root to bind.
 * bind looks up bt_close, recycler and tv_title in that order, and only when all three are
 * non-null does the private constructor store them. Callers reach the tree through getRoot.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alvatix.meimiaomiao.R;

public final class DialogSwtichAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btClose;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after every argument has passed its null check.
   */
  private DialogSwtichAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btClose, @NonNull RecyclerView recycler, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.recycler = recycler;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSwtichAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so layout params from the XML root are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwtichAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when a parent is given, so root is the layout root; with true the
    // inflater would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_swtich_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwtichAccountBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.bt_close;
      MaterialButton btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogSwtichAccountBinding((ConstraintLayout) rootView, btClose, recycler,
          tvTitle);
    }
    // id holds the last ID tried; if only recycler is absent it is recycler, and getResourceName
    // gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
