/*
 * Links ProductQAEditActivity's view fields to views in its layout and sends their clicks to
 * onViewClicked. The constructor finds each required view by id and casts it to the field's type.
 * The send button, product row and anonymous row each get a listener that forwards to
 * onViewClicked, and the views are kept here so their listeners can be removed later. unbind
 * clears every field and listener and may run only once per binding.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class ProductQAEditActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private ProductQAEditActivity target;

  private View imgSendView;

  private View llProductView;

  private View llAnonymousView;

  @UiThread
  public ProductQAEditActivity_ViewBinding(ProductQAEditActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs; otherwise the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductQAEditActivity_ViewBinding(final ProductQAEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or the
    // view has another type.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    // The description names both the field and the click method, so a missing view is reported for
    // both uses.
    view = Utils.findRequiredView(source, R.id.img_send, "field 'imgSend' and method 'onViewClicked'");
    target.imgSend = Utils.castView(view, R.id.img_send, "field 'imgSend'", ImageView.class);
    imgSendView = view;
    // The debouncing listener drops rapid repeat clicks, which keeps a double tap on send from
    // posting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtQuestion = Utils.findRequiredViewAsType(source, R.id.txt_question, "field 'txtQuestion'", TextView.class);
    target.llAnswer = Utils.findRequiredViewAsType(source, R.id.ll_answer, "field 'llAnswer'", LinearLayout.class);
    target.imgProduct = Utils.findRequiredViewAsType(source, R.id.img_product, "field 'imgProduct'", ImageView.class);
    target.txtProduct = Utils.findRequiredViewAsType(source, R.id.txt_product, "field 'txtProduct'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_product, "field 'llProduct' and method 'onViewClicked'");
    target.llProduct = Utils.castView(view, R.id.ll_product, "field 'llProduct'", LinearLayout.class);
    llProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    target.imgCheck = Utils.findRequiredViewAsType(source, R.id.img_check, "field 'imgCheck'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_anonymous, "field 'llAnonymous' and method 'onViewClicked'");
    target.llAnonymous = Utils.castView(view, R.id.ll_anonymous, "field 'llAnonymous'", LinearLayout.class);
    llAnonymousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.txtNum = Utils.findRequiredViewAsType(source, R.id.txt_num, "field 'txtNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductQAEditActivity target = this.target;
    // A second unbind call fails here rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call hit the check above.
    this.target = null;

    target.txtTitle = null;
    target.imgSend = null;
    target.toolbar = null;
    target.txtQuestion = null;
    target.llAnswer = null;
    target.imgProduct = null;
    target.txtProduct = null;
    target.llProduct = null;
    target.edit = null;
    target.imgCheck = null;
    target.llAnonymous = null;
    target.txtNum = null;

    // Removing the listeners drops their references to the activity, along with the stored views.
    imgSendView.setOnClickListener(null);
    imgSendView = null;
    llProductView.setOnClickListener(null);
    llProductView = null;
    llAnonymousView.setOnClickListener(null);
    llAnonymousView = null;
  }
}
