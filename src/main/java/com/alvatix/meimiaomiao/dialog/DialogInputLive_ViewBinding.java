/*
 * Binds DialogInputLive's four view fields to views in its layout by id and sets them back to null
 * on unbind. The one-argument constructor searches the dialog window's decor view, so
 * setContentView has to run first; a required view that is missing or of another type makes the
 * lookup throw.
 */
package com.alvatix.meimiaomiao.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.alvatix.meimiaomiao.R;
import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView;

public class DialogInputLive_ViewBinding implements Unbinder {
  private DialogInputLive target;

  @UiThread
  public DialogInputLive_ViewBinding(DialogInputLive target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogInputLive_ViewBinding(DialogInputLive target, View source) {
    this.target = target;

    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", TextInputEditText.class);
    target.imgEmoji = Utils.findRequiredViewAsType(source, R.id.img_emoji, "field 'imgEmoji'", ImageView.class);
    target.btnSend = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btnSend'", TextView.class);
    target.emoticonPickerView = Utils.findRequiredViewAsType(source, R.id.emoticon_picker_view, "field 'emoticonPickerView'", EmoticonPickerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogInputLive target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit = null;
    target.imgEmoji = null;
    target.btnSend = null;
    target.emoticonPickerView = null;
  }
}
