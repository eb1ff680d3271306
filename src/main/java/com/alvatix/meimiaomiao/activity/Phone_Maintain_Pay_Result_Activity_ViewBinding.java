/*
 * Connects the @BindView fields of Phone_Maintain_Pay_Result_Activity to views in its layout. It
 * also routes clicks on the back icon and on the look-order and back-home buttons to the
 * activity's onViewClicked. A view that is both a field and a click target is looked up once, cast
 * for the field, and also kept here so that unbind can remove its listener. unbind clears the
 * activity's eight fields and the three listeners, and a second call throws.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class Phone_Maintain_Pay_Result_Activity_ViewBinding implements Unbinder {
  private Phone_Maintain_Pay_Result_Activity target;

  private View imgAboutusBackView;

  private View tvLookOrderView;

  private View tvBackHomeView;

  @UiThread
  public Phone_Maintain_Pay_Result_Activity_ViewBinding(Phone_Maintain_Pay_Result_Activity target) {
    // The decor view is the root of the whole window, so each id is searched across the full view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Phone_Maintain_Pay_Result_Activity_ViewBinding(
      final Phone_Maintain_Pay_Result_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; castView then throws if the view is not an
    // ImageView, and the quoted description appears in either message.
    view = Utils.findRequiredView(source, R.id.img_aboutus_back, "field 'imgAboutusBack' and method 'onViewClicked'");
    target.imgAboutusBack = Utils.castView(view, R.id.img_aboutus_back, "field 'imgAboutusBack'", ImageView.class);
    // The view is kept here because unbind nulls the activity field before it removes the
    // listener.
    imgAboutusBackView = view;
    // Debouncing keeps a quick double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_look_order, "field 'tvLookOrder' and method 'onViewClicked'");
    target.tvLookOrder = Utils.castView(view, R.id.tv_look_order, "field 'tvLookOrder'", TextView.class);
    tvLookOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back_home, "field 'tvBackHome' and method 'onViewClicked'");
    target.tvBackHome = Utils.castView(view, R.id.tv_back_home, "field 'tvBackHome'", TextView.class);
    tvBackHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views are fields only and get no click handling.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.txt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'txt'", TextView.class);
    target.txtInfo = Utils.findRequiredViewAsType(source, R.id.txt_info, "field 'txtInfo'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Phone_Maintain_Pay_Result_Activity target = this.target;
    // Clearing target right after the check makes any later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAboutusBack = null;
    target.tvPrice = null;
    target.tvLookOrder = null;
    target.tvBackHome = null;
    target.rvList = null;
    target.txt = null;
    target.txtInfo = null;
    target.tv1 = null;

    // Detaching each listener releases the anonymous class that holds the activity.
    imgAboutusBackView.setOnClickListener(null);
    imgAboutusBackView = null;
    tvLookOrderView.setOnClickListener(null);
    tvLookOrderView = null;
    tvBackHomeView.setOnClickListener(null);
    tvBackHomeView = null;
  }
}
