/*
 * Generated ButterKnife binder for SocialVideoDetailActivity that assigns twenty-five view fields
 * from the layout and clears them again. The constructor resolves each id inside the source view
 * and casts it to the field's declared type: ImageView, TextView, Button, RelativeLayout,
 * ViewPager, Toolbar or AppBarLayout. unbind nulls exactly the same fields in the same order.
 * After unbind the activity's fields no longer point at the views, so any code touching them must
 * run between construction and unbind.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.alvatix.meimiaomiao.R;

public class SocialVideoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null marks the binding as cleared.
   */
  private SocialVideoDetailActivity target;

  @UiThread
  public SocialVideoDetailActivity_ViewBinding(SocialVideoDetailActivity target) {
    // Uses the decor view so each id is found anywhere in the window, toolbar and app bar
    // included.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SocialVideoDetailActivity_ViewBinding(SocialVideoDetailActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class throws IllegalStateException with the quoted field
    // description, so every one of these ids must exist in whatever layout the activity uses.
    target.imgShare = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'imgShare'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtStudyNum = Utils.findRequiredViewAsType(source, R.id.txt_study_num, "field 'txtStudyNum'", TextView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", Button.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.txtIntro = Utils.findRequiredViewAsType(source, R.id.txt_intro, "field 'txtIntro'", TextView.class);
    target.indicatorIntro = Utils.findRequiredViewAsType(source, R.id.indicator_intro, "field 'indicatorIntro'", ImageView.class);
    target.rlIntro = Utils.findRequiredViewAsType(source, R.id.rl_intro, "field 'rlIntro'", RelativeLayout.class);
    target.txtComment = Utils.findRequiredViewAsType(source, R.id.txt_comment, "field 'txtComment'", TextView.class);
    target.txtCommentNum = Utils.findRequiredViewAsType(source, R.id.txt_comment_num, "field 'txtCommentNum'", TextView.class);
    target.indicatorComment = Utils.findRequiredViewAsType(source, R.id.indicator_comment, "field 'indicatorComment'", ImageView.class);
    target.rlComment = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'rlComment'", RelativeLayout.class);
    target.imgReplay = Utils.findRequiredViewAsType(source, R.id.img_replay, "field 'imgReplay'", ImageView.class);
    target.txtReplay = Utils.findRequiredViewAsType(source, R.id.txt_replay, "field 'txtReplay'", TextView.class);
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'imgCover'", ImageView.class);
    target.txtVideoTitle = Utils.findRequiredViewAsType(source, R.id.txt_video_title, "field 'txtVideoTitle'", TextView.class);
    // The field name and the id differ here (mAppBar and app_bar); the quoted description uses the
    // field name.
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.imgShopCart = Utils.findRequiredViewAsType(source, R.id.img_shop_cart, "field 'imgShopCart'", ImageView.class);
    target.imgRecGood = Utils.findRequiredViewAsType(source, R.id.img_rec_good, "field 'imgRecGood'", ImageView.class);
    target.txtNameRecGoods = Utils.findRequiredViewAsType(source, R.id.txt_name_rec_goods, "field 'txtNameRecGoods'", TextView.class);
    target.txtPriceRecGood = Utils.findRequiredViewAsType(source, R.id.txt_price_rec_good, "field 'txtPriceRecGood'", TextView.class);
    target.imgShopCartRecGood = Utils.findRequiredViewAsType(source, R.id.img_shop_cart_rec_good, "field 'imgShopCartRecGood'", ImageView.class);
    target.imgCloseRecGood = Utils.findRequiredViewAsType(source, R.id.img_close_rec_good, "field 'imgCloseRecGood'", ImageView.class);
    target.rlRecGood = Utils.findRequiredViewAsType(source, R.id.rl_rec_good, "field 'rlRecGood'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialVideoDetailActivity target = this.target;
    // Copying target to a local and nulling the field before clearing the views makes a repeated
    // unbind throw rather than act on an activity it no longer holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgShare = null;
    target.toolbar = null;
    target.txtName = null;
    target.txtStudyNum = null;
    target.btn = null;
    target.viewPager = null;
    target.txtIntro = null;
    target.indicatorIntro = null;
    target.rlIntro = null;
    target.txtComment = null;
    target.txtCommentNum = null;
    target.indicatorComment = null;
    target.rlComment = null;
    target.imgReplay = null;
    target.txtReplay = null;
    target.imgCover = null;
    target.txtVideoTitle = null;
    target.mAppBar = null;
    target.imgShopCart = null;
    target.imgRecGood = null;
    target.txtNameRecGoods = null;
    target.txtPriceRecGood = null;
    target.imgShopCartRecGood = null;
    target.imgCloseRecGood = null;
    target.rlRecGood = null;
  }
}
