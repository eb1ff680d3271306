/*
 * Wires each view field of SocialCheckPatientActivity to its view in the layout, and later clears
 * those fields again. The one-argument constructor searches the activity's window decor view. The
 * two-argument constructor looks up every id under the given root and casts the view to the
 * field's type. unbind() may run once after construction: it detaches the target and nulls all
 * eighteen fields so the activity no longer holds the views.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.widget.TeethViewWhite;

public class SocialCheckPatientActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is set to null by the first unbind(), which is how a
   * repeated unbind is detected.
   */
  private SocialCheckPatientActivity target;

  @UiThread
  public SocialCheckPatientActivity_ViewBinding(SocialCheckPatientActivity target) {
    // Uses the whole window's decor view as the search root, so the activity's content view must
    // already be set or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SocialCheckPatientActivity_ViewBinding(SocialCheckPatientActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class,
    // and the quoted text names the field in that error. editFee, editAge, editStatus and
    // editFacility are bound as plain TextView.
    target.imgShare = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'imgShare'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    target.txtRequest = Utils.findRequiredViewAsType(source, R.id.txt_request, "field 'txtRequest'", TextView.class);
    target.editFee = Utils.findRequiredViewAsType(source, R.id.edit_fee, "field 'editFee'", TextView.class);
    target.txtGender = Utils.findRequiredViewAsType(source, R.id.txt_gender, "field 'txtGender'", TextView.class);
    target.editAge = Utils.findRequiredViewAsType(source, R.id.edit_age, "field 'editAge'", TextView.class);
    target.editStatus = Utils.findRequiredViewAsType(source, R.id.edit_status, "field 'editStatus'", TextView.class);
    target.recyclerPic = Utils.findRequiredViewAsType(source, R.id.recycler_pic, "field 'recyclerPic'", RecyclerView.class);
    target.teethview = Utils.findRequiredViewAsType(source, R.id.teethview, "field 'teethview'", TeethViewWhite.class);
    target.editFacility = Utils.findRequiredViewAsType(source, R.id.edit_facility, "field 'editFacility'", TextView.class);
    target.txtLocation = Utils.findRequiredViewAsType(source, R.id.txt_location, "field 'txtLocation'", TextView.class);
    target.chat = Utils.findRequiredViewAsType(source, R.id.chat, "field 'chat'", Button.class);
    target.apply = Utils.findRequiredViewAsType(source, R.id.apply, "field 'apply'", Button.class);
    target.imgStamp = Utils.findRequiredViewAsType(source, R.id.img_stamp, "field 'imgStamp'", ImageView.class);
    target.llFunction = Utils.findRequiredViewAsType(source, R.id.ll_function, "field 'llFunction'", LinearLayout.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialCheckPatientActivity target = this.target;
    // A second call reaches this throw because the field was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to the view tree, so the activity must
    // not touch these views after unbinding.
    target.imgShare = null;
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
    target.chat = null;
    target.apply = null;
    target.imgStamp = null;
    target.llFunction = null;
    target.llContainer = null;
  }
}
