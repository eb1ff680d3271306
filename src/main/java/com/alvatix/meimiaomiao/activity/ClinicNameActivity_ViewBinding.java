/*
 * Connects ClinicNameActivity to its layout: the content field and the title text go into the
 * activity's fields. The back image and the commit text get debounced listeners that call its
 * onClick. unbind clears those fields and listeners, and it fails if called a second time.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class ClinicNameActivity_ViewBinding implements Unbinder {
  private ClinicNameActivity target;

  private View viewImgBack;

  private View viewTvCommit;

  @UiThread
  public ClinicNameActivity_ViewBinding(ClinicNameActivity target) {
    // Looks views up from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClinicNameActivity_ViewBinding(final ClinicNameActivity target, View source) {
    this.target = target;

    View view;
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_clinic_name_content, "field 'etContent'", EditText.class);
    target.tvitle = Utils.findRequiredViewAsType(source, R.id.tv_clinic_name_title, "field 'tvitle'", TextView.class);
    // Views bound only for a click have no activity field; the local reference kept here is what
    // unbind later clears.
    view = Utils.findRequiredView(source, R.id.img_clinic_name_back, "method 'onClick'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clinic_name_commit, "method 'onClick'");
    viewTvCommit = view;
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
    ClinicNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.tvitle = null;

    // Removing the listeners breaks their link to the activity once it is released.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
  }
}
