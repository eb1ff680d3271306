/*
 * Finds the six views of EngineerCertificFeedbackActivityNo, including the toolbar title, stores
 * them in the activity's fields and sends clicks on the button to its onViewClicked(). The
 * one-argument constructor searches the window's decor view, and a missing or wrongly typed view
 * throws. unbind clears the fields and removes the click listener, and it may run only once.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class EngineerCertificFeedbackActivityNo_ViewBinding implements Unbinder {
  private EngineerCertificFeedbackActivityNo target;

  private View clickButton;

  @UiThread
  public EngineerCertificFeedbackActivityNo_ViewBinding(EngineerCertificFeedbackActivityNo target) {
    // The layout must already be inflated into the window, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EngineerCertificFeedbackActivityNo_ViewBinding(
      final EngineerCertificFeedbackActivityNo target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txt_message, "field 'txtMessage'", TextView.class);
    target.txtReason = Utils.findRequiredViewAsType(source, R.id.txt_reason, "field 'txtReason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    clickButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no arguments, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    // Only this screen sets the toolbar title, so this lookup is extra compared with the other
    // feedback binding.
    target.txtToolbarTitle = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_title, "field 'txtToolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EngineerCertificFeedbackActivityNo target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.img = null;
    target.txtMessage = null;
    target.txtReason = null;
    target.button = null;
    target.txtToolbarTitle = null;

    // Dropping the listener releases the captured target from the button.
    clickButton.setOnClickListener(null);
    clickButton = null;
  }
}
