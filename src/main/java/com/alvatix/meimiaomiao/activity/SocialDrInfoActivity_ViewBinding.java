/*
 * Connects SocialDrInfoActivity's twenty-five view fields to the views of a layout and releases
 * them again. The one-argument constructor uses the activity window's decor view as the search
 * root and delegates to the two-argument one. That constructor looks up each view by id and
 * assigns it straight into the activity's package-visible fields. unbind then clears the target
 * and every field, and can succeed only once per instance.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class SocialDrInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, which sets it to null to mark the bindings as cleared.
   */
  private SocialDrInfoActivity target;

  @UiThread
  public SocialDrInfoActivity_ViewBinding(SocialDrInfoActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SocialDrInfoActivity_ViewBinding(SocialDrInfoActivity target, View source) {
    this.target = target;

    // Each lookup takes the id, a field description used in the failure message, and the expected
    // class. A view that is missing or of another type makes the lookup throw instead of leaving
    // the field null.
    target.txtFollow = Utils.findRequiredViewAsType(source, R.id.txt_follow, "field 'txtFollow'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtChat = Utils.findRequiredViewAsType(source, R.id.txt_chat, "field 'txtChat'", TextView.class);
    target.tvReport = Utils.findRequiredViewAsType(source, R.id.tv_report, "field 'tvReport'", TextView.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    target.ivAvatarPlus = Utils.findRequiredViewAsType(source, R.id.iv_avatar_plus, "field 'ivAvatarPlus'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtIntro = Utils.findRequiredViewAsType(source, R.id.txt_intro, "field 'txtIntro'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtAuthStatus = Utils.findRequiredViewAsType(source, R.id.txt_auth_status, "field 'txtAuthStatus'", TextView.class);
    target.rlAuth = Utils.findRequiredViewAsType(source, R.id.rl_auth, "field 'rlAuth'", RelativeLayout.class);
    target.txtLocation = Utils.findRequiredViewAsType(source, R.id.txt_location, "field 'txtLocation'", TextView.class);
    target.rlLocation = Utils.findRequiredViewAsType(source, R.id.rl_location, "field 'rlLocation'", RelativeLayout.class);
    target.txtVisitor = Utils.findRequiredViewAsType(source, R.id.txt_visitor, "field 'txtVisitor'", TextView.class);
    target.rlVisitor = Utils.findRequiredViewAsType(source, R.id.rl_visitor, "field 'rlVisitor'", RelativeLayout.class);
    target.imgCircle3 = Utils.findRequiredViewAsType(source, R.id.img_circle_3, "field 'imgCircle3'", ImageView.class);
    target.imgCircle2 = Utils.findRequiredViewAsType(source, R.id.img_circle_2, "field 'imgCircle2'", ImageView.class);
    target.imgCircle1 = Utils.findRequiredViewAsType(source, R.id.img_circle_1, "field 'imgCircle1'", ImageView.class);
    target.rlCircle = Utils.findRequiredViewAsType(source, R.id.rl_circle, "field 'rlCircle'", RelativeLayout.class);
    target.rlIdle = Utils.findRequiredViewAsType(source, R.id.rl_idle, "field 'rlIdle'", RelativeLayout.class);
    target.rlIntro = Utils.findRequiredViewAsType(source, R.id.rl_intro, "field 'rlIntro'", RelativeLayout.class);
    target.imgAuth = Utils.findRequiredViewAsType(source, R.id.img_auth, "field 'imgAuth'", ImageView.class);
    target.imgMale = Utils.findRequiredViewAsType(source, R.id.img_male, "field 'imgMale'", ImageView.class);
    target.imgFemale = Utils.findRequiredViewAsType(source, R.id.img_female, "field 'imgFemale'", ImageView.class);
    target.txtResume = Utils.findRequiredViewAsType(source, R.id.txt_resume, "field 'txtResume'", TextView.class);
  }

  /**
   * Overrides must call this method so that the fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    SocialDrInfoActivity target = this.target;
    // A second call throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the references to the views, so any later use of a view field in
    // the activity hits null.
    target.txtFollow = null;
    target.toolbar = null;
    target.txtChat = null;
    target.tvReport = null;
    target.imgAvatar = null;
    target.ivAvatarPlus = null;
    target.txtName = null;
    target.txtIntro = null;
    target.txtTitle = null;
    target.txtAuthStatus = null;
    target.rlAuth = null;
    target.txtLocation = null;
    target.rlLocation = null;
    target.txtVisitor = null;
    target.rlVisitor = null;
    target.imgCircle3 = null;
    target.imgCircle2 = null;
    target.imgCircle1 = null;
    target.rlCircle = null;
    target.rlIdle = null;
    target.rlIntro = null;
    target.imgAuth = null;
    target.imgMale = null;
    target.imgFemale = null;
    target.txtResume = null;
  }
}
