/*
 * Binds EngineerListActivity's view fields to views found by id under a root view and routes taps
 * on five of them to the activity's onViewClicked. The constructor looks up each id with a
 * description naming the field, which the lookup uses if the view is missing or of the wrong type.
 * It keeps the five clickable views in its own fields so that unbind can detach their listeners
 * later. unbind works once: it clears the activity's view fields and listeners, and a second call
 * throws.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class EngineerListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which turns this field into the marker that blocks a second unbind.
   */
  private EngineerListActivity target;

  /**
   * Each clickable view is also held here, besides the activity field, so that unbind can reach it
   * after the activity's fields are nulled.
   */
  private View imgBackView;

  private View btnCityView;

  private View editView;

  private View btnLocationView;

  private View btnClearView;

  @UiThread
  public EngineerListActivity_ViewBinding(EngineerListActivity target) {
    // Using the window's decor view as the root means every view in the activity's content is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EngineerListActivity_ViewBinding(final EngineerListActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are fetched untyped, then cast, because the untyped reference is kept for
    // the listener while the cast one goes into the activity.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // Debouncing collapses rapid repeated taps, so onViewClicked is not run twice for one quick
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are fetched and cast in one step and are not kept here.
    target.txtCity = Utils.findRequiredViewAsType(source, R.id.txt_city, "field 'txtCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_city, "field 'btnCity' and method 'onViewClicked'");
    target.btnCity = Utils.castView(view, R.id.btn_city, "field 'btnCity'", LinearLayout.class);
    btnCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit, "field 'edit' and method 'onViewClicked'");
    target.edit = Utils.castView(view, R.id.edit, "field 'edit'", TextView.class);
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtLocation = Utils.findRequiredViewAsType(source, R.id.txt_location, "field 'txtLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_location, "field 'btnLocation' and method 'onViewClicked'");
    target.btnLocation = Utils.castView(view, R.id.btn_location, "field 'btnLocation'", LinearLayout.class);
    btnLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.imgCity = Utils.findRequiredViewAsType(source, R.id.img_city, "field 'imgCity'", ImageView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_clear, "field 'btnClear' and method 'onViewClicked'");
    target.btnClear = Utils.castView(view, R.id.btn_clear, "field 'btnClear'", ImageView.class);
    btnClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EngineerListActivity target = this.target;
    // Reading target into a local first lets the method both test for a repeat call and null the
    // field before clearing the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.txtCity = null;
    target.btnCity = null;
    target.edit = null;
    target.txtLocation = null;
    target.btnLocation = null;
    target.recycler = null;
    target.imgCity = null;
    target.llEmpty = null;
    target.swipe = null;
    target.btnClear = null;

    // Removing the listeners drops the anonymous listeners' references to the activity held by
    // views that may outlive it.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    btnCityView.setOnClickListener(null);
    btnCityView = null;
    editView.setOnClickListener(null);
    editView = null;
    btnLocationView.setOnClickListener(null);
    btnLocationView = null;
    btnClearView.setOnClickListener(null);
    btnClearView = null;
  }
}
