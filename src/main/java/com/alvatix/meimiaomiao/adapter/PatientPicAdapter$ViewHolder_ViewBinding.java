/*
 * Binding class for PatientPicAdapter.ViewHolder. The constructor finds the image, delete icon and
 * title edit field in one row and stores them on the holder. unbind nulls those three fields. It
 * throws if the bindings were already cleared.
 */
package com.alvatix.meimiaomiao.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class PatientPicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PatientPicAdapter.ViewHolder target;

  @UiThread
  public PatientPicAdapter$ViewHolder_ViewBinding(PatientPicAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    // The title field is found as an EditText; a view of another type under this id makes the
    // lookup throw.
    target.editTitle = Utils.findRequiredViewAsType(source, R.id.et_item_patient_pic_titile, "field 'editTitle'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatientPicAdapter.ViewHolder target = this.target;
    // target becomes null after the first unbind, so this rejects a repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.imgDelete = null;
    target.editTitle = null;
  }
}
