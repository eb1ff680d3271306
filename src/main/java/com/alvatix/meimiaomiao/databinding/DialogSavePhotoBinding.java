/*
 * Binds the dialog_save_photo layout, whose LinearLayout root contains a txt_save TextView. The
 * root is exposed twice, through getRoot and through mlinearLayout. bind needs only the one child
 * lookup before it builds the holder.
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

public final class DialogSavePhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mlinearLayout;

  @NonNull
  public final TextView txtSave;

  private DialogSavePhotoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mlinearLayout, @NonNull TextView txtSave) {
    this.rootView = rootView;
    this.mlinearLayout = mlinearLayout;
    this.txtSave = txtSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSavePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSavePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; the root is added to it afterwards, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_save_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSavePhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.txt_save;
      TextView txtSave = ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      // The same root object is cast twice and stored as both rootView and mlinearLayout, so a
      // change made through either field affects one view.
      return new DialogSavePhotoBinding((LinearLayout) rootView, (LinearLayout) rootView, txtSave);
    }
    // txt_save is the only lookup that can break out, so id is always R.id.txt_save when this line
    // runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
