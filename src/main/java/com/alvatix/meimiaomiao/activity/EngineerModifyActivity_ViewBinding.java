/*
 * Binds the views of EngineerModifyActivity's layout into the activity's fields and sends clicks
 * on seven of them to its single onViewClicked method. The two-argument constructor looks up each
 * view by id under a source view and casts it to the field's type. Utils fails with the quoted
 * field description if a view is missing or has the wrong type. The clickable views are also kept
 * in private fields here, so unbind can remove their listeners after it has nulled the activity's
 * fields. unbind works once per instance; a second call throws.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;

public class EngineerModifyActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind, so a null value marks the binding as
   * already released.
   */
  private EngineerModifyActivity target;

  /**
   * This field and the six *ClickView fields below keep their own reference to each view that got
   * a listener, because unbind nulls the activity's copies before it detaches the listeners.
   */
  private View txtCityClickView;

  private View txtStartTimeClickView;

  private View txtEndTimeClickView;

  private View txtSkillClickView;

  private View txtVisitClickView;

  private View btnAddLocationClickView;

  private View buttonClickView;

  @UiThread
  public EngineerModifyActivity_ViewBinding(EngineerModifyActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window; the content view must already be set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EngineerModifyActivity_ViewBinding(final EngineerModifyActivity target, View source) {
    this.target = target;

    // A scratch variable reused for each clickable view between its lookup, its cast into the
    // field and the attaching of its listener, so each view is looked up only once.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtNPhone = Utils.findRequiredViewAsType(source, R.id.txt_n_phone, "field 'txtNPhone'", TextView.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.txtNCity = Utils.findRequiredViewAsType(source, R.id.txt_n_city, "field 'txtNCity'", TextView.class);
    // The description names both the field and the method, so a missing txt_city view reports both
    // bindings that depend on it.
    view = Utils.findRequiredView(source, R.id.txt_city, "field 'txtCity' and method 'onViewClicked'");
    target.txtCity = Utils.castView(view, R.id.txt_city, "field 'txtCity'", TextView.class);
    txtCityClickView = view;
    // Each listener passes the clicked view to the same onViewClicked, so the activity has to tell
    // the seven click sources apart by view id; the debouncing base class collapses rapid repeated
    // taps into a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtNTime = Utils.findRequiredViewAsType(source, R.id.txt_n_time, "field 'txtNTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_start_time, "field 'txtStartTime' and method 'onViewClicked'");
    target.txtStartTime = Utils.castView(view, R.id.txt_start_time, "field 'txtStartTime'", TextView.class);
    txtStartTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_end_time, "field 'txtEndTime' and method 'onViewClicked'");
    target.txtEndTime = Utils.castView(view, R.id.txt_end_time, "field 'txtEndTime'", TextView.class);
    txtEndTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtNSkill = Utils.findRequiredViewAsType(source, R.id.txt_n_skill, "field 'txtNSkill'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_skill, "field 'txtSkill' and method 'onViewClicked'");
    target.txtSkill = Utils.castView(view, R.id.txt_skill, "field 'txtSkill'", TextView.class);
    txtSkillClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_visit, "field 'txtVisit' and method 'onViewClicked'");
    target.txtVisit = Utils.castView(view, R.id.txt_visit, "field 'txtVisit'", TextView.class);
    txtVisitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_location, "field 'btnAddLocation' and method 'onViewClicked'");
    // The add-location target is bound as a LinearLayout, so the whole row is clickable rather
    // than a single button.
    target.btnAddLocation = Utils.castView(view, R.id.btn_add_location, "field 'btnAddLocation'", LinearLayout.class);
    btnAddLocationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The recycler and the three radio views get no listeners here; the activity handles their
    // contents and checked state itself.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.radioOnline = Utils.findRequiredViewAsType(source, R.id.radio_online, "field 'radioOnline'", RadioButton.class);
    target.radioOffline = Utils.findRequiredViewAsType(source, R.id.radio_offline, "field 'radioOffline'", RadioButton.class);
    target.radioGroupStatus = Utils.findRequiredViewAsType(source, R.id.radio_group_status, "field 'radioGroupStatus'", RadioGroup.class);
    // The view with id button is the last click source, and it goes to the same onViewClicked as
    // the text fields above.
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    buttonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtNVisit = Utils.findRequiredViewAsType(source, R.id.txt_n_visit, "field 'txtNVisit'", TextView.class);
    target.txtNAddLocation = Utils.findRequiredViewAsType(source, R.id.txt_n_add_location, "field 'txtNAddLocation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EngineerModifyActivity target = this.target;
    // target is cleared right after this check, so any later call fails here instead of trying to
    // null the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the activity's references to the view tree once the views
    // are no longer in use.
    target.toolbar = null;
    target.txtName = null;
    target.txtNPhone = null;
    target.editPhone = null;
    target.txtNCity = null;
    target.txtCity = null;
    target.txtNTime = null;
    target.txtStartTime = null;
    target.txtEndTime = null;
    target.txtNSkill = null;
    target.txtSkill = null;
    target.txtVisit = null;
    target.btnAddLocation = null;
    target.recycler = null;
    target.radioOnline = null;
    target.radioOffline = null;
    target.radioGroupStatus = null;
    target.button = null;
    target.txtNVisit = null;
    target.txtNAddLocation = null;

    // Listeners are removed through this class's private references, because the activity's fields
    // are already null at this point.
    txtCityClickView.setOnClickListener(null);
    txtCityClickView = null;
    txtStartTimeClickView.setOnClickListener(null);
    txtStartTimeClickView = null;
    txtEndTimeClickView.setOnClickListener(null);
    txtEndTimeClickView = null;
    txtSkillClickView.setOnClickListener(null);
    txtSkillClickView = null;
    txtVisitClickView.setOnClickListener(null);
    txtVisitClickView = null;
    btnAddLocationClickView.setOnClickListener(null);
    btnAddLocationClickView = null;
    buttonClickView.setOnClickListener(null);
    buttonClickView = null;
  }
}
