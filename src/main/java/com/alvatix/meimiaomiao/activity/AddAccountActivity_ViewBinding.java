/*
 * Connects AddAccountActivity's annotated fields and its onClick method to views in a given root.
 * The constructor finds each view by id, casts it to the field's type and assigns it. For the
 * back, spinner and save views it installs debounced listeners that forward to target.onClick, and
 * it keeps those three views so unbind can detach their listeners. unbind clears the fields and
 * can succeed only once per binding.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class AddAccountActivity_ViewBinding implements Unbinder {
  private AddAccountActivity target;

  private View imgBackView;

  private View llSpinnerView;

  private View tvSaveView;

  @UiThread
  public AddAccountActivity_ViewBinding(AddAccountActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set;
    // findRequiredView throws when an id is absent.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAccountActivity_ViewBinding(final AddAccountActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the exception message if the view is missing or has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.img_addaccount_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_addaccount_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener drops clicks that arrive before a previous click's reset has run
    // on the main thread, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one step and are not kept for unbinding.
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_addaccount_account, "field 'etAccount'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_addaccount_pwd, "field 'etPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_addaccount_spinner, "field 'llSpinner' and method 'onClick'");
    target.llSpinner = Utils.castView(view, R.id.ll_addaccount_spinner, "field 'llSpinner'", LinearLayout.class);
    llSpinnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addaccount_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_addaccount_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_addaccount_position, "field 'tvPosition'", TextView.class);
    target.imgDrop = Utils.findRequiredViewAsType(source, R.id.img_addaccount_drop, "field 'imgDrop'", ImageView.class);
    target.etAccountName = Utils.findRequiredViewAsType(source, R.id.et_addaccount_accountName, "field 'etAccountName'", EditText.class);
  }

  /**
   * The null check makes a second call throw IllegalStateException. The fields are cleared so the
   * activity no longer holds its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.etAccount = null;
    target.etPwd = null;
    target.llSpinner = null;
    target.tvSave = null;
    target.tvPosition = null;
    target.imgDrop = null;
    target.etAccountName = null;

    // Detaches the forwarding listeners, which hold the activity, from views that may still be
    // referenced elsewhere.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    llSpinnerView.setOnClickListener(null);
    llSpinnerView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
