/*
 * Connects IdentificationActivity1 to its layout. The two-argument constructor looks up seven
 * views in the given root, assigns the three that back fields, and sends every click to
 * onViewClicked through a debouncing listener. Each view is also kept here so that unbind can
 * detach its listener. The one-argument constructor uses the window's decor view as the root, so
 * the activity's content must already be set when it runs.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class IdentificationActivity1_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null first, so a second unbind call throws.
   */
  private IdentificationActivity1 target;

  private View layoutAuthType0View;
  private View layoutAuthType1View;
  private View imgDrAuthView;
  private View imgFouroralBackView;
  private View tvChatIdentificationView;
  private View llEngineerView;
  private View llDealerView;

  @UiThread
  public IdentificationActivity1_ViewBinding(IdentificationActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdentificationActivity1_ViewBinding(final IdentificationActivity1 target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is missing from the layout.
    // castView fails when the view is not of the expected type.
    view = Utils.findRequiredView(source, R.id.l1, "field 'l1' and method 'onViewClicked'");
    target.l1 = Utils.castView(view, R.id.l1, "field 'l1'", LinearLayout.class);
    layoutAuthType0View = view;
    // DebouncingOnClickListener ignores a click that arrives right after another handled one, so a
    // quick double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.l2, "field 'l2' and method 'onViewClicked'");
    target.l2 = Utils.castView(view, R.id.l2, "field 'l2'", LinearLayout.class);
    layoutAuthType1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_dr_auth, "field 'imgDrAuth' and method 'onViewClicked'");
    target.imgDrAuth = Utils.castView(view, R.id.img_dr_auth, "field 'imgDrAuth'", ImageView.class);
    imgDrAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back, chat, engineer and dealer views have no field in the activity; they are stored
    // only here so that unbind can reach them.
    view = Utils.findRequiredView(source, R.id.img_fouroral_back, "method 'onViewClicked'");
    imgFouroralBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chat_identification, "method 'onViewClicked'");
    tvChatIdentificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_engineer, "method 'onViewClicked'");
    llEngineerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dealer, "method 'onViewClicked'");
    llDealerView = view;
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
    IdentificationActivity1 target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners drops the references between the views and the activity.
    target.l1 = null;
    target.l2 = null;
    target.imgDrAuth = null;

    layoutAuthType0View.setOnClickListener(null);
    layoutAuthType0View = null;
    layoutAuthType1View.setOnClickListener(null);
    layoutAuthType1View = null;
    imgDrAuthView.setOnClickListener(null);
    imgDrAuthView = null;
    imgFouroralBackView.setOnClickListener(null);
    imgFouroralBackView = null;
    tvChatIdentificationView.setOnClickListener(null);
    tvChatIdentificationView = null;
    llEngineerView.setOnClickListener(null);
    llEngineerView = null;
    llDealerView.setOnClickListener(null);
    llDealerView = null;
  }
}
