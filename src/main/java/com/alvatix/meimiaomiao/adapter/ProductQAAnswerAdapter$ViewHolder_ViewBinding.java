/*
 * Attaches the eight views of an answer row to ProductQAAnswerAdapter.ViewHolder. These are the
 * avatar, name, date, official badge, like icon, like text, like area and answer text. Each is
 * looked up by id in the row view and must exist with the declared class; the avatar must be a
 * CircleImageView. unbind clears the target reference before nulling the fields, so it works once
 * and throws IllegalStateException on a second call.
 */
package com.alvatix.meimiaomiao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProductQAAnswerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProductQAAnswerAdapter.ViewHolder target;

  @UiThread
  public ProductQAAnswerAdapter$ViewHolder_ViewBinding(ProductQAAnswerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", CircleImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", TextView.class);
    target.imgOffical = Utils.findRequiredViewAsType(source, R.id.img_offical, "field 'imgOffical'", ImageView.class);
    target.imgUseful = Utils.findRequiredViewAsType(source, R.id.img_useful, "field 'imgUseful'", ImageView.class);
    target.txtUseful = Utils.findRequiredViewAsType(source, R.id.txt_useful, "field 'txtUseful'", TextView.class);
    // llUseful is the view the adapter listens on for like taps; the icon and text inside it get
    // no listeners of their own.
    target.llUseful = Utils.findRequiredViewAsType(source, R.id.ll_useful, "field 'llUseful'", LinearLayout.class);
    target.txtAnswer = Utils.findRequiredViewAsType(source, R.id.txt_answer, "field 'txtAnswer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductQAAnswerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAvatar = null;
    target.txtName = null;
    target.txtDate = null;
    target.imgOffical = null;
    target.imgUseful = null;
    target.txtUseful = null;
    target.llUseful = null;
    target.txtAnswer = null;
  }
}
