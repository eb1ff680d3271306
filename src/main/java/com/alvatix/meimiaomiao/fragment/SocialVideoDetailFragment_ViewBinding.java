/*
 * Binds a SocialVideoDetailFragment's views by resource id and wires six of them to its
 * onViewClicked handler. The constructor looks up each view and stores it, cast, in the fragment's
 * field. For each clickable view it also keeps its own reference so unbind can later remove the
 * listener; webView and rlRecGood are bound without a listener. unbind nulls the fragment's
 * fields, then detaches and forgets each view that carries a listener, and it works only once.
 */
package com.alvatix.meimiaomiao.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class SocialVideoDetailFragment_ViewBinding implements Unbinder {
  private SocialVideoDetailFragment target;

  /**
   * Kept apart from the fragment field so the listener can still be removed in unbind after that
   * field has been nulled.
   */
  private View mImgRecGoodView;

  private View mTxtNameRecGoodsView;

  private View mTxtPriceRecGoodView;

  private View mImgShopCartRecGoodView;

  private View mImgCloseRecGoodView;

  private View mImgShopCartView;

  @UiThread
  public SocialVideoDetailFragment_ViewBinding(SocialVideoDetailFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, which is first found untyped and then cast. A missing id and
    // a wrong type therefore give separate errors, each naming both the field and the method.
    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.img_rec_good, "field 'imgRecGood' and method 'onViewClicked'");
    target.imgRecGood = Utils.castView(view, R.id.img_rec_good, "field 'imgRecGood'", ImageView.class);
    mImgRecGoodView = view;
    // DebouncingOnClickListener drops rapid repeat taps and then forwards the clicked view, so
    // onViewClicked tells the six views apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // target here is the captured constructor parameter, not this object's field, so clicks
        // keep reaching the fragment until the listener is removed in unbind.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_name_rec_goods, "field 'txtNameRecGoods' and method 'onViewClicked'");
    target.txtNameRecGoods = Utils.castView(view, R.id.txt_name_rec_goods, "field 'txtNameRecGoods'", TextView.class);
    mTxtNameRecGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_price_rec_good, "field 'txtPriceRecGood' and method 'onViewClicked'");
    target.txtPriceRecGood = Utils.castView(view, R.id.txt_price_rec_good, "field 'txtPriceRecGood'", TextView.class);
    mTxtPriceRecGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_shop_cart_rec_good, "field 'imgShopCartRecGood' and method 'onViewClicked'");
    target.imgShopCartRecGood = Utils.castView(view, R.id.img_shop_cart_rec_good, "field 'imgShopCartRecGood'", ImageView.class);
    mImgShopCartRecGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close_rec_good, "field 'imgCloseRecGood' and method 'onViewClicked'");
    target.imgCloseRecGood = Utils.castView(view, R.id.img_close_rec_good, "field 'imgCloseRecGood'", ImageView.class);
    mImgCloseRecGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlRecGood = Utils.findRequiredViewAsType(source, R.id.rl_rec_good, "field 'rlRecGood'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_shop_cart, "field 'imgShopCart' and method 'onViewClicked'");
    target.imgShopCart = Utils.castView(view, R.id.img_shop_cart, "field 'imgShopCart'", ImageView.class);
    mImgShopCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialVideoDetailFragment target = this.target;
    // A second call throws IllegalStateException, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.imgRecGood = null;
    target.txtNameRecGoods = null;
    target.txtPriceRecGood = null;
    target.imgShopCartRecGood = null;
    target.imgCloseRecGood = null;
    target.rlRecGood = null;
    target.imgShopCart = null;

    // Removing each listener drops the fragment reference the view's listener holds. The field is
    // then nulled so this binding keeps no view either.
    mImgRecGoodView.setOnClickListener(null);
    mImgRecGoodView = null;
    mTxtNameRecGoodsView.setOnClickListener(null);
    mTxtNameRecGoodsView = null;
    mTxtPriceRecGoodView.setOnClickListener(null);
    mTxtPriceRecGoodView = null;
    mImgShopCartRecGoodView.setOnClickListener(null);
    mImgShopCartRecGoodView = null;
    mImgCloseRecGoodView.setOnClickListener(null);
    mImgCloseRecGoodView = null;
    mImgShopCartView.setOnClickListener(null);
    mImgShopCartView = null;
  }
}
