/*
 * Binds the three views of a PatientSelectPicAdapter row holder. The constructor finds each
 * required view by id in the item view and assigns it to the holder's field, and unbind clears
 * those fields. Each binding object is used once: unbind drops its target.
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

public class PatientSelectPicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PatientSelectPicAdapter.ViewHolder target;

  @UiThread
  public PatientSelectPicAdapter$ViewHolder_ViewBinding(PatientSelectPicAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    target.editTitle = Utils.findRequiredViewAsType(source, R.id.et_item_patient_pic_titile, "field 'editTitle'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatientSelectPicAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call set the target reference to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.imgDelete = null;
    target.editTitle = null;
  }
}
