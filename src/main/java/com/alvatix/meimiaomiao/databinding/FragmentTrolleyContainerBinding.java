/*
 * Holds typed references to the views of the fragment_trolley_container layout so callers can
 * reach them without repeated ID lookups. Both inflate overloads build the view tree and pass its
 * root to bind, which looks up fifteen required child views by ID. It then hands them, with the
 * root cast to ConstraintLayout, to the private constructor. The resulting object is immutable,
 * and getRoot returns the same root that was bound. A layout lacking any required ID makes bind
 * throw rather than return a partly filled binding.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.alvatix.meimiaomiao.R;

public final class FragmentTrolleyContainerBinding implements ViewBinding {
  /**
   * Root of the bound tree; kept private and exposed only through getRoot, which narrows the
   * return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btFinish;

  @NonNull
  public final TextView edit;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final View indicatorAll;

  @NonNull
  public final View indicatorSf;

  @NonNull
  public final LinearLayout llSubTabs;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final MaterialRadioButton radioOne;

  @NonNull
  public final MaterialRadioButton radioTwo;

  @NonNull
  public final TextView tabAll;

  @NonNull
  public final LinearLayout tabAllContainer;

  @NonNull
  public final TextView tabSf;

  @NonNull
  public final LinearLayout tabSfContainer;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already confirmed that every view
   * argument was found.
   */
  private FragmentTrolleyContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btFinish, @NonNull TextView edit,
      @NonNull FragmentContainerView fragmentContainer, @NonNull View indicatorAll,
      @NonNull View indicatorSf, @NonNull LinearLayout llSubTabs, @NonNull RadioGroup radioGroup,
      @NonNull MaterialRadioButton radioOne, @NonNull MaterialRadioButton radioTwo,
      @NonNull TextView tabAll, @NonNull LinearLayout tabAllContainer, @NonNull TextView tabSf,
      @NonNull LinearLayout tabSfContainer, @NonNull FrameLayout toolbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btFinish = btFinish;
    this.edit = edit;
    this.fragmentContainer = fragmentContainer;
    this.indicatorAll = indicatorAll;
    this.indicatorSf = indicatorSf;
    this.llSubTabs = llSubTabs;
    this.radioGroup = radioGroup;
    this.radioOne = radioOne;
    this.radioTwo = radioTwo;
    this.tabAll = tabAll;
    this.tabAllContainer = tabAllContainer;
    this.tabSf = tabSf;
    this.tabSfContainer = tabSfContainer;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrolleyContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere; the caller must add it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrolleyContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters that suit it, but
    // attachToRoot is always false here. With true, LayoutInflater would return the parent instead
    // of the new root, and bind would then search the wrong view; attaching is done by the
    // explicit addView below instead.
    View root = inflater.inflate(R.layout.fragment_trolley_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrolleyContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so breaking out of this labeled block leaves
    // id holding exactly the ID that was not found. Checks run in the written order, so if several
    // views are absent only the first one, bt_finish before edit and so on, is reported.
    missingId: {
      id = R.id.bt_finish;
      ImageView btFinish = ViewBindings.findChildViewById(rootView, id);
      if (btFinish == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.indicator_all;
      View indicatorAll = ViewBindings.findChildViewById(rootView, id);
      if (indicatorAll == null) {
        break missingId;
      }

      id = R.id.indicator_sf;
      View indicatorSf = ViewBindings.findChildViewById(rootView, id);
      if (indicatorSf == null) {
        break missingId;
      }

      id = R.id.ll_sub_tabs;
      LinearLayout llSubTabs = ViewBindings.findChildViewById(rootView, id);
      if (llSubTabs == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_one;
      MaterialRadioButton radioOne = ViewBindings.findChildViewById(rootView, id);
      if (radioOne == null) {
        break missingId;
      }

      id = R.id.radio_two;
      MaterialRadioButton radioTwo = ViewBindings.findChildViewById(rootView, id);
      if (radioTwo == null) {
        break missingId;
      }

      id = R.id.tab_all;
      TextView tabAll = ViewBindings.findChildViewById(rootView, id);
      if (tabAll == null) {
        break missingId;
      }

      id = R.id.tab_all_container;
      LinearLayout tabAllContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabAllContainer == null) {
        break missingId;
      }

      id = R.id.tab_sf;
      TextView tabSf = ViewBindings.findChildViewById(rootView, id);
      if (tabSf == null) {
        break missingId;
      }

      id = R.id.tab_sf_container;
      LinearLayout tabSfContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabSfContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view. The cast assumes the layout root is
      // a ConstraintLayout; any other root type fails here with ClassCastException, not with the
      // missing-ID message.
      return new FragmentTrolleyContainerBinding((ConstraintLayout) rootView, btFinish, edit,
          fragmentContainer, indicatorAll, indicatorSf, llSubTabs, radioGroup, radioOne, radioTwo,
          tabAll, tabAllContainer, tabSf, tabSfContainer, toolbar, tvTitle);
    }
    // Converts the numeric ID into its full resource name, in package:type/entry form, so the
    // exception names the view; if tv_title were absent, the message would end with id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
