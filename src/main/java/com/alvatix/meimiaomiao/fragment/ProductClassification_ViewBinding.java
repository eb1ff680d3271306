/*
 * Binds the four view fields of ProductClassification to views in its inflated layout, looked up
 * by id, and releases them again. The constructor finds each view, checks its type and assigns it
 * to the fragment's package-visible field; unbind sets those fields and its own target reference
 * to null. unbind works once: a second call throws IllegalStateException because target is already
 * null.
 */
package com.alvatix.meimiaomiao.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.imageview.ShapeableImageView;
import com.alvatix.meimiaomiao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ProductClassification_ViewBinding implements Unbinder {
  private ProductClassification target;

  @UiThread
  public ProductClassification_ViewBinding(ProductClassification target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when a required view is missing.
    target.rvName = Utils.findRequiredViewAsType(source, R.id.rv_fg_product_classification_name, "field 'rvName'", RecyclerView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_fg_product_classification_list, "field 'rvList'", RecyclerView.class);
    target.shapeableImageView = Utils.findRequiredViewAsType(source, R.id.iv_advert, "field 'shapeableImageView'", ShapeableImageView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductClassification target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvName = null;
    target.rvList = null;
    target.shapeableImageView = null;
    target.smartRefreshLayout = null;
  }
}
