/*
 * Connects EngineerCertificPicActivity to its layout. The constructor looks up each annotated view
 * under the source view, casts it into the matching activity field and attaches click listeners
 * that forward to onViewClicked. The three view references are kept only so that unbind can detach
 * those listeners; unbind also clears every field and refuses a second call.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class EngineerCertificPicActivity_ViewBinding implements Unbinder {
  private EngineerCertificPicActivity target;

  private View picFrontViewRef;
  private View picBackViewRef;
  private View buttonViewRef;

  @UiThread
  public EngineerCertificPicActivity_ViewBinding(EngineerCertificPicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EngineerCertificPicActivity_ViewBinding(final EngineerCertificPicActivity target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the description string names the
    // field in that error.
    target.txtToolbarTitle = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_title, "field 'txtToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtInfo = Utils.findRequiredViewAsType(source, R.id.txt_info, "field 'txtInfo'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.pic_front, "field 'picFront' and method 'onViewClicked'");
    target.picFront = Utils.castView(view, R.id.pic_front, "field 'picFront'", ImageView.class);
    picFrontViewRef = view;
    // The debouncing listener ignores repeat clicks that arrive before the main thread has reset
    // it, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pic_back, "field 'picBack' and method 'onViewClicked'");
    target.picBack = Utils.castView(view, R.id.pic_back, "field 'picBack'", ImageView.class);
    picBackViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    buttonViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes any second call fail with IllegalStateException instead of
    // writing to fields that were already released.
    EngineerCertificPicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtToolbarTitle = null;
    target.toolbar = null;
    target.txtTitle = null;
    target.txtInfo = null;
    target.picFront = null;
    target.picBack = null;
    target.button = null;

    // Detaching the listeners stops the views from calling back into an activity whose fields are
    // now null.
    picFrontViewRef.setOnClickListener(null);
    picFrontViewRef = null;
    picBackViewRef.setOnClickListener(null);
    picBackViewRef = null;
    buttonViewRef.setOnClickListener(null);
    buttonViewRef = null;
  }
}
