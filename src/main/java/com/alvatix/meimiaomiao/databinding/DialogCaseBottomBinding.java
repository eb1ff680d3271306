/*
 * Binds the dialog_case_bottom layout: a ConstraintLayout root with a cancel MaterialButton, a
 * RecyclerView and a title TextView. inflate builds the tree and passes it to bind. bind requires
 * all three children and returns a binding with them as final public fields. If any child is
 * missing, bind throws NullPointerException naming the first missing id. The list contents and
 * button handling are left to the caller, who uses the fields after binding.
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

/**
 * @see /res/layout/dialog_case_bottom.xml
 */
public final class DialogCaseBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final MaterialButton btCancel;
  @NonNull
  public final RecyclerView recycler;
  @NonNull
  public final TextView tvTitle;

  private DialogCaseBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btCancel, @NonNull RecyclerView recycler, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.recycler = recycler;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCaseBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout parameters; the caller decides where
    // getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCaseBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, because false is passed. The addView below is the only
    // attachment, and with attachToParent true it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_case_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCaseBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // bt_cancel is looked up first. If it is missing, id still names it when the block is left,
      // and recycler and tv_title are not searched.
      id = R.id.bt_cancel;
      MaterialButton btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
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

      // Built only after all three lookups returned non-null. The cast requires the root of the
      // layout to be a ConstraintLayout.
      return new DialogCaseBottomBinding((ConstraintLayout) rootView, btCancel, recycler, tvTitle);
    }
    // Reached only through a break. id holds the failed id, and its resource name is put in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
