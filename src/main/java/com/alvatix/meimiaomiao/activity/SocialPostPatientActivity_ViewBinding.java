/*
 * Connects SocialPostPatientActivity to its layout by finding each required view under a root view
 * and storing it in the activity's matching field, and disconnects it again in unbind(). The
 * constructor does all lookups at once, and unbind() is the only way to drop the references; it
 * can run once per binding.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.widget.TeethViewWhite;
import com.kyleduo.switchbutton.SwitchButton;

public class SocialPostPatientActivity_ViewBinding implements Unbinder {
  private SocialPostPatientActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set or
   * every required lookup fails.
   */
  @UiThread
  public SocialPostPatientActivity_ViewBinding(SocialPostPatientActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SocialPostPatientActivity_ViewBinding(SocialPostPatientActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted field name
    // only appears in that error message.
    target.txtHistory = Utils.findRequiredViewAsType(source, R.id.txt_history, "field 'txtHistory'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    target.txtRequest = Utils.findRequiredViewAsType(source, R.id.txt_request, "field 'txtRequest'", TextView.class);
    target.editFee = Utils.findRequiredViewAsType(source, R.id.edit_fee, "field 'editFee'", EditText.class);
    target.txtGender = Utils.findRequiredViewAsType(source, R.id.txt_gender, "field 'txtGender'", TextView.class);
    target.editAge = Utils.findRequiredViewAsType(source, R.id.edit_age, "field 'editAge'", EditText.class);
    target.editStatus = Utils.findRequiredViewAsType(source, R.id.edit_status, "field 'editStatus'", EditText.class);
    target.recyclerPic = Utils.findRequiredViewAsType(source, R.id.recycler_pic, "field 'recyclerPic'", RecyclerView.class);
    target.teethview = Utils.findRequiredViewAsType(source, R.id.teethview, "field 'teethview'", TeethViewWhite.class);
    // Field names do not tell the type: editFacility is looked up as a TextView and txtPost as a
    // Button, so the activity's fields must accept these types.
    target.editFacility = Utils.findRequiredViewAsType(source, R.id.edit_facility, "field 'editFacility'", TextView.class);
    target.txtLocation = Utils.findRequiredViewAsType(source, R.id.txt_location, "field 'txtLocation'", TextView.class);
    target.switchBtn = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'switchBtn'", SwitchButton.class);
    target.txtPost = Utils.findRequiredViewAsType(source, R.id.txt_post, "field 'txtPost'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The binding forgets its target before clearing the views, so a second unbind() finds null
    // and throws instead of running again.
    SocialPostPatientActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtHistory = null;
    target.toolbar = null;
    target.txtName = null;
    target.txtTime = null;
    target.txtRequest = null;
    target.editFee = null;
    target.txtGender = null;
    target.editAge = null;
    target.editStatus = null;
    target.recyclerPic = null;
    target.teethview = null;
    target.editFacility = null;
    target.txtLocation = null;
    target.switchBtn = null;
    target.txtPost = null;
  }
}
