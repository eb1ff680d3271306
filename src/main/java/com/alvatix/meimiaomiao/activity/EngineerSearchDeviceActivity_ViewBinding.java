/*
 * Wires EngineerSearchDeviceActivity's view fields to the views in its window and sends clicks on
 * the back, clear and search views to onViewClicked. onViewClicked branches on the view id. The
 * constructor finds each required view by id under the source view and keeps the three clickable
 * ones, so unbind can later remove their listeners. unbind nulls the activity's six view fields
 * first, then detaches the listeners. A second call throws, because target is already null.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.EditText;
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

public class EngineerSearchDeviceActivity_ViewBinding implements Unbinder {
  /**
   * A null target means unbind has already run, and the check in unbind relies on that.
   */
  private EngineerSearchDeviceActivity target;

  /**
   * These three references let unbind reach the clickable views after the activity's own fields
   * have been cleared.
   */
  private View imgBackClickView;

  private View btnClearClickView;

  private View btnSearchClickView;

  @UiThread
  public EngineerSearchDeviceActivity_ViewBinding(EngineerSearchDeviceActivity target) {
    // Searching from the decor view finds ids anywhere in the activity's window, so this only
    // works once the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EngineerSearchDeviceActivity_ViewBinding(final EngineerSearchDeviceActivity target,
      View source) {
    this.target = target;

    View view;
    // A single lookup serves both the cast into imgBack and the listener registration.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickView = view;
    // All three listeners call the same method with the clicked view, which is why the activity
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_clear, "field 'btnClear' and method 'onViewClicked'");
    target.btnClear = Utils.castView(view, R.id.btn_clear, "field 'btnClear'", ImageView.class);
    btnClearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", TextView.class);
    btnSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The recycler and the empty view get no listeners; the activity drives their contents and
    // visibility.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EngineerSearchDeviceActivity target = this.target;
    // target is nulled right after this check, so a repeated unbind fails here instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.edit = null;
    target.btnClear = null;
    target.btnSearch = null;
    target.recycler = null;
    target.llEmpty = null;

    // Listeners are removed through the private references, because the activity's imgBack,
    // btnClear and btnSearch fields are already null.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    btnClearClickView.setOnClickListener(null);
    btnClearClickView = null;
    btnSearchClickView.setOnClickListener(null);
    btnSearchClickView = null;
  }
}
