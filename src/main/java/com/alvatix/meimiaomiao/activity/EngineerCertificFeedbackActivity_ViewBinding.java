/*
 * Finds the five views of EngineerCertificFeedbackActivity, stores them in the activity's fields
 * and sends clicks on the button to its onViewClicked(). The one-argument constructor searches the
 * window's decor view, and a missing or wrongly typed view throws. unbind clears the fields and
 * detaches the listener, and a second call throws.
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

public class EngineerCertificFeedbackActivity_ViewBinding implements Unbinder {
  private EngineerCertificFeedbackActivity target;

  private View clickButton;

  @UiThread
  public EngineerCertificFeedbackActivity_ViewBinding(EngineerCertificFeedbackActivity target) {
    // The layout must already be inflated into the window before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EngineerCertificFeedbackActivity_ViewBinding(
      final EngineerCertificFeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txt_message, "field 'txtMessage'", TextView.class);
    target.txtReason = Utils.findRequiredViewAsType(source, R.id.txt_reason, "field 'txtReason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    clickButton = view;
    // Repeated taps arriving before the first click is handled are dropped, so the button starts
    // only one next screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EngineerCertificFeedbackActivity target = this.target;
    // target is null after the first unbind, so this rejects a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.img = null;
    target.txtMessage = null;
    target.txtReason = null;
    target.button = null;

    // Removing the listener frees the captured activity from the button.
    clickButton.setOnClickListener(null);
    clickButton = null;
  }
}
