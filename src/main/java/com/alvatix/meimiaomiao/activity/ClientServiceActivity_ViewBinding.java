/*
 * Connects ClientServiceActivity to its layout by storing the list, input and send views in its
 * fields. Clicks on the send text and the back image go to its onClick through debounced
 * listeners. unbind reverses this once, clearing the fields and detaching both listeners.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class ClientServiceActivity_ViewBinding implements Unbinder {
  private ClientServiceActivity target;

  private View viewTvSend;

  private View viewImgBack;

  @UiThread
  public ClientServiceActivity_ViewBinding(ClientServiceActivity target) {
    // Uses the window's decor view, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClientServiceActivity_ViewBinding(final ClientServiceActivity target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_client_service_list, "field 'rvList'", RecyclerView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_client_service_input, "field 'etInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_client_service_send, "field 'tvSend' and method 'onClick'");
    target.tvSend = Utils.castView(view, R.id.tv_client_service_send, "field 'tvSend'", TextView.class);
    viewTvSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back image has no field in the activity; it is held only in viewImgBack so its listener
    // can be removed.
    view = Utils.findRequiredView(source, R.id.img_client_service_back, "method 'onClick'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientServiceActivity target = this.target;
    // target is nulled on the first call, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.etInput = null;
    target.tvSend = null;

    // Detaching the listeners drops the anonymous classes' references to the activity.
    viewTvSend.setOnClickListener(null);
    viewTvSend = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
