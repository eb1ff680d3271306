/*
 * Wraps the views of dialog_trolley_list_bottom. inflate creates the tree, and bind fetches the
 * two buttons and the list in that order. The object is built only once all three are found;
 * otherwise bind throws naming the absent id.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binds R.layout.dialog_trolley_list_bottom: the cart's bottom sheet listing goods, with a cancel
 * and a confirm button.
 */
public final class DialogTrolleyListBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btCancel;

  @NonNull
  public final MaterialButton btConfirm;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Only bind calls this, after every lookup succeeded.
   */
  private DialogTrolleyListBottomBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btCancel, @NonNull MaterialButton btConfirm,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTrolleyListBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTrolleyListBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, as the one-argument inflate passes, the root's own layout_width and
    // layout_height are not turned into layout params.
    View root = inflater.inflate(R.layout.dialog_trolley_list_bottom, parent, false);
    // parent must be non-null here or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTrolleyListBottomBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the labelled block by break skips the constructor and lands on the throw, with id
    // holding the failed lookup.
    missingId: {
      id = R.id.bt_cancel;
      MaterialButton btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      MaterialButton btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogTrolleyListBottomBinding((LinearLayout) rootView, btCancel, btConfirm,
          recycler);
    }
    // getResourceName yields the full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
