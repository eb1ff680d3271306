/*
 * Looks up the cover image, title, date and price views of a course purchase-record row and stores
 * them on a SocialCourseRecordAdapter.ViewHolder. unbind sets those fields back to null and can
 * succeed only once.
 */
package com.alvatix.meimiaomiao.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.widget.autofittextview.AutofitTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public class SocialCourseRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SocialCourseRecordAdapter.ViewHolder target;

  @UiThread
  public SocialCourseRecordAdapter$ViewHolder_ViewBinding(
      SocialCourseRecordAdapter.ViewHolder target, View source) {
    this.target = target;

    // The ids img and txt must resolve to a RoundedImageView and an AutofitTextView, or the
    // required lookups fail and name the field.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", RoundedImageView.class);
    target.txt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'txt'", AutofitTextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialCourseRecordAdapter.ViewHolder target = this.target;
    // Throws if the bindings were already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.txt = null;
    target.txtDate = null;
    target.txtPrice = null;
  }
}
