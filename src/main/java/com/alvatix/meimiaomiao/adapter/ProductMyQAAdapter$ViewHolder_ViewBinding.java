/*
 * Connects the seven views of a my-Q&A row to ProductMyQAAdapter.ViewHolder fields, and releases
 * them. These are the product picture, delete icon, product name, question, date line,
 * review-state icon and reason text. The constructor resolves each id within the row view. unbind
 * clears the target first, so a repeated call throws IllegalStateException instead of clearing
 * twice.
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

public class ProductMyQAAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProductMyQAAdapter.ViewHolder target;

  @UiThread
  public ProductMyQAAdapter$ViewHolder_ViewBinding(ProductMyQAAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: an id missing from the row layout, or a view of another class,
    // stops binding with an error naming the field.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtQuestion = Utils.findRequiredViewAsType(source, R.id.txt_question, "field 'txtQuestion'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", TextView.class);
    target.imgState = Utils.findRequiredViewAsType(source, R.id.img_state, "field 'imgState'", ImageView.class);
    target.txtReason = Utils.findRequiredViewAsType(source, R.id.txt_reason, "field 'txtReason'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductMyQAAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.img = null;
    target.imgDelete = null;
    target.txtName = null;
    target.txtQuestion = null;
    target.txtDate = null;
    target.imgState = null;
    target.txtReason = null;
  }
}
