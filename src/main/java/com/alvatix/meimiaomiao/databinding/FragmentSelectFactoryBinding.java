/*
 * Binds the select-factory layout, rooted in a ConstraintLayout, to typed fields for a
 * MaterialButton, the checkbox cbAll, a FrameLayout, a RecyclerView, a SmartRefreshLayout and a
 * MaterialToolbar. Both inflate overloads build the view tree and pass its root to bind, which is
 * also the entry point for a root inflated elsewhere. bind resolves the six ids in a fixed order
 * and reaches the private constructor only after all of them are found, so each final public field
 * holds a non-null view.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.alvatix.meimiaomiao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSelectFactoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MaterialCheckBox cbAll;

  @NonNull
  public final FrameLayout frameBottom;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only bind calls this, after it has null-checked every argument.
   */
  private FragmentSelectFactoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull MaterialCheckBox cbAll,
      @NonNull FrameLayout frameBottom, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refresh, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.button = button;
    this.cbAll = cbAll;
    this.frameBottom = frameBottom;
    this.recycler = recycler;
    this.refresh = refresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectFactoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to resolve against, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectFactoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the inflater uses parent only to build layout params and returns the layout root
    // itself. Inflating with attach set to true would return parent instead, so addView is done
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_factory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectFactoryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in the order button, cb_all, frame_bottom, recycler, refresh, toolbar. If
    // frame_bottom is absent, id holds its value at the break, and recycler, refresh and toolbar
    // are never searched.
    missingId: {
      id = R.id.button;
      // findChildViewById searches only below rootView, and the assignment throws
      // ClassCastException if the view with this id is not a MaterialButton.
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cb_all;
      MaterialCheckBox cbAll = ViewBindings.findChildViewById(rootView, id);
      if (cbAll == null) {
        break missingId;
      }

      id = R.id.frame_bottom;
      FrameLayout frameBottom = ViewBindings.findChildViewById(rootView, id);
      if (frameBottom == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is not a ConstraintLayout, even if all
      // six children exist.
      return new FragmentSelectFactoryBinding((ConstraintLayout) rootView, button, cbAll,
          frameBottom, recycler, refresh, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
