/*
 * Finds the views of EngineerCertificActivity's layout, stores them in the activity's fields and
 * sends clicks on nine of them to the activity's onViewClicked(View). The one-argument constructor
 * searches from the window's decor view, and the two-argument constructor does the lookups. Each
 * lookup throws if the id is missing or the view has the wrong type, so the layout and these
 * fields must stay in step. The click* fields keep the clickable views so unbind can remove their
 * listeners. unbind may run only once, because it clears target and a second call throws.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class EngineerCertificActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  private EngineerCertificActivity target;

  /**
   * This field and the other click* fields are kept only so unbind can detach the listeners set on
   * these views.
   */
  private View clickTxtCity;

  private View clickTxtStartTime;

  private View clickTxtEndTime;

  private View clickTxtSkill;

  private View clickTxtVisit;

  private View clickBtnAddLocation;

  private View clickTxtIdCard;

  private View clickTxtCertification;

  private View clickButton;

  @UiThread
  public EngineerCertificActivity_ViewBinding(EngineerCertificActivity target) {
    // Searching from the decor view covers the whole window, so the layout must already be
    // inflated into it, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EngineerCertificActivity_ViewBinding(final EngineerCertificActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtNPhone = Utils.findRequiredViewAsType(source, R.id.txt_n_phone, "field 'txtNPhone'", TextView.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.txtNCity = Utils.findRequiredViewAsType(source, R.id.txt_n_city, "field 'txtNCity'", TextView.class);
    // A view that is both a field and a click target is found once and then cast, so a failure
    // message names both the field and the handler.
    view = Utils.findRequiredView(source, R.id.txt_city, "field 'txtCity' and method 'onViewClicked'");
    target.txtCity = Utils.castView(view, R.id.txt_city, "field 'txtCity'", TextView.class);
    clickTxtCity = view;
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so that one handler can serve all nine targets by checking
        // the view's id.
        target.onViewClicked(p0);
      }
    });
    target.txtNTime = Utils.findRequiredViewAsType(source, R.id.txt_n_time, "field 'txtNTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_start_time, "field 'txtStartTime' and method 'onViewClicked'");
    target.txtStartTime = Utils.castView(view, R.id.txt_start_time, "field 'txtStartTime'", TextView.class);
    clickTxtStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_end_time, "field 'txtEndTime' and method 'onViewClicked'");
    target.txtEndTime = Utils.castView(view, R.id.txt_end_time, "field 'txtEndTime'", TextView.class);
    clickTxtEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtNSkill = Utils.findRequiredViewAsType(source, R.id.txt_n_skill, "field 'txtNSkill'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_skill, "field 'txtSkill' and method 'onViewClicked'");
    target.txtSkill = Utils.castView(view, R.id.txt_skill, "field 'txtSkill'", TextView.class);
    clickTxtSkill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_visit, "field 'txtVisit' and method 'onViewClicked'");
    target.txtVisit = Utils.castView(view, R.id.txt_visit, "field 'txtVisit'", TextView.class);
    clickTxtVisit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_location, "field 'btnAddLocation' and method 'onViewClicked'");
    // castView checks against LinearLayout, so this id must be a LinearLayout (or subclass) in the
    // layout even though the field is named like a button.
    target.btnAddLocation = Utils.castView(view, R.id.btn_add_location, "field 'btnAddLocation'", LinearLayout.class);
    clickBtnAddLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txt_id_card, "field 'txtIdCard' and method 'onViewClicked'");
    target.txtIdCard = Utils.castView(view, R.id.txt_id_card, "field 'txtIdCard'", TextView.class);
    clickTxtIdCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_certification, "field 'txtCertification' and method 'onViewClicked'");
    target.txtCertification = Utils.castView(view, R.id.txt_certification, "field 'txtCertification'", TextView.class);
    clickTxtCertification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    clickButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These labels are found independently of the click targets, so the order of these lookups has
    // no effect.
    target.txtNIdCard = Utils.findRequiredViewAsType(source, R.id.txt_n_id_card, "field 'txtNIdCard'", TextView.class);
    target.txtNVisit = Utils.findRequiredViewAsType(source, R.id.txt_n_visit, "field 'txtNVisit'", TextView.class);
    target.txtNAddLocation = Utils.findRequiredViewAsType(source, R.id.txt_n_add_location, "field 'txtNAddLocation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EngineerCertificActivity target = this.target;
    // Guards against a second unbind, since target has already been cleared by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field stops the activity from holding views after unbind.
    target.toolbar = null;
    target.txtNPhone = null;
    target.editPhone = null;
    target.txtNCity = null;
    target.txtCity = null;
    target.txtNTime = null;
    target.txtStartTime = null;
    target.txtEndTime = null;
    target.txtNSkill = null;
    target.txtSkill = null;
    target.txtVisit = null;
    target.btnAddLocation = null;
    target.recycler = null;
    target.txtIdCard = null;
    target.txtCertification = null;
    target.button = null;
    target.txtNIdCard = null;
    target.txtNVisit = null;
    target.txtNAddLocation = null;

    // Removing each listener drops the anonymous class, which captures target, so the views no
    // longer refer to the activity.
    clickTxtCity.setOnClickListener(null);
    clickTxtCity = null;
    clickTxtStartTime.setOnClickListener(null);
    clickTxtStartTime = null;
    clickTxtEndTime.setOnClickListener(null);
    clickTxtEndTime = null;
    clickTxtSkill.setOnClickListener(null);
    clickTxtSkill = null;
    clickTxtVisit.setOnClickListener(null);
    clickTxtVisit = null;
    clickBtnAddLocation.setOnClickListener(null);
    clickBtnAddLocation = null;
    clickTxtIdCard.setOnClickListener(null);
    clickTxtIdCard = null;
    clickTxtCertification.setOnClickListener(null);
    clickTxtCertification = null;
    clickButton.setOnClickListener(null);
    clickButton = null;
  }
}
