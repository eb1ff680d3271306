/*
 * Binds the pickup screen's views from its layout onto the activity's fields and routes four
 * clickable views to the activity's single onViewClicked handler. Construction looks up each
 * required view by id, casts it where a typed field is needed, and attaches a click listener. The
 * view binding keeps its own references to the clickable views so that unbind can later detach
 * their listeners. unbind is meant to run once: it clears the activity fields and listeners, and a
 * second call throws.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class PhoneMaintain_PickupActivity_ViewBinding implements Unbinder {
  private PhoneMaintain_PickupActivity target;

  /**
   * Held only so unbind can remove this view's listener; the activity has no field for the
   * choose-address, choose-time and finish views.
   */
  private View imgFouroralBackView;

  private View chooseAddressView;

  private View chooseTimeView;

  private View finishView;

  @UiThread
  public PhoneMaintain_PickupActivity_ViewBinding(PhoneMaintain_PickupActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneMaintain_PickupActivity_ViewBinding(final PhoneMaintain_PickupActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message thrown when the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.img_fouroral_back, "field 'imgFouroralBack' and method 'onViewClicked'");
    target.imgFouroralBack = Utils.castView(view, R.id.img_fouroral_back, "field 'imgFouroralBack'", ImageView.class);
    imgFouroralBackView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks. All four listeners call the
    // same onViewClicked, which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddressFrom = Utils.findRequiredViewAsType(source, R.id.tv_address_from, "field 'tvAddressFrom'", TextView.class);
    target.tvPickTime = Utils.findRequiredViewAsType(source, R.id.tv_pick_time, "field 'tvPickTime'", TextView.class);
    target.tvNameTo = Utils.findRequiredViewAsType(source, R.id.tv_name_to, "field 'tvNameTo'", TextView.class);
    target.tvPhoneTo = Utils.findRequiredViewAsType(source, R.id.tv_phone_to, "field 'tvPhoneTo'", TextView.class);
    target.tvAddressTo = Utils.findRequiredViewAsType(source, R.id.tv_address_to, "field 'tvAddressTo'", TextView.class);
    target.tvNameFrom = Utils.findRequiredViewAsType(source, R.id.tv_name_from, "field 'tvNameFrom'", TextView.class);
    target.tvPhoneFrom = Utils.findRequiredViewAsType(source, R.id.tv_phone_from, "field 'tvPhoneFrom'", TextView.class);
    target.circle2 = Utils.findRequiredViewAsType(source, R.id.circle_2, "field 'circle2'", TextView.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.v1 = Utils.findRequiredView(source, R.id.v_1, "field 'v1'");
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    // Looked up for its click only; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.tv_choose_address, "method 'onViewClicked'");
    chooseAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_choose_time, "method 'onViewClicked'");
    chooseTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onViewClicked'");
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneMaintain_PickupActivity target = this.target;
    // Fails fast on a second call instead of hitting null views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFouroralBack = null;
    target.tvAddressFrom = null;
    target.tvPickTime = null;
    target.tvNameTo = null;
    target.tvPhoneTo = null;
    target.tvAddressTo = null;
    target.tvNameFrom = null;
    target.tvPhoneFrom = null;
    target.circle2 = null;
    target.v1 = null;
    target.etRemark = null;

    // Removing the listeners drops their references to the activity, which the anonymous classes
    // captured.
    imgFouroralBackView.setOnClickListener(null);
    imgFouroralBackView = null;
    chooseAddressView.setOnClickListener(null);
    chooseAddressView = null;
    chooseTimeView.setOnClickListener(null);
    chooseTimeView = null;
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
