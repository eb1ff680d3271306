/*
 * Attaches the three views of one discount row to a ProductDiscountAdapter.ViewHolder, and
 * releases them. The constructor looks up each id inside the row view and stores the result in the
 * holder's field. unbind nulls those same fields and works only once, because a second call finds
 * no target and throws IllegalStateException.
 */
package com.alvatix.meimiaomiao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class ProductDiscountAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProductDiscountAdapter.ViewHolder target;

  @UiThread
  public ProductDiscountAdapter$ViewHolder_ViewBinding(ProductDiscountAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if the row layout lacks the id or holds a view of another class,
    // binding stops with an error naming the field.
    target.txtDiscountTag = Utils.findRequiredViewAsType(source, R.id.txt_discount_tag, "field 'txtDiscountTag'", TextView.class);
    target.txtDiscountName = Utils.findRequiredViewAsType(source, R.id.txt_discount_name, "field 'txtDiscountName'", TextView.class);
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.img_arrow, "field 'imgArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDiscountAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDiscountTag = null;
    target.txtDiscountName = null;
    target.imgArrow = null;
  }
}
