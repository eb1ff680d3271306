/*
 * Connects EditReceiveAddressActivity's eight view fields to their layout ids and routes clicks on
 * the back image, save text and region row to its onClick. Each clickable view is kept in its own
 * field so unbind() can remove its listener after nulling the activity's fields. The one-argument
 * constructor searches the activity's decor view. A missing id or wrong view type fails at binding
 * time.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;
import com.kyleduo.switchbutton.SwitchButton;

public class EditReceiveAddressActivity_ViewBinding implements Unbinder {
  private EditReceiveAddressActivity target;

  /**
   * This field and the two below are kept only so unbind() can detach the click listeners set in
   * the constructor.
   */
  private View viewImgBack;

  private View viewTvSave;

  private View viewLayRlChoiceAddress;

  @UiThread
  public EditReceiveAddressActivity_ViewBinding(EditReceiveAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditReceiveAddressActivity_ViewBinding(final EditReceiveAddressActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_editaddress_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_editaddress_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    // DebouncingOnClickListener ignores further clicks arriving in quick succession, so a fast
    // double tap reaches onClick once; the same wrapper is used for all three clickable views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_editaddress_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_editaddress_save, "field 'tvSave'", TextView.class);
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etReceive = Utils.findRequiredViewAsType(source, R.id.et_editaddress_receive, "field 'etReceive'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_editaddress_phone, "field 'etPhone'", EditText.class);
    target.tvSimple = Utils.findRequiredViewAsType(source, R.id.tv_editaddress_simple, "field 'tvSimple'", TextView.class);
    // The region row forwards to the same onClick, which tells the views apart by id.
    view = Utils.findRequiredView(source, R.id.layRl_editaddress_choiceAddress, "field 'layRlChoiceAddress' and method 'onClick'");
    target.layRlChoiceAddress = Utils.castView(view, R.id.layRl_editaddress_choiceAddress, "field 'layRlChoiceAddress'", RelativeLayout.class);
    viewLayRlChoiceAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etDetail = Utils.findRequiredViewAsType(source, R.id.et_editaddress_detail, "field 'etDetail'", EditText.class);
    target.sbSwitch = Utils.findRequiredViewAsType(source, R.id.sb_editaddress_switch, "field 'sbSwitch'", SwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditReceiveAddressActivity target = this.target;
    // Calling unbind() twice throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvSave = null;
    target.etReceive = null;
    target.etPhone = null;
    target.tvSimple = null;
    target.layRlChoiceAddress = null;
    target.etDetail = null;
    target.sbSwitch = null;

    // Listeners are removed so these views stop calling into the activity after unbinding.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    viewLayRlChoiceAddress.setOnClickListener(null);
    viewLayRlChoiceAddress = null;
  }
}
