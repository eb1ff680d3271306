/*
 * Binds the search screen's views onto the activity's fields and sends clicks on the back image
 * and the cancel text to the activity's onClick. The constructor does all the lookups. unbind
 * nulls the fields, detaches both listeners, and throws if it is called a second time.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class PhoneMaintain_SearchOrderActivity_ViewBinding implements Unbinder {
  private PhoneMaintain_SearchOrderActivity target;

  /**
   * Kept so unbind can clear this view's listener after the activity's own field is nulled.
   */
  private View imgSearchBackView;

  private View tvSearchCancelView;

  @UiThread
  public PhoneMaintain_SearchOrderActivity_ViewBinding(PhoneMaintain_SearchOrderActivity target) {
    // Searches from the decor view, which covers the whole window's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneMaintain_SearchOrderActivity_ViewBinding(final PhoneMaintain_SearchOrderActivity target,
      View source) {
    this.target = target;

    View view;
    // The string appears only in the error thrown when this id is missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.img_search_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_search_back, "field 'imgBack'", ImageView.class);
    imgSearchBackView = view;
    // Both debounced listeners call the same onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a field only; the activity attaches its own editor-action listener to it.
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_search_input, "field 'etInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_search_cancel, "field 'tvCancel'", TextView.class);
    tvSearchCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivToEmpty = Utils.findRequiredViewAsType(source, R.id.iv_to_empty, "field 'ivToEmpty'", ImageView.class);
    target.tagflow = Utils.findRequiredViewAsType(source, R.id.tagflow, "field 'tagflow'", TagFlowLayout.class);
    target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.txt_empty, "field 'txtEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneMaintain_SearchOrderActivity target = this.target;
    // Stops a repeated unbind before it dereferences the already-nulled view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.etInput = null;
    target.tvCancel = null;
    target.ivToEmpty = null;
    target.tagflow = null;
    target.txtEmpty = null;

    // Detaching the listeners releases their captured reference to the activity.
    imgSearchBackView.setOnClickListener(null);
    imgSearchBackView = null;
    tvSearchCancelView.setOnClickListener(null);
    tvSearchCancelView = null;
  }
}
