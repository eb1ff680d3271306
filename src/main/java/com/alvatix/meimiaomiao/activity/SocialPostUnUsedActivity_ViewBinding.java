/*
 * Finds each required view of SocialPostUnUsedActivity under a root view and stores it in the
 * activity's matching field; unbind() clears those fields and the target, and can run once.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;
import com.kyleduo.switchbutton.SwitchButton;

public class SocialPostUnUsedActivity_ViewBinding implements Unbinder {
  private SocialPostUnUsedActivity target;

  @UiThread
  public SocialPostUnUsedActivity_ViewBinding(SocialPostUnUsedActivity target) {
    // The root is the window's decor view, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SocialPostUnUsedActivity_ViewBinding(SocialPostUnUsedActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, naming the field given here.
    target.imgSend = Utils.findRequiredViewAsType(source, R.id.img_send, "field 'imgSend'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.editTitle = Utils.findRequiredViewAsType(source, R.id.edit_title, "field 'editTitle'", EditText.class);
    target.editDesc = Utils.findRequiredViewAsType(source, R.id.edit_desc, "field 'editDesc'", EditText.class);
    target.editPrice = Utils.findRequiredViewAsType(source, R.id.edit_price, "field 'editPrice'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.txtLocation = Utils.findRequiredViewAsType(source, R.id.txt_location, "field 'txtLocation'", TextView.class);
    // recyclerPic is found by the id recycler, not recycler_pic, so the field name and the layout
    // id do not match.
    target.recyclerPic = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerPic'", RecyclerView.class);
    target.switchBtn = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'switchBtn'", SwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialPostUnUsedActivity target = this.target;
    // The target is cleared first, so calling unbind() a second time throws rather than nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSend = null;
    target.toolbar = null;
    target.editTitle = null;
    target.editDesc = null;
    target.editPrice = null;
    target.editPhone = null;
    target.txtLocation = null;
    target.recyclerPic = null;
    target.switchBtn = null;
  }
}
