/*
 * Holds typed references to the views of the activity_main_kt layout, so callers read fields
 * instead of repeating id lookups. Both inflate overloads build the view tree and hand its root to
 * bind, and callers that already have an inflated tree can call bind directly. bind resolves all
 * eight children by id and calls the private constructor only after every one is found; otherwise
 * it throws. getRoot returns the ConstraintLayout root that bind cast from the view it was given.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.alvatix.meimiaomiao.R;

public final class ActivityMainKtBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNavFive;

  @NonNull
  public final ImageView ivNavFour;

  @NonNull
  public final ImageView ivNavOne;

  @NonNull
  public final ImageView ivNavThree;

  @NonNull
  public final ImageView ivNavTwo;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final FragmentContainerView navHostFragmentActivityMain;

  @NonNull
  public final BottomNavigationView navView;

  private ActivityMainKtBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNavFive,
      @NonNull ImageView ivNavFour, @NonNull ImageView ivNavOne, @NonNull ImageView ivNavThree,
      @NonNull ImageView ivNavTwo, @NonNull LinearLayout llBottom,
      @NonNull FragmentContainerView navHostFragmentActivityMain,
      @NonNull BottomNavigationView navView) {
    this.rootView = rootView;
    this.ivNavFive = ivNavFive;
    this.ivNavFour = ivNavFour;
    this.ivNavOne = ivNavOne;
    this.ivNavThree = ivNavThree;
    this.ivNavTwo = ivNavTwo;
    this.llBottom = llBottom;
    this.navHostFragmentActivityMain = navHostFragmentActivityMain;
    this.navView = navView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainKtBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is never attached and gets no parent-derived layout params; the
    // caller must add getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root. Passing false
    // keeps the inflater from attaching the root and makes it return the root itself rather than
    // the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_main_kt, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainKtBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step assigns id before its lookup, so a null result breaks out with id naming the first
    // missing view. A view with the right id but a different class throws ClassCastException at
    // its typed assignment instead.
    missingId: {
      id = R.id.iv_nav_five;
      ImageView ivNavFive = ViewBindings.findChildViewById(rootView, id);
      if (ivNavFive == null) {
        break missingId;
      }

      id = R.id.iv_nav_four;
      ImageView ivNavFour = ViewBindings.findChildViewById(rootView, id);
      if (ivNavFour == null) {
        break missingId;
      }

      id = R.id.iv_nav_one;
      ImageView ivNavOne = ViewBindings.findChildViewById(rootView, id);
      if (ivNavOne == null) {
        break missingId;
      }

      id = R.id.iv_nav_three;
      ImageView ivNavThree = ViewBindings.findChildViewById(rootView, id);
      if (ivNavThree == null) {
        break missingId;
      }

      id = R.id.iv_nav_two;
      ImageView ivNavTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivNavTwo == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment_activity_main;
      FragmentContainerView navHostFragmentActivityMain = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentActivityMain == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityMainKtBinding((ConstraintLayout) rootView, ivNavFive, ivNavFour, ivNavOne,
          ivNavThree, ivNavTwo, llBottom, navHostFragmentActivityMain, navView);
    }
    // For example, if only nav_view is absent, the seven earlier lookups succeed and id holds
    // R.id.nav_view. The message then ends with a full name of the form package:id/nav_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
