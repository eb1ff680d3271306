/*
 * Binds the input field, submit text and close icon of DialogCourseEvaluate to their fields and
 * clears them on unbind.
 */
package com.alvatix.meimiaomiao.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class DialogCourseEvaluate_ViewBinding implements Unbinder {
  private DialogCourseEvaluate target;

  @UiThread
  public DialogCourseEvaluate_ViewBinding(DialogCourseEvaluate target) {
    // The decor view is the search root, so this is valid only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogCourseEvaluate_ViewBinding(DialogCourseEvaluate target, View source) {
    this.target = target;

    // Throws if et_evaluat is missing or is not an EditText; the other two lookups check TextView
    // and ImageView the same way.
    target.etEvaluat = Utils.findRequiredViewAsType(source, R.id.et_evaluat, "field 'etEvaluat'", EditText.class);
    target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogCourseEvaluate target = this.target;
    // Guards against a second unbind; target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEvaluat = null;
    target.tvEvaluate = null;
    target.ivClose = null;
  }
}
