/*
 * Binds the device result container layout, a ConstraintLayout root with an image, a TabLayout, a
 * toolbar, a label and a ViewPager2. These are exposed in final fields together with frame, which
 * is the root itself. inflate creates the tree and passes its root to bind. bind casts the root
 * first, then checks five children in declaration order and throws with the first absent id.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.alvatix.meimiaomiao.R;

public final class FragmentDeviceResultContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the cast root, not a child lookup, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout frame;

  @NonNull
  public final ImageView ivAi;

  /**
   * bind only finds tabs and viewPager and does not link them, so any pairing of tabs to pages is
   * left to the caller.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentDeviceResultContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frame, @NonNull ImageView ivAi, @NonNull TabLayout tabs,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvType, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.frame = frame;
    this.ivAi = ivAi;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.tvType = tvType;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceResultContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceResultContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the later addView does, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_device_result_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceResultContainerBinding bind(@NonNull View rootView) {
    // Casting before the lookups means a root of the wrong type fails with ClassCastException
    // before any child is checked.
    ConstraintLayout frame = (ConstraintLayout) rootView;

    // A missing child breaks out with its id, which is reported below.
    int id;
    // id is updated before each search, so after a break it names the view that was missing. The
    // first missing view in iv_ai, tabs, toolbar, tv_type, view_pager order is the one reported.
    missingId: {
      id = R.id.iv_ai;
      ImageView ivAi = ViewBindings.findChildViewById(rootView, id);
      if (ivAi == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentDeviceResultContainerBinding((ConstraintLayout) rootView, frame, ivAi,
          tabs, toolbar, tvType, viewPager);
    }
    // getResourceName converts the int id to its readable package:type/entry name, which is
    // appended to the exception message thrown to the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
