/*
 * Binds AddressAdminActivity's back image, address list and add button by view ID into the
 * activity's fields. The back image and add button get ButterKnife debouncing click listeners that
 * forward to the activity's onClick. unbind undoes all of this and may be called only once.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class AddressAdminActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here marks the bindings as already cleared.
   */
  private AddressAdminActivity target;

  /**
   * Held only so that unbind can remove the listener from this view.
   */
  private View viewBtnAdd;

  private View viewImgBack;

  @UiThread
  public AddressAdminActivity_ViewBinding(AddressAdminActivity target) {
    // Looks up the views under the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressAdminActivity_ViewBinding(final AddressAdminActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this ID; the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.img_addressAdmin_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_addressAdmin_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_addressadmin_address, "field 'rvAddress'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_addressadmin_add, "field 'btnAdd' and method 'onClick'");
    target.btnAdd = Utils.castView(view, R.id.btn_addressadmin_add, "field 'btnAdd'", Button.class);
    viewBtnAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressAdminActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.rvAddress = null;
    target.btnAdd = null;

    // Removing the listeners drops their references to the activity.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;
  }
}
