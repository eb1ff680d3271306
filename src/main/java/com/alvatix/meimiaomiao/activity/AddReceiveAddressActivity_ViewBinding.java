/*
 * Binds the add-address screen's views and click handlers. The constructor looks up each required
 * view by id in the given root, assigns it to the screen's fields, and routes clicks on the back
 * image, save button and area row to the screen's onClick. unbind reverses this by nulling those
 * fields and removing the three listeners, and it may run only once per binding.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;
import com.kyleduo.switchbutton.SwitchButton;

public class AddReceiveAddressActivity_ViewBinding implements Unbinder {
  private AddReceiveAddressActivity target;

  private View backView;

  private View saveView;

  private View choiceAddressView;

  @UiThread
  public AddReceiveAddressActivity_ViewBinding(AddReceiveAddressActivity target) {
    // Uses the activity's decor view as the root, so every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddReceiveAddressActivity_ViewBinding(final AddReceiveAddressActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is not in the layout, and the text names the field and
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.img_add_receive_address_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_add_receive_address_back, "field 'imgBack'", ImageView.class);
    backView = view;
    // The debouncing listener ignores repeat clicks in quick succession and forwards accepted
    // clicks to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.etReceive = Utils.findRequiredViewAsType(source, R.id.et_add_receive_address_receive, "field 'etReceive'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_add_receive_address_phone, "field 'etPhone'", EditText.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_add_receive_address_area, "field 'tvArea'", TextView.class);
    target.etDetail = Utils.findRequiredViewAsType(source, R.id.et_add_receive_address_detail, "field 'etDetail'", EditText.class);
    target.sbSwitch = Utils.findRequiredViewAsType(source, R.id.sb_add_receive_address_switch, "field 'sbSwitch'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.btn_add_receive_address_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btn_add_receive_address_save, "field 'btnSave'", Button.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The area row has no field, so only the view kept here for unbind holds it.
    view = Utils.findRequiredView(source, R.id.layRl_editaddress_choiceAddress, "method 'onClick'");
    choiceAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddReceiveAddressActivity target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.etReceive = null;
    target.etPhone = null;
    target.tvArea = null;
    target.etDetail = null;
    target.sbSwitch = null;
    target.btnSave = null;

    // Listeners are removed so the views no longer point back to the activity.
    backView.setOnClickListener(null);
    backView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    choiceAddressView.setOnClickListener(null);
    choiceAddressView = null;
  }
}
