/*
 * Connects MainInterfaceActivity's view fields to the views in its layout, sends clicks on eight
 * of those views to the activity's onClick, and undoes both in unbind. The constructor finds each
 * view by resource id inside a source view and stores it on the target. For a clickable view it
 * also keeps its own reference and attaches a debouncing listener. unbind is meant to run once
 * after binding: it clears the target's fields first, then removes the listeners through the
 * references it kept.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.alvatix.meimiaomiao.R;

public class MainInterfaceActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private MainInterfaceActivity target;

  /**
   * Each ...ClickView field holds the view that received a listener. unbind can then remove the
   * listener even after the target's matching field has been set to null.
   */
  private View homeClickView;

  private View goodsClickView;

  private View carClickView;

  private View personalClickView;

  private View chatClickView;

  private View actClickView;

  private View cancelActClickView;

  private View socialClickView;

  /**
   * Binds against the window's decor view, so any id in the activity's whole view tree can be
   * found. The activity's content must already be set when this runs, or the required lookups
   * fail.
   */
  @UiThread
  public MainInterfaceActivity_ViewBinding(MainInterfaceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup raises an exception if the id is not under source or the view has another
   * type. The message is built from the quoted string naming the field and method, so binding
   * fails at once instead of leaving a null field.
   */
  @UiThread
  public MainInterfaceActivity_ViewBinding(final MainInterfaceActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found once as a plain View, cast for the target
    // field, kept for unbind and given its listener.
    View view;
    target.layFlFragment = Utils.findRequiredViewAsType(source, R.id.layFl_maininterface_fragment, "field 'layFlFragment'", FrameLayout.class);
    target.imgHome = Utils.findRequiredViewAsType(source, R.id.img_mianinterface_home, "field 'imgHome'", ImageView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_maininterface_home, "field 'tvHome'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layLl_maininterface_home, "field 'layLlHome' and method 'onClick'");
    target.layLlHome = Utils.castView(view, R.id.layLl_maininterface_home, "field 'layLlHome'", LinearLayout.class);
    homeClickView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier click from any
    // such listener is still pending. A quick double tap therefore reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgGoods = Utils.findRequiredViewAsType(source, R.id.img_mianinterface_goods, "field 'imgGoods'", ImageView.class);
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_maininterface_goods, "field 'tvGoods'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layLl_maininterface_goods, "field 'layLlGoods' and method 'onClick'");
    target.layLlGoods = Utils.castView(view, R.id.layLl_maininterface_goods, "field 'layLlGoods'", LinearLayout.class);
    goodsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgCar = Utils.findRequiredViewAsType(source, R.id.img_mianinterface_car, "field 'imgCar'", ImageView.class);
    target.tvCar = Utils.findRequiredViewAsType(source, R.id.tv_maininterface_car, "field 'tvCar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layLl_maininterface_car, "field 'layLlCar' and method 'onClick'");
    target.layLlCar = Utils.castView(view, R.id.layLl_maininterface_car, "field 'layLlCar'", LinearLayout.class);
    carClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgPersonal = Utils.findRequiredViewAsType(source, R.id.img_mianinterface_personal, "field 'imgPersonal'", ImageView.class);
    target.tvPersonal = Utils.findRequiredViewAsType(source, R.id.tv_maininterface_personal, "field 'tvPersonal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layLl_maininterface_personal, "field 'layLlPersonal' and method 'onClick'");
    target.layLlPersonal = Utils.castView(view, R.id.layLl_maininterface_personal, "field 'layLlPersonal'", LinearLayout.class);
    personalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cart count, the fab image, the activity panel and the social badge views are only looked
    // up and get no listener.
    target.tvCarSum = Utils.findRequiredViewAsType(source, R.id.tv_maininterface_carSum, "field 'tvCarSum'", TextView.class);
    target.tvFab = Utils.findRequiredViewAsType(source, R.id.tv_fab, "field 'tvFab'", ImageView.class);
    // The chat view is bound as a LottieAnimationView. Like every clickable view here, it hands
    // the clicked view itself to the same target.onClick.
    view = Utils.findRequiredView(source, R.id.tv_chat, "field 'tvChat' and method 'onClick'");
    target.tvChat = Utils.castView(view, R.id.tv_chat, "field 'tvChat'", LottieAnimationView.class);
    chatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_act, "field 'tvAct' and method 'onClick'");
    target.tvAct = Utils.castView(view, R.id.tv_act, "field 'tvAct'", ImageView.class);
    actClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // cancelAct and tvAct each get their own listener, so both reach onClick separately from the
    // rlAct container bound just after them.
    view = Utils.findRequiredView(source, R.id.cancel_act, "field 'cancelAct' and method 'onClick'");
    target.cancelAct = Utils.castView(view, R.id.cancel_act, "field 'cancelAct'", ImageView.class);
    cancelActClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlAct = Utils.findRequiredViewAsType(source, R.id.rl_act, "field 'rlAct'", RelativeLayout.class);
    target.imgSocial = Utils.findRequiredViewAsType(source, R.id.img_social, "field 'imgSocial'", ImageView.class);
    target.txtSocial = Utils.findRequiredViewAsType(source, R.id.txt_social, "field 'txtSocial'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_social, "field 'llSocial' and method 'onClick'");
    target.llSocial = Utils.castView(view, R.id.ll_social, "field 'llSocial'", LinearLayout.class);
    socialClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.socialRedDot = Utils.findRequiredViewAsType(source, R.id.social_red_dot, "field 'socialRedDot'", ImageView.class);
    target.txtSocialRedDot = Utils.findRequiredViewAsType(source, R.id.txt_social_red_dot, "field 'txtSocialRedDot'", TextView.class);
  }

  /**
   * Throws IllegalStateException on a second call, because the first call sets target to null
   * before doing anything else. It then clears all 24 view fields so the activity stops holding
   * them. Finally it detaches the eight listeners, which otherwise keep the target reachable
   * through the anonymous classes.
   */
  @Override
  @CallSuper
  public void unbind() {
    MainInterfaceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layFlFragment = null;
    target.imgHome = null;
    target.tvHome = null;
    target.layLlHome = null;
    target.imgGoods = null;
    target.tvGoods = null;
    target.layLlGoods = null;
    target.imgCar = null;
    target.tvCar = null;
    target.layLlCar = null;
    target.imgPersonal = null;
    target.tvPersonal = null;
    target.layLlPersonal = null;
    target.tvCarSum = null;
    target.tvFab = null;
    target.tvChat = null;
    target.tvAct = null;
    target.cancelAct = null;
    target.rlAct = null;
    target.imgSocial = null;
    target.txtSocial = null;
    target.llSocial = null;
    target.socialRedDot = null;
    target.txtSocialRedDot = null;

    // The kept ...ClickView references are needed here because the target fields that pointed at
    // the same views were cleared just above.
    homeClickView.setOnClickListener(null);
    homeClickView = null;
    goodsClickView.setOnClickListener(null);
    goodsClickView = null;
    carClickView.setOnClickListener(null);
    carClickView = null;
    personalClickView.setOnClickListener(null);
    personalClickView = null;
    chatClickView.setOnClickListener(null);
    chatClickView = null;
    actClickView.setOnClickListener(null);
    actClickView = null;
    cancelActClickView.setOnClickListener(null);
    cancelActClickView = null;
    socialClickView.setOnClickListener(null);
    socialClickView = null;
  }
}
