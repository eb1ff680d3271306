/*
 * Builds a typed holder for the views of the activity_study_person layout: a back image plus four
 * numbered image views and four numbered relative layouts. The inflate path creates the tree,
 * attaches it on request and delegates to bind. bind finds all nine views before calling the
 * private constructor, so a holder exists only when the layout matches. A missing view ends the
 * search and raises an exception that names its resource.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ActivityStudyPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivStudyPerson1;

  @NonNull
  public final ImageView ivStudyPerson2;

  @NonNull
  public final ImageView ivStudyPerson3;

  @NonNull
  public final ImageView ivStudyPerson4;

  @NonNull
  public final RelativeLayout rlStudyPerson1;

  @NonNull
  public final RelativeLayout rlStudyPerson2;

  @NonNull
  public final RelativeLayout rlStudyPerson3;

  @NonNull
  public final RelativeLayout rlStudyPerson4;

  /**
   * The numbered image views and relative layouts are passed as separate arguments in matching
   * order. Swapping two of them here would not be caught by the types, since both members of each
   * pair share a class.
   */
  private ActivityStudyPersonBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView ivStudyPerson1, @NonNull ImageView ivStudyPerson2,
      @NonNull ImageView ivStudyPerson3, @NonNull ImageView ivStudyPerson4,
      @NonNull RelativeLayout rlStudyPerson1, @NonNull RelativeLayout rlStudyPerson2,
      @NonNull RelativeLayout rlStudyPerson3, @NonNull RelativeLayout rlStudyPerson4) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.ivStudyPerson1 = ivStudyPerson1;
    this.ivStudyPerson2 = ivStudyPerson2;
    this.ivStudyPerson3 = ivStudyPerson3;
    this.ivStudyPerson4 = ivStudyPerson4;
    this.rlStudyPerson1 = rlStudyPerson1;
    this.rlStudyPerson2 = rlStudyPerson2;
    this.rlStudyPerson3 = rlStudyPerson3;
    this.rlStudyPerson4 = rlStudyPerson4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and false, so the result is a standalone tree that the
    // caller places itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to work out the root's layout parameters. Attaching is left to the
    // next step, so the root is added at most once.
    View root = inflater.inflate(R.layout.activity_study_person, parent, false);
    // A true flag with a null parent throws at addView, so callers that want attaching must supply
    // a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyPersonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, used for the error message.
    int id;
    // All four image views are searched before any relative layout. If only rl_study_person_3 were
    // absent, seven lookups would succeed and id would end as R.id.rl_study_person_3, so the error
    // names that view and rl_study_person_4 is never checked.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_study_person_1;
      ImageView ivStudyPerson1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStudyPerson1 == null) {
        break missingId;
      }

      id = R.id.iv_study_person_2;
      ImageView ivStudyPerson2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStudyPerson2 == null) {
        break missingId;
      }

      id = R.id.iv_study_person_3;
      ImageView ivStudyPerson3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStudyPerson3 == null) {
        break missingId;
      }

      id = R.id.iv_study_person_4;
      ImageView ivStudyPerson4 = ViewBindings.findChildViewById(rootView, id);
      if (ivStudyPerson4 == null) {
        break missingId;
      }

      id = R.id.rl_study_person_1;
      RelativeLayout rlStudyPerson1 = ViewBindings.findChildViewById(rootView, id);
      if (rlStudyPerson1 == null) {
        break missingId;
      }

      id = R.id.rl_study_person_2;
      RelativeLayout rlStudyPerson2 = ViewBindings.findChildViewById(rootView, id);
      if (rlStudyPerson2 == null) {
        break missingId;
      }

      id = R.id.rl_study_person_3;
      RelativeLayout rlStudyPerson3 = ViewBindings.findChildViewById(rootView, id);
      if (rlStudyPerson3 == null) {
        break missingId;
      }

      id = R.id.rl_study_person_4;
      RelativeLayout rlStudyPerson4 = ViewBindings.findChildViewById(rootView, id);
      if (rlStudyPerson4 == null) {
        break missingId;
      }

      return new ActivityStudyPersonBinding((LinearLayout) rootView, imgBack, ivStudyPerson1,
          ivStudyPerson2, ivStudyPerson3, ivStudyPerson4, rlStudyPerson1, rlStudyPerson2,
          rlStudyPerson3, rlStudyPerson4);
    }
    // Only a break reaches here. id holds the lookup that failed, and its resource name goes into
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
