/*
 * Binds the fragment_authentiacation layout, a ConstraintLayout root with a MaterialToolbar, two
 * MaterialButtons, an EditText, a FrameLayout, a TextView and eight ImageViews. Callers either
 * inflate here or pass an existing root to bind. Both paths run fourteen lookups in a fixed order
 * and stop at the first miss with a NullPointerException naming that id. Only when all fourteen
 * succeed does bind call the private constructor, so no field of a returned binding is null.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.alvatix.meimiaomiao.R;

public final class FragmentAuthentiacationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final EditText etCompName;

  @NonNull
  public final FrameLayout frameTips;

  @NonNull
  public final MaterialButton ibTipsClose;

  @NonNull
  public final ImageView ivFour;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivSampleFour;

  @NonNull
  public final ImageView ivSampleOne;

  @NonNull
  public final ImageView ivSampleThree;

  @NonNull
  public final ImageView ivSampleTwo;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvTips;

  /**
   * Parameter order mirrors the order of the lookups in bind, and each value is stored unchanged.
   */
  private FragmentAuthentiacationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull EditText etCompName,
      @NonNull FrameLayout frameTips, @NonNull MaterialButton ibTipsClose,
      @NonNull ImageView ivFour, @NonNull ImageView ivOne, @NonNull ImageView ivSampleFour,
      @NonNull ImageView ivSampleOne, @NonNull ImageView ivSampleThree,
      @NonNull ImageView ivSampleTwo, @NonNull ImageView ivThree, @NonNull ImageView ivTwo,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.button = button;
    this.etCompName = etCompName;
    this.frameTips = frameTips;
    this.ibTipsClose = ibTipsClose;
    this.ivFour = ivFour;
    this.ivOne = ivOne;
    this.ivSampleFour = ivSampleFour;
    this.ivSampleOne = ivSampleOne;
    this.ivSampleThree = ivSampleThree;
    this.ivSampleTwo = ivSampleTwo;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.toolbar = toolbar;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthentiacationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthentiacationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the result is the layout's own root, which bind
    // casts to ConstraintLayout. Attaching is then done with addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_authentiacation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthentiacationBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Leaving this labelled block without returning is the only way to reach the error code after
    // it.
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.et_comp_name;
      EditText etCompName = ViewBindings.findChildViewById(rootView, id);
      if (etCompName == null) {
        break missingId;
      }

      id = R.id.frame_tips;
      FrameLayout frameTips = ViewBindings.findChildViewById(rootView, id);
      if (frameTips == null) {
        break missingId;
      }

      id = R.id.ib_tips_close;
      // The generic lookup's result is cast to MaterialButton on assignment. A view of another
      // class under this id therefore throws ClassCastException instead of breaking out.
      MaterialButton ibTipsClose = ViewBindings.findChildViewById(rootView, id);
      if (ibTipsClose == null) {
        break missingId;
      }

      id = R.id.iv_four;
      ImageView ivFour = ViewBindings.findChildViewById(rootView, id);
      if (ivFour == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_sample_four;
      ImageView ivSampleFour = ViewBindings.findChildViewById(rootView, id);
      if (ivSampleFour == null) {
        break missingId;
      }

      id = R.id.iv_sample_one;
      ImageView ivSampleOne = ViewBindings.findChildViewById(rootView, id);
      if (ivSampleOne == null) {
        break missingId;
      }

      id = R.id.iv_sample_three;
      ImageView ivSampleThree = ViewBindings.findChildViewById(rootView, id);
      if (ivSampleThree == null) {
        break missingId;
      }

      id = R.id.iv_sample_two;
      ImageView ivSampleTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivSampleTwo == null) {
        break missingId;
      }

      id = R.id.iv_three;
      ImageView ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      // The toolbar is checked after the image views, so when several views are missing the
      // message names whichever comes first in this sequence.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's order. Several share the ImageView type, so a
      // swap would still compile and wire the wrong views.
      return new FragmentAuthentiacationBinding((ConstraintLayout) rootView, button, etCompName,
          frameTips, ibTipsClose, ivFour, ivOne, ivSampleFour, ivSampleOne, ivSampleThree,
          ivSampleTwo, ivThree, ivTwo, toolbar, tvTips);
    }
    // For example, if iv_three were absent, id would hold R.id.iv_three and the message would end
    // with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
