/*
 * Gives typed access to the views of the maintain-record detail layout so callers need no lookups
 * of their own. The inflate overloads build the view tree from
 * R.layout.fragment_maintain_record_detail and pass its root to bind. bind resolves each required
 * child by id and only then calls the private constructor, so a binding exists only when every
 * view was found. bind can also be called directly on a view tree that was inflated elsewhere.
 * Because every field is final, the binding hands out the same view objects for its whole
 * lifetime.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.divider.MaterialDivider;
import com.alvatix.meimiaomiao.R;

/**
 * Every public field is non-null once an instance exists, because bind throws instead of
 * constructing the binding when any lookup fails.
 */
public final class FragmentMaintainRecordDetailBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind, cast to ConstraintLayout, and the only view
   * getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTips;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneTips;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvQuestionTips;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvResultTips;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeTips;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSubmitTime;

  @NonNull
  public final TextView tvSubmitTimeTips;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTips;

  /**
   * Typed as a plain View, so whatever view type carries the view_frame id satisfies the lookup in
   * bind.
   */
  @NonNull
  public final View viewFrame;

  /**
   * Only bind calls this constructor, after all lookups succeeded, so it stores the references
   * without checking them.
   */
  private FragmentMaintainRecordDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBottom, @NonNull MaterialDivider divider,
      @NonNull RecyclerView recycler, @NonNull MaterialToolbar toolbar, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressTips, @NonNull TextView tvPhone, @NonNull TextView tvPhoneTips,
      @NonNull TextView tvQuestion, @NonNull TextView tvQuestionTips, @NonNull TextView tvResult,
      @NonNull TextView tvResultTips, @NonNull TextView tvStartTime,
      @NonNull TextView tvStartTimeTips, @NonNull TextView tvState, @NonNull TextView tvSubmitTime,
      @NonNull TextView tvSubmitTimeTips, @NonNull TextView tvTime, @NonNull TextView tvTimeTips,
      @NonNull View viewFrame) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.divider = divider;
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvAddressTips = tvAddressTips;
    this.tvPhone = tvPhone;
    this.tvPhoneTips = tvPhoneTips;
    this.tvQuestion = tvQuestion;
    this.tvQuestionTips = tvQuestionTips;
    this.tvResult = tvResult;
    this.tvResultTips = tvResultTips;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeTips = tvStartTimeTips;
    this.tvState = tvState;
    this.tvSubmitTime = tvSubmitTime;
    this.tvSubmitTimeTips = tvSubmitTimeTips;
    this.tvTime = tvTime;
    this.tvTimeTips = tvTimeTips;
    this.viewFrame = viewFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout parameters from the XML are not resolved against any
   * container, and the view is not attached anywhere.
   */
  @NonNull
  public static FragmentMaintainRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so that it can build matching layout parameters.
   * attachToRoot stays false because LayoutInflater would otherwise return the parent rather than
   * the layout's own root, and bind needs that root. Attaching is then done by addView, and only
   * when attachToParent is true.
   */
  @NonNull
  public static FragmentMaintainRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_maintain_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and stops at the first one that is absent. Example: if
   * tv_phone is missing, the lookups for barrier_bottom through tv_address_tips succeed, id then
   * holds R.id.tv_phone, and the throw names that resource. A root that is not a ConstraintLayout
   * fails in the cast with ClassCastException.
   */
  @NonNull
  public static FragmentMaintainRecordDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this labeled block skips the return and lands on the throw. Since id is
    // assigned before each lookup, at that point it still holds the id that failed.
    missingId: {
      id = R.id.barrier_bottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_tips;
      TextView tvAddressTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTips == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_tips;
      TextView tvPhoneTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTips == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_question_tips;
      TextView tvQuestionTips = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTips == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_result_tips;
      TextView tvResultTips = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTips == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time_tips;
      TextView tvStartTimeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTimeTips == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_submit_time;
      TextView tvSubmitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitTime == null) {
        break missingId;
      }

      id = R.id.tv_submit_time_tips;
      TextView tvSubmitTimeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitTimeTips == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_tips;
      TextView tvTimeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTips == null) {
        break missingId;
      }

      id = R.id.view_frame;
      View viewFrame = ViewBindings.findChildViewById(rootView, id);
      if (viewFrame == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned views; the root itself is cast rather than
      // looked up.
      return new FragmentMaintainRecordDetailBinding((ConstraintLayout) rootView, barrierBottom,
          divider, recycler, toolbar, tvAddress, tvAddressTips, tvPhone, tvPhoneTips, tvQuestion,
          tvQuestionTips, tvResult, tvResultTips, tvStartTime, tvStartTimeTips, tvState,
          tvSubmitTime, tvSubmitTimeTips, tvTime, tvTimeTips, viewFrame);
    }
    // getResourceName turns the numeric id into its full name, in package:type/entry form, so the
    // message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
