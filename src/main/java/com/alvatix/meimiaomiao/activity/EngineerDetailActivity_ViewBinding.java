/*
 * Wires an EngineerDetailActivity's view fields to views found by id under a root view, and sends
 * clicks on six of those views to the activity's single onViewClicked handler. The constructor
 * looks up each view, casts it to the field's type and stores it in the activity. It also keeps
 * the six clickable views in its own fields so that unbind can detach their listeners later.
 * unbind clears the activity's fields and those listeners, and it may run only once.
 */
package com.alvatix.meimiaomiao.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRatingBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.widget.ExpandableTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class EngineerDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so it also records whether the bindings have been
   * cleared.
   */
  private EngineerDetailActivity target;

  /**
   * This field and the five like it below hold a clickable view only so that unbind can remove its
   * listener; each is set in the constructor and nulled in unbind.
   */
  private View commentView;

  private View callView;

  private View allView;

  private View goodView;

  private View certificationView;

  private View badView;

  @UiThread
  public EngineerDetailActivity_ViewBinding(EngineerDetailActivity target) {
    // Uses the window's decor view as the search root, so every bound id must already be in the
    // activity's inflated content when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EngineerDetailActivity_ViewBinding(final EngineerDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, if the id is
    // absent or the view has another type. A layout change that drops any of these ids therefore
    // fails at bind time.
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", CircleImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtAuthTime = Utils.findRequiredViewAsType(source, R.id.txt_auth_time, "field 'txtAuthTime'", TextView.class);
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", AppCompatRatingBar.class);
    target.txtWorkTime = Utils.findRequiredViewAsType(source, R.id.txt_work_time, "field 'txtWorkTime'", TextView.class);
    target.txtSkill = Utils.findRequiredViewAsType(source, R.id.txt_skill, "field 'txtSkill'", ExpandableTextView.class);
    target.txtVisit = Utils.findRequiredViewAsType(source, R.id.txt_visit, "field 'txtVisit'", ExpandableTextView.class);
    target.txtLocation = Utils.findRequiredViewAsType(source, R.id.txt_location, "field 'txtLocation'", ExpandableTextView.class);
    // Clickable views take two steps, findRequiredView then castView, so the same View is both
    // stored in the activity field and given a listener. The quoted text names both the field and
    // the method for any error message.
    view = Utils.findRequiredView(source, R.id.btn_comment, "field 'btnComment' and method 'onViewClicked'");
    target.btnComment = Utils.castView(view, R.id.btn_comment, "field 'btnComment'", LinearLayout.class);
    commentView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous one
    // is released. All six listeners forward the clicked view, so onViewClicked must tell them
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_call, "field 'btnCall' and method 'onViewClicked'");
    target.btnCall = Utils.castView(view, R.id.btn_call, "field 'btnCall'", LinearLayout.class);
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_all, "field 'btnAll' and method 'onViewClicked'");
    target.btnAll = Utils.castView(view, R.id.btn_all, "field 'btnAll'", TextView.class);
    allView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_good, "field 'btnGood' and method 'onViewClicked'");
    target.btnGood = Utils.castView(view, R.id.btn_good, "field 'btnGood'", TextView.class);
    goodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_certification, "field 'btnCertification' and method 'onViewClicked'");
    target.btnCertification = Utils.castView(view, R.id.btn_certification, "field 'btnCertification'", TextView.class);
    certificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookup with no listener. Its place between the clickable views has no effect because
    // each lookup is independent.
    target.txtRating = Utils.findRequiredViewAsType(source, R.id.txt_rating, "field 'txtRating'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_bad, "field 'btnBad' and method 'onViewClicked'");
    target.btnBad = Utils.castView(view, R.id.btn_bad, "field 'btnBad'", TextView.class);
    badView = view;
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
    EngineerDetailActivity target = this.target;
    // A second unbind throws here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any access to these activity fields gives a NullPointerException until the
    // activity is bound again.
    target.imgAvatar = null;
    target.txtName = null;
    target.txtAuthTime = null;
    target.ratingbar = null;
    target.txtWorkTime = null;
    target.txtSkill = null;
    target.txtVisit = null;
    target.txtLocation = null;
    target.btnComment = null;
    target.btnCall = null;
    target.btnAll = null;
    target.btnGood = null;
    target.btnCertification = null;
    target.txtRating = null;
    target.btnBad = null;

    // Removing the listeners drops the anonymous listeners, each of which captured the target
    // activity.
    commentView.setOnClickListener(null);
    commentView = null;
    callView.setOnClickListener(null);
    callView = null;
    allView.setOnClickListener(null);
    allView = null;
    goodView.setOnClickListener(null);
    goodView = null;
    certificationView.setOnClickListener(null);
    certificationView = null;
    badView.setOnClickListener(null);
    badView = null;
  }
}
