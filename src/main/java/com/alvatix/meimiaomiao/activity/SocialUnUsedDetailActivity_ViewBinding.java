/*
 * Looks up the nine views of a SocialUnUsedDetailActivity by their ids, the share icon, toolbar,
 * phone and chat rows, four text fields and the photo banner, and stores them in the activity's
 * fields. unbind sets all of them back to null. The one-argument constructor searches the window's
 * decor view, and the two-argument constructor searches a given root view. An unbind clears the
 * target reference before it nulls the fields, so a repeated call throws.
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

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.alvatix.meimiaomiao.R;

public class SocialUnUsedDetailActivity_ViewBinding implements Unbinder {
  private SocialUnUsedDetailActivity target;

  @UiThread
  public SocialUnUsedDetailActivity_ViewBinding(SocialUnUsedDetailActivity target) {
    // The decor view is the search root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SocialUnUsedDetailActivity_ViewBinding(SocialUnUsedDetailActivity target, View source) {
    this.target = target;

    // A missing id under source, or a view of another class, makes the lookup fail with an error
    // naming the quoted field.
    target.imgShare = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'imgShare'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
    target.rlChat = Utils.findRequiredViewAsType(source, R.id.rl_chat, "field 'rlChat'", RelativeLayout.class);
    // Looked up from the activity's layout. The dialog layout in the activity uses the same
    // txt_title id, but it is searched from its own root, so that view is not found here.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtLocation = Utils.findRequiredViewAsType(source, R.id.txt_location, "field 'txtLocation'", TextView.class);
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txt_desc, "field 'txtDesc'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialUnUsedDetailActivity target = this.target;
    // Throws when bindings are cleared twice, since the target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgShare = null;
    target.toolbar = null;
    target.rlPhone = null;
    target.rlChat = null;
    target.txtTitle = null;
    target.txtPrice = null;
    target.txtLocation = null;
    target.txtDesc = null;
    target.banner = null;
  }
}
