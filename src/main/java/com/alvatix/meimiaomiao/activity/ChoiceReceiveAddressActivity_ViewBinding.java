/*
 * Connects ChoiceReceiveAddressActivity to its layout. The constructor looks up eight views by id
 * and stores them in the activity's fields. It also gives the back image, the administration text
 * and the search image debounced click listeners that each forward to the activity's onClick.
 * Those three views are kept here so unbind can detach their listeners. unbind then clears every
 * activity field and may run only once per binding.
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

public class ChoiceReceiveAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks this binding as already cleared.
   */
  private ChoiceReceiveAddressActivity target;

  /**
   * The three view fields hold the clickable views so unbind can still remove their listeners
   * after the activity's own fields are nulled.
   */
  private View viewImgBack;

  private View viewTvAdminstration;

  private View viewImgSearch;

  @UiThread
  public ChoiceReceiveAddressActivity_ViewBinding(ChoiceReceiveAddressActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceReceiveAddressActivity_ViewBinding(final ChoiceReceiveAddressActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception carrying this description if the id is absent, and
    // castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.img_choice_receiveaddress_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_choice_receiveaddress_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_choice_receiveaddress_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_choice_receiveaddress_adminstration, "field 'tvAdminstration' and method 'onClick'");
    target.tvAdminstration = Utils.castView(view, R.id.tv_choice_receiveaddress_adminstration, "field 'tvAdminstration'", TextView.class);
    viewTvAdminstration = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_choice_receiveaddress_address, "field 'rvAddress'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_choice_receiveaddress_search, "field 'imgSearch' and method 'onClick'");
    target.imgSearch = Utils.castView(view, R.id.img_choice_receiveaddress_search, "field 'imgSearch'", ImageView.class);
    viewImgSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_choice_receiveaddress_search, "field 'llSearch'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_choice_receiveaddress_search, "field 'etSearch'", EditText.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_choice_receiveaddress_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceReceiveAddressActivity target = this.target;
    // A second unbind call lands here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvAdminstration = null;
    target.rvAddress = null;
    target.imgSearch = null;
    target.llSearch = null;
    target.etSearch = null;
    target.llEmpty = null;

    // Listeners are detached so the views no longer hold references back to the activity.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTvAdminstration.setOnClickListener(null);
    viewTvAdminstration = null;
    viewImgSearch.setOnClickListener(null);
    viewImgSearch = null;
  }
}
