/*
 * Connects SocialMyAccountActivity to its layout. The constructor finds each view by id under a
 * root view, casts it to the field's type and assigns it into the activity's package-visible
 * fields, and unbind later drops those references. unbind works once per instance, so it must
 * follow construction and must not be called twice.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SocialMyAccountActivity_ViewBinding implements Unbinder {
  private SocialMyAccountActivity target;

  @UiThread
  public SocialMyAccountActivity_ViewBinding(SocialMyAccountActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout; the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SocialMyAccountActivity_ViewBinding(SocialMyAccountActivity target, View source) {
    this.target = target;

    // Each lookup is required: if a view with the id is missing or has another type, ButterKnife
    // fails with an error naming the quoted field. The layout must therefore keep all sixteen ids.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.imgChat = Utils.findRequiredViewAsType(source, R.id.img_chat, "field 'imgChat'", ImageView.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", CircleImageView.class);
    target.ivAvatarPlus = Utils.findRequiredViewAsType(source, R.id.iv_avatar_plus, "field 'ivAvatarPlus'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.txtIntro = Utils.findRequiredViewAsType(source, R.id.txt_intro, "field 'txtIntro'", TextView.class);
    target.llIntro = Utils.findRequiredViewAsType(source, R.id.ll_intro, "field 'llIntro'", LinearLayout.class);
    target.txtFollow = Utils.findRequiredViewAsType(source, R.id.txt_follow, "field 'txtFollow'", TextView.class);
    target.txtFans = Utils.findRequiredViewAsType(source, R.id.txt_fans, "field 'txtFans'", TextView.class);
    target.txtAuthTitle = Utils.findRequiredViewAsType(source, R.id.txt_auth_title, "field 'txtAuthTitle'", TextView.class);
    target.txtAuthStatus = Utils.findRequiredViewAsType(source, R.id.txt_auth_status, "field 'txtAuthStatus'", TextView.class);
    target.rlAuth = Utils.findRequiredViewAsType(source, R.id.rl_auth, "field 'rlAuth'", RelativeLayout.class);
    target.rlMoment = Utils.findRequiredViewAsType(source, R.id.rl_moment, "field 'rlMoment'", RelativeLayout.class);
    target.rlCaseManager = Utils.findRequiredViewAsType(source, R.id.rl_caseManager, "field 'rlCaseManager'", RelativeLayout.class);
    target.rlIdle = Utils.findRequiredViewAsType(source, R.id.rl_idle, "field 'rlIdle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local because the field is nulled before the activity's fields are cleared.
    SocialMyAccountActivity target = this.target;
    // A second call finds target null and throws, so unbind can run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity holds no references to its bound views, and any later use of these
    // fields finds null.
    target.imgBack = null;
    target.imgChat = null;
    target.imgAvatar = null;
    target.ivAvatarPlus = null;
    target.txtName = null;
    target.llName = null;
    target.txtIntro = null;
    target.llIntro = null;
    target.txtFollow = null;
    target.txtFans = null;
    target.txtAuthTitle = null;
    target.txtAuthStatus = null;
    target.rlAuth = null;
    target.rlMoment = null;
    target.rlCaseManager = null;
    target.rlIdle = null;
  }
}
