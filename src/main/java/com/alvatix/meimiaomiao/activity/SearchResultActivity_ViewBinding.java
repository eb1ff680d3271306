/*
 * Binds SearchResultActivity's layout by fetching views by resource id into the activity's fields
 * and attaching click handling to ten of them. All ten forward to the activity's single
 * onClick(View). The constructor keeps each clickable view in a private field only so that unbind
 * can detach its listener later. unbind nulls the activity fields, then removes those listeners,
 * and may run only once per binding.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.alvatix.meimiaomiao.R;

public class SearchResultActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind clears it and uses its null value to detect a repeat call.
   */
  private SearchResultActivity target;

  /**
   * This field and the nine View fields below it hold the clickable views only so unbind can
   * remove their listeners; the activity never sees them.
   */
  private View imgBackView;

  private View inputView;

  private View comprehensiveView;

  private View salesView;

  private View priceLayoutView;

  private View screenLayoutView;

  private View imgListView;

  private View registerView;

  private View lyView;

  private View djView;

  @UiThread
  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set first or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are split so the same untyped view can both fill the field and receive a
    // listener. Each step throws IllegalStateException if the id is missing or the class does not
    // match, and the quoted text appears in that message.
    view = Utils.findRequiredView(source, R.id.img_searchresult_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_searchresult_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick. Every handler
    // in this constructor passes the clicked view on unchanged, so onClick must tell the views
    // apart itself, for example by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_searchresult_input, "field 'tvInput' and method 'onClick'");
    target.tvInput = Utils.castView(view, R.id.tv_searchresult_input, "field 'tvInput'", TextView.class);
    inputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_searchresult_comprehensive, "field 'tvComprehensive' and method 'onClick'");
    target.tvComprehensive = Utils.castView(view, R.id.tv_searchresult_comprehensive, "field 'tvComprehensive'", TextView.class);
    comprehensiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_searchresult_sales, "field 'tvSales' and method 'onClick'");
    target.tvSales = Utils.castView(view, R.id.tv_searchresult_sales, "field 'tvSales'", TextView.class);
    salesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The price text and the up and down arrows get no listener; only the ll_searchresult_price
    // layout bound next receives one for the price area.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_searchresult_price, "field 'tvPrice'", TextView.class);
    target.imgUp = Utils.findRequiredViewAsType(source, R.id.img_searchresult_up, "field 'imgUp'", ImageView.class);
    target.imgDown = Utils.findRequiredViewAsType(source, R.id.img_searchresult_down, "field 'imgDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_searchresult_price, "field 'llPrice' and method 'onClick'");
    target.llPrice = Utils.castView(view, R.id.ll_searchresult_price, "field 'llPrice'", LinearLayout.class);
    priceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvScreen = Utils.findRequiredViewAsType(source, R.id.tv_searchresult_screen, "field 'tvScreen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_searchresult_screen, "field 'llScreen' and method 'onClick'");
    target.llScreen = Utils.castView(view, R.id.ll_searchresult_screen, "field 'llScreen'", LinearLayout.class);
    screenLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_searchresult_product, "field 'rvProduct'", RecyclerView.class);
    // The drawer, its menu, its list and both drawer buttons are bound as plain fields without
    // listeners, so any click handling for those buttons has to be set up by the activity itself.
    target.nvMenu = Utils.findRequiredViewAsType(source, R.id.nv_searchresult_menu, "field 'nvMenu'", NavigationView.class);
    target.dlDrawer = Utils.findRequiredViewAsType(source, R.id.dl_searchresult_drawer, "field 'dlDrawer'", DrawerLayout.class);
    target.btnDrawableAlter = Utils.findRequiredViewAsType(source, R.id.btn_drawable_alter, "field 'btnDrawableAlter'", Button.class);
    target.btnDrawableSure = Utils.findRequiredViewAsType(source, R.id.btn_drawable_sure, "field 'btnDrawableSure'", Button.class);
    target.rvDrawable = Utils.findRequiredViewAsType(source, R.id.rv_drawable_drawable, "field 'rvDrawable'", RecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_search_result_empty, "field 'rlEmpty'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_list, "field 'imgList' and method 'onClick'");
    target.imgList = Utils.castView(view, R.id.img_list, "field 'imgList'", ImageView.class);
    imgListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rlCar = Utils.findRequiredViewAsType(source, R.id.rl_car, "field 'rlCar'", RelativeLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_register, "field 'rlRegister' and method 'onClick'");
    // The cast targets LinearLayout whatever the id's name suggests, so castView throws unless the
    // layout declares a LinearLayout for rl_register.
    target.rlRegister = Utils.castView(view, R.id.rl_register, "field 'rlRegister'", LinearLayout.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvCarSum = Utils.findRequiredViewAsType(source, R.id.tv_carSum, "field 'tvCarSum'", TextView.class);
    target.txtCargo = Utils.findRequiredViewAsType(source, R.id.txt_cargo, "field 'txtCargo'", TextView.class);
    target.rlCargo = Utils.findRequiredViewAsType(source, R.id.rl_cargo, "field 'rlCargo'", RelativeLayout.class);
    target.txtRegister = Utils.findRequiredViewAsType(source, R.id.txt_register, "field 'txtRegister'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.vp_banner, "field 'banner'", ViewPager2.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.ll_indicator, "field 'indicator'", LinearLayout.class);
    target.frameBanner = Utils.findRequiredViewAsType(source, R.id.frame_banner, "field 'frameBanner'", FrameLayout.class);
    // The field name does not have to match the id; R.id.edit fills editText, and the quoted
    // description is what a failed lookup reports.
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit, "field 'editText'", EditText.class);
    target.llAiHint = Utils.findRequiredViewAsType(source, R.id.ll_ai_hint, "field 'llAiHint'", LinearLayout.class);
    target.tvAiHint = Utils.findRequiredViewAsType(source, R.id.tv_ai_hint, "field 'tvAiHint'", TextView.class);
    target.tvSearchAi = Utils.findRequiredViewAsType(source, R.id.tv_search_ai, "field 'tvSearchAi'", TextView.class);
    // This view and tv_dj are bound for the click handler only; no activity field receives them,
    // so the description names just the method.
    view = Utils.findRequiredView(source, R.id.tv_searchresult_ly, "method 'onClick'");
    lyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dj, "method 'onClick'");
    djView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultActivity target = this.target;
    // The first call nulls this.target, so any second unbind throws here before touching the saved
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are cleared first, so the activity no longer references its view tree once
    // unbind returns.
    target.imgBack = null;
    target.tvInput = null;
    target.tvComprehensive = null;
    target.tvSales = null;
    target.tvPrice = null;
    target.imgUp = null;
    target.imgDown = null;
    target.llPrice = null;
    target.tvScreen = null;
    target.llScreen = null;
    target.rvProduct = null;
    target.nvMenu = null;
    target.dlDrawer = null;
    target.btnDrawableAlter = null;
    target.btnDrawableSure = null;
    target.rvDrawable = null;
    target.rlEmpty = null;
    target.imgList = null;
    target.rlCar = null;
    target.rlTop = null;
    target.rlRegister = null;
    target.tvCarSum = null;
    target.txtCargo = null;
    target.rlCargo = null;
    target.txtRegister = null;
    target.banner = null;
    target.indicator = null;
    target.frameBanner = null;
    target.editText = null;
    target.llAiHint = null;
    target.tvAiHint = null;
    target.tvSearchAi = null;

    // Each listener holds the captured activity, so detaching it keeps a view that outlives the
    // activity from retaining it. Nulling the saved view then drops this binding's own reference.
    // Because the guard above stops repeat calls, these fields are never dereferenced after being
    // nulled.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    inputView.setOnClickListener(null);
    inputView = null;
    comprehensiveView.setOnClickListener(null);
    comprehensiveView = null;
    salesView.setOnClickListener(null);
    salesView = null;
    priceLayoutView.setOnClickListener(null);
    priceLayoutView = null;
    screenLayoutView.setOnClickListener(null);
    screenLayoutView = null;
    imgListView.setOnClickListener(null);
    imgListView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    // The two method-only views are detached in the same way, even though the activity never held
    // them in fields.
    lyView.setOnClickListener(null);
    lyView = null;
    djView.setOnClickListener(null);
    djView = null;
  }
}
