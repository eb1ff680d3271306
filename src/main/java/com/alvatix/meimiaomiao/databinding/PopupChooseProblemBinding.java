/*
 * Provides typed references to the popup_choose_problem layout: a RecyclerView and three text
 * views under a LinearLayout root. Either inflate overload creates the tree and hands the root to
 * bind, which looks up the four views in a fixed order and builds the holder only when each is
 * present. The first missing view ends the search and is named in a NullPointerException, so a
 * broken layout is reported at bind time rather than when a field is first used.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

/**
 * 问题类型选择
 */
public final class PopupChooseProblemBinding implements ViewBinding {
  /**
   * Root cast from the View passed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvChooseProblem;

  @NonNull
  public final TextView tvPopupThreeLevelLinkageCancel;

  @NonNull
  public final TextView tvPopupThreeLevelLinkageSure;

  @NonNull
  public final TextView tvPopupThreeLevelLinkageTitle;

  private PopupChooseProblemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvChooseProblem, @NonNull TextView tvPopupThreeLevelLinkageCancel,
      @NonNull TextView tvPopupThreeLevelLinkageSure,
      @NonNull TextView tvPopupThreeLevelLinkageTitle) {
    this.rootView = rootView;
    this.rvChooseProblem = rvChooseProblem;
    this.tvPopupThreeLevelLinkageCancel = tvPopupThreeLevelLinkageCancel;
    this.tvPopupThreeLevelLinkageSure = tvPopupThreeLevelLinkageSure;
    this.tvPopupThreeLevelLinkageTitle = tvPopupThreeLevelLinkageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChooseProblemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment, so the root gets no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChooseProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_choose_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChooseProblemBinding bind(@NonNull View rootView) {
    // Set before every lookup so the code after the block knows which id failed. If
    // rv_choose_problem were missing, no text view lookup would run and the message would name
    // rv_choose_problem.
    int id;
    missingId: {
      id = R.id.rv_choose_problem;
      RecyclerView rvChooseProblem = ViewBindings.findChildViewById(rootView, id);
      if (rvChooseProblem == null) {
        break missingId;
      }

      id = R.id.tv_popup_three_level_linkage_cancel;
      TextView tvPopupThreeLevelLinkageCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupThreeLevelLinkageCancel == null) {
        break missingId;
      }

      id = R.id.tv_popup_three_level_linkage_sure;
      TextView tvPopupThreeLevelLinkageSure = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupThreeLevelLinkageSure == null) {
        break missingId;
      }

      id = R.id.tv_popup_three_level_linkage_title;
      TextView tvPopupThreeLevelLinkageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupThreeLevelLinkageTitle == null) {
        break missingId;
      }

      return new PopupChooseProblemBinding((LinearLayout) rootView, rvChooseProblem,
          tvPopupThreeLevelLinkageCancel, tvPopupThreeLevelLinkageSure,
          tvPopupThreeLevelLinkageTitle);
    }
    // Reached only by a break; turns the numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
