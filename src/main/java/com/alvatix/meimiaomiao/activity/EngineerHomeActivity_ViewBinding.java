/*
 * Connects an EngineerHomeActivity to the views of its window. The constructor finds each required
 * view by id, casts it and stores it in the activity's fields. It also gives the edit, history and
 * comment buttons debounced click listeners that all call the activity's onViewClicked with the
 * clicked view. The target and those three clickable views are kept so that unbind can clear the
 * activity's fields and remove the listeners. Construct this before the activity reads any bound
 * field, and call unbind at most once per instance.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.widget.ExpandableTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class EngineerHomeActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which is how a second unbind call is detected and
   * rejected.
   */
  private EngineerHomeActivity target;

  /**
   * Kept only so unbind can remove the click listener from the edit button after the activity's
   * own field is cleared.
   */
  private View viewBtnEdit;

  private View viewBtnHistory;

  private View viewBtnComment;

  @UiThread
  public EngineerHomeActivity_ViewBinding(EngineerHomeActivity target) {
    // Searches from the window's decor view, so every id below must exist somewhere in the
    // activity's inflated window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EngineerHomeActivity_ViewBinding(final EngineerHomeActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", CircleImageView.class);
    // Fetched as a plain View first because the same view gets both the cast field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' and method 'onViewClicked'");
    target.btnEdit = Utils.castView(view, R.id.btn_edit, "field 'btnEdit'", ImageView.class);
    viewBtnEdit = view;
    // The debouncing listener drops a repeat click that arrives before it re-enables itself, so a
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", AppCompatRatingBar.class);
    target.txtWorkTime = Utils.findRequiredViewAsType(source, R.id.txt_work_time, "field 'txtWorkTime'", TextView.class);
    target.txtSkill = Utils.findRequiredViewAsType(source, R.id.txt_skill, "field 'txtSkill'", ExpandableTextView.class);
    target.txtVisit = Utils.findRequiredViewAsType(source, R.id.txt_visit, "field 'txtVisit'", ExpandableTextView.class);
    target.txtLocation = Utils.findRequiredViewAsType(source, R.id.txt_location, "field 'txtLocation'", ExpandableTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_history, "field 'btnHistory' and method 'onViewClicked'");
    target.btnHistory = Utils.castView(view, R.id.btn_history, "field 'btnHistory'", LinearLayout.class);
    viewBtnHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_comment, "field 'btnComment' and method 'onViewClicked'");
    target.btnComment = Utils.castView(view, R.id.btn_comment, "field 'btnComment'", LinearLayout.class);
    viewBtnComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtRating = Utils.findRequiredViewAsType(source, R.id.txt_rating, "field 'txtRating'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EngineerHomeActivity target = this.target;
    // A second unbind fails fast here instead of failing later on the nulled view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.imgAvatar = null;
    target.btnEdit = null;
    target.txtName = null;
    target.ratingbar = null;
    target.txtWorkTime = null;
    target.txtSkill = null;
    target.txtVisit = null;
    target.txtLocation = null;
    target.btnHistory = null;
    target.btnComment = null;
    target.txtRating = null;

    // The views are reached through this object's own references, which stay valid after the
    // activity's fields were nulled above.
    viewBtnEdit.setOnClickListener(null);
    viewBtnEdit = null;
    viewBtnHistory.setOnClickListener(null);
    viewBtnHistory = null;
    viewBtnComment.setOnClickListener(null);
    viewBtnComment = null;
  }
}
