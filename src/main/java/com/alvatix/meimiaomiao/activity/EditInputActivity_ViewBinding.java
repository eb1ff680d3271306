/*
 * Binds the four views an EditInputActivity declares by looking each id up in a source view and
 * assigning it to the matching activity field, and unbind() later nulls the same fields. The
 * one-argument constructor searches the activity's window decor view. findRequiredViewAsType fails
 * at bind time when an id is missing or the view has another type.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class EditInputActivity_ViewBinding implements Unbinder {
  private EditInputActivity target;

  @UiThread
  public EditInputActivity_ViewBinding(EditInputActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditInputActivity_ViewBinding(EditInputActivity target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtSubmit = Utils.findRequiredViewAsType(source, R.id.txt_submit, "field 'txtSubmit'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditInputActivity target = this.target;
    // A second unbind() call throws here because the target was already cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtSubmit = null;
    target.toolbar = null;
    target.edit = null;
  }
}
