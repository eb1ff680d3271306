/*
 * Gives typed access to the dialog_save_img layout: a LinearLayout root plus two TextViews,
 * txtSave and txtScan. inflate creates the tree and delegates to bind. bind casts the root, then
 * finds txt_save and txt_scan under it, and builds the holder only when both exist.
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

public final class DialogSaveImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView txtSave;

  @NonNull
  public final TextView txtScan;

  private DialogSaveImgBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearLayout,
      @NonNull TextView txtSave, @NonNull TextView txtScan) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.txtSave = txtSave;
    this.txtScan = txtScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is a separate addView step, so attachToParent true requires a non-null parent.
    // With false, the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_save_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveImgBinding bind(@NonNull View rootView) {
    // This cast runs before the labeled block, so a root that is not a LinearLayout throws
    // ClassCastException before any id is checked. linearLayout and getRoot refer to the same
    // view.
    LinearLayout linearLayout = (LinearLayout) rootView;

    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.txt_save;
      TextView txtSave = ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      id = R.id.txt_scan;
      TextView txtScan = ViewBindings.findChildViewById(rootView, id);
      if (txtScan == null) {
        break missingId;
      }

      return new DialogSaveImgBinding((LinearLayout) rootView, linearLayout, txtSave, txtScan);
    }
    // At this point id is whichever of txt_save or txt_scan failed its lookup, and getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
