/*
 * Binds the dialog_certificate_bottom layout. The layout must hold a ConstraintLayout root with
 * children bt_cancel, recycler and tv_title, the same ids and types that DialogCaseBottomBinding
 * requires from its own layout. inflate produces the tree, and bind resolves each id in turn,
 * returning a binding only if all three exist. The first id not found ends the search and is
 * reported by name in a NullPointerException.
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
 * @see /res/layout/dialog_certificate_bottom.xml
 */
public final class DialogCertificateBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final MaterialButton btCancel;
  @NonNull
  public final RecyclerView recycler;
  @NonNull
  public final TextView tvTitle;

  private DialogCertificateBottomBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogCertificateBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent. The caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCertificateBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a parent passed here only supplies layout
    // parameters unless attachToParent is true. Then addView attaches the root, and parent must
    // not be null.
    View root = inflater.inflate(R.layout.dialog_certificate_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCertificateBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in the order bt_cancel, recycler, tv_title. On the first null, control leaves
      // the block with id set to that lookup.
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

      // The cast to ConstraintLayout requires the layout's top element to be that type. Any other
      // root throws ClassCastException after all three children were found.
      return new DialogCertificateBottomBinding((ConstraintLayout) rootView, btCancel, recycler,
          tvTitle);
    }
    // Only a failed lookup gets here. For example, a layout lacking recycler yields a message with
    // the full resource name of recycler, and tv_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
