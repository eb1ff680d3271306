/*
 * Connects an IdentificationActivity to the views of its layout: the constructor looks up each
 * required view by resource id, stores it in a field of the activity, and attaches a debounced
 * click listener to fifteen of them. All fifteen listeners forward to the activity's single
 * onViewClicked(View) method. References to those clickable views are also kept here so that
 * unbind() can later detach their listeners. unbind() reverses the constructor by clearing the
 * activity's view fields and then removing and dropping each stored listener, and it may run only
 * once per binding.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Implements the ButterKnife Unbinder contract, so whoever holds this object calls unbind() once
 * the activity's views are no longer to be used.
 */
public class IdentificationActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind() sets it to null, and that null is how a second
   * unbind() call is detected.
   */
  private IdentificationActivity target;

  /**
   * Each of these holds a view that was given a click listener, kept only so unbind() can clear
   * it; the activity's own fields cannot serve, because unbind() nulls them first and three
   * clickable views have no activity field at all.
   */
  private View rlCompTypeView;

  private View img1View;

  private View img11View;

  private View img2View;

  private View img21View;

  private View img3View;

  private View img31View;

  private View img4View;

  private View img41View;

  private View img5View;

  private View img51View;

  private View btnIdentificationView;

  private View imgFouroralBackView;

  private View tvChatIdentificationView;

  private View imgCloseView;

  @UiThread
  public IdentificationActivity_ViewBinding(IdentificationActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content can be
    // found; the content view must already be set before this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdentificationActivity_ViewBinding(final IdentificationActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a listener, so the found
    // view can be cast for the field and also kept in one of the listener fields.
    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the id
    // is absent or the view is not of the requested class, so a layout that lacks any of these ids
    // fails at bind time instead of leaving a null field.
    target.tvCompType = Utils.findRequiredViewAsType(source, R.id.tv_comp_type, "field 'tvCompType'", TextView.class);
    target.etCompName = Utils.findRequiredViewAsType(source, R.id.et_comp_name, "field 'etCompName'", EditText.class);
    target.sbIdentificationSwitch = Utils.findRequiredViewAsType(source, R.id.sb_identification_switch, "field 'sbIdentificationSwitch'", SwitchButton.class);
    // A view that is both a field and a click target is found once untyped and then cast
    // separately; its description string lists both uses, so a missing-view error names the field
    // and the method.
    view = Utils.findRequiredView(source, R.id.rl_comp_type, "field 'rlComType' and method 'onViewClicked'");
    target.rlComType = Utils.castView(view, R.id.rl_comp_type, "field 'rlComType'", RelativeLayout.class);
    rlCompTypeView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click from any such
    // listener is still pending, re-enabling on the next main-thread message, so a quick double
    // tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener calls the same method and passes the clicked view, so onViewClicked has
        // to tell the sources apart from that view, for example by its id.
        target.onViewClicked(clicked);
      }
    });
    target.buyMedi = Utils.findRequiredViewAsType(source, R.id.buyMedi, "field 'buyMedi'", RelativeLayout.class);
    target.tvCompName = Utils.findRequiredViewAsType(source, R.id.tv_comp_name, "field 'tvCompName'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_fouroral_title, "field 'title'", TextView.class);
    // Each img view from here down to img_51 is bound the same way, as both an ImageView field and
    // a click target; the TextView and LinearLayout fields between them are lookups only.
    view = Utils.findRequiredView(source, R.id.img_1, "field 'img1' and method 'onViewClicked'");
    target.img1 = Utils.castView(view, R.id.img_1, "field 'img1'", ImageView.class);
    img1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_11, "field 'img11' and method 'onViewClicked'");
    target.img11 = Utils.castView(view, R.id.img_11, "field 'img11'", ImageView.class);
    img11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv_11, "field 'tv11'", TextView.class);
    target.llLl1 = Utils.findRequiredViewAsType(source, R.id.ll_ll_1, "field 'llLl1'", LinearLayout.class);
    target.llLl11 = Utils.findRequiredViewAsType(source, R.id.ll_ll_11, "field 'llLl11'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_2, "field 'img2' and method 'onViewClicked'");
    target.img2 = Utils.castView(view, R.id.img_2, "field 'img2'", ImageView.class);
    img2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.llLl2 = Utils.findRequiredViewAsType(source, R.id.ll_ll_2, "field 'llLl2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_21, "field 'img21' and method 'onViewClicked'");
    target.img21 = Utils.castView(view, R.id.img_21, "field 'img21'", ImageView.class);
    img21View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv21 = Utils.findRequiredViewAsType(source, R.id.tv_21, "field 'tv21'", TextView.class);
    target.llLl21 = Utils.findRequiredViewAsType(source, R.id.ll_ll_21, "field 'llLl21'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_3, "field 'img3' and method 'onViewClicked'");
    target.img3 = Utils.castView(view, R.id.img_3, "field 'img3'", ImageView.class);
    img3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.llLl3 = Utils.findRequiredViewAsType(source, R.id.ll_ll_3, "field 'llLl3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_31, "field 'img31' and method 'onViewClicked'");
    target.img31 = Utils.castView(view, R.id.img_31, "field 'img31'", ImageView.class);
    img31View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv31 = Utils.findRequiredViewAsType(source, R.id.tv_31, "field 'tv31'", TextView.class);
    target.llLl31 = Utils.findRequiredViewAsType(source, R.id.ll_ll_31, "field 'llLl31'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_4, "field 'img4' and method 'onViewClicked'");
    target.img4 = Utils.castView(view, R.id.img_4, "field 'img4'", ImageView.class);
    img4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    target.llLl4 = Utils.findRequiredViewAsType(source, R.id.ll_ll_4, "field 'llLl4'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_41, "field 'img41' and method 'onViewClicked'");
    target.img41 = Utils.castView(view, R.id.img_41, "field 'img41'", ImageView.class);
    img41View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv41 = Utils.findRequiredViewAsType(source, R.id.tv_41, "field 'tv41'", TextView.class);
    target.llLl41 = Utils.findRequiredViewAsType(source, R.id.ll_ll_41, "field 'llLl41'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_5, "field 'img5' and method 'onViewClicked'");
    target.img5 = Utils.castView(view, R.id.img_5, "field 'img5'", ImageView.class);
    img5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv5'", TextView.class);
    target.llLl5 = Utils.findRequiredViewAsType(source, R.id.ll_ll_5, "field 'llLl5'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_51, "field 'img51' and method 'onViewClicked'");
    target.img51 = Utils.castView(view, R.id.img_51, "field 'img51'", ImageView.class);
    img51View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv51 = Utils.findRequiredViewAsType(source, R.id.tv_51, "field 'tv51'", TextView.class);
    target.llLl51 = Utils.findRequiredViewAsType(source, R.id.ll_ll_51, "field 'llLl51'", LinearLayout.class);
    // The llParent containers only receive fields; no listener is attached to them.
    target.llParent1 = Utils.findRequiredViewAsType(source, R.id.ll_parent_1, "field 'llParent1'", LinearLayout.class);
    target.llParent11 = Utils.findRequiredViewAsType(source, R.id.ll_parent_11, "field 'llParent11'", LinearLayout.class);
    target.llParent2 = Utils.findRequiredViewAsType(source, R.id.ll_parent_2, "field 'llParent2'", LinearLayout.class);
    target.llParent0 = Utils.findRequiredViewAsType(source, R.id.ll_parent_0, "field 'llParent0'", LinearLayout.class);
    target.llParent01 = Utils.findRequiredViewAsType(source, R.id.ll_parent_01, "field 'llParent01'", LinearLayout.class);
    // castView throws unless the view with this id is a Button or a subclass of it.
    view = Utils.findRequiredView(source, R.id.btn_identification, "field 'btnIdentification' and method 'onViewClicked'");
    target.btnIdentification = Utils.castView(view, R.id.btn_identification, "field 'btnIdentification'", Button.class);
    btnIdentificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvCheckHint = Utils.findRequiredViewAsType(source, R.id.tv_check_hint, "field 'tvCheckHint'", TextView.class);
    target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
    target.tvFailedInfo = Utils.findRequiredViewAsType(source, R.id.tv_failed_info, "field 'tvFailedInfo'", TextView.class);
    // These last three views only forward clicks and get no activity field, so the description
    // names just the method; the fields of this class are the only references kept to them.
    view = Utils.findRequiredView(source, R.id.img_fouroral_back, "method 'onViewClicked'");
    imgFouroralBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chat_identification, "method 'onViewClicked'");
    tvChatIdentificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared, so the rest of the method can still write to
    // the activity.
    IdentificationActivity target = this.target;
    // A second call finds the target already null and throws instead of silently repeating the
    // teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be collected while the activity object
    // lives on, and makes any later use of a field fail with a NullPointerException rather than
    // touch a detached view.
    target.tvCompType = null;
    target.etCompName = null;
    target.sbIdentificationSwitch = null;
    target.rlComType = null;
    target.buyMedi = null;
    target.tvCompName = null;
    target.title = null;
    target.img1 = null;
    target.img11 = null;
    target.tv1 = null;
    target.tvRemark = null;
    target.tv11 = null;
    target.llLl1 = null;
    target.llLl11 = null;
    target.img2 = null;
    target.tv2 = null;
    target.llLl2 = null;
    target.img21 = null;
    target.tv21 = null;
    target.llLl21 = null;
    target.img3 = null;
    target.tv3 = null;
    target.llLl3 = null;
    target.img31 = null;
    target.tv31 = null;
    target.llLl31 = null;
    target.img4 = null;
    target.tv4 = null;
    target.llLl4 = null;
    target.img41 = null;
    target.tv41 = null;
    target.llLl41 = null;
    target.img5 = null;
    target.tv5 = null;
    target.llLl5 = null;
    target.img51 = null;
    target.tv51 = null;
    target.llLl51 = null;
    target.llParent1 = null;
    target.llParent11 = null;
    target.llParent2 = null;
    target.llParent0 = null;
    target.llParent01 = null;
    target.btnIdentification = null;
    target.tvCheckHint = null;
    target.rlInfo = null;
    target.tvFailedInfo = null;

    // Each listener is an anonymous class that holds the activity, so removing it breaks the link
    // from view to activity; the stored field is then dropped as well. Views without a listener
    // need no such step.
    rlCompTypeView.setOnClickListener(null);
    rlCompTypeView = null;
    img1View.setOnClickListener(null);
    img1View = null;
    img11View.setOnClickListener(null);
    img11View = null;
    img2View.setOnClickListener(null);
    img2View = null;
    img21View.setOnClickListener(null);
    img21View = null;
    img3View.setOnClickListener(null);
    img3View = null;
    img31View.setOnClickListener(null);
    img31View = null;
    img4View.setOnClickListener(null);
    img4View = null;
    img41View.setOnClickListener(null);
    img41View = null;
    img5View.setOnClickListener(null);
    img5View = null;
    img51View.setOnClickListener(null);
    img51View = null;
    btnIdentificationView.setOnClickListener(null);
    btnIdentificationView = null;
    imgFouroralBackView.setOnClickListener(null);
    imgFouroralBackView = null;
    tvChatIdentificationView.setOnClickListener(null);
    tvChatIdentificationView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
