/*
 * ButterKnife binding for the category-name row holder. The constructor looks up the name TextView
 * and three plain views by id and writes them into the holder. unbind() nulls them and can succeed
 * only once.
 */
package com.alvatix.meimiaomiao.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class FgProductClassificationNameAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FgProductClassificationNameAdapter.ViewHolder target;

  @UiThread
  public FgProductClassificationNameAdapter$ViewHolder_ViewBinding(
      FgProductClassificationNameAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_item_fg_product_classification_name_name, "field 'tvName'", TextView.class);
    // findRequiredView returns an uncast View because these three fields are typed View. A missing
    // id still throws IllegalStateException naming the field.
    target.vLine = Utils.findRequiredView(source, R.id.v_item_fg_product_classification_name_line, "field 'vLine'");
    target.vLandLine = Utils.findRequiredView(source, R.id.v_item_fg_product_classification_name_landLine, "field 'vLandLine'");
    target.vLineVertical = Utils.findRequiredView(source, R.id.v_line_vertical, "field 'vLineVertical'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FgProductClassificationNameAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.vLine = null;
    target.vLandLine = null;
    target.vLineVertical = null;
  }
}
