/*
 * Holds typed references to the seven child views of the dialog_live_stop layout: three
 * MaterialButtons, a ShapeableImageView and three TextViews under a ConstraintLayout root. Both
 * inflate overloads create the views and pass the root to bind. bind resolves every child by ID
 * and either returns a complete instance or throws. No field changes after construction.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.alvatix.meimiaomiao.R;

public final class DialogLiveStopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btCancel;

  @NonNull
  public final MaterialButton btClose;

  @NonNull
  public final MaterialButton btMore;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTwo;

  /**
   * Private, so bind is the only path to an instance, and every field is non-null once an instance
   * exists.
   */
  private DialogLiveStopBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btCancel, @NonNull MaterialButton btClose,
      @NonNull MaterialButton btMore, @NonNull ShapeableImageView ivIcon, @NonNull TextView tvOne,
      @NonNull TextView tvTag, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btClose = btClose;
    this.btMore = btMore;
    this.ivIcon = ivIcon;
    this.tvOne = tvOne;
    this.tvTag = tvTag;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveStopBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root has no container layout params until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater returns the layout root itself instead of the parent. A caller
    // that asks to attach must supply a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_live_stop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveStopBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and its ID is reported.
    int id;
    missingId: {
      // The id variable is set before each lookup, so when the block is left it holds the view
      // that was being tested. With bt_close and tv_tag both missing, only bt_close is reported.
      id = R.id.bt_cancel;
      MaterialButton btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_close;
      MaterialButton btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bt_more;
      MaterialButton btMore = ViewBindings.findChildViewById(rootView, id);
      if (btMore == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs after all seven lookups succeed, so a root of another
      // type fails with ClassCastException only once the children are found.
      return new DialogLiveStopBinding((ConstraintLayout) rootView, btCancel, btClose, btMore,
          ivIcon, tvOne, tvTag, tvTwo);
    }
    // getResourceName yields a name of the form package:id/entry, for example one ending in
    // id/tv_two. It throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
