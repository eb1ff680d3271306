/*
 * Turns the fragment_history_products layout into an object with typed fields for its nine
 * children. The root is a ConstraintLayout holding a toolbar, a SmartRefreshLayout, a
 * RecyclerView, a select-all checkbox, two buttons, a text view and a bottom FrameLayout. Callers
 * get an instance from inflate or bind; bind finds every child once, so callers never need to
 * check a field for null. A missing child stops binding with an exception naming its id.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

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

public final class FragmentHistoryProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btCollect;

  @NonNull
  public final MaterialButton btDelete;

  @NonNull
  public final MaterialCheckBox cbAll;

  /**
   * frame is the root view itself, so it and getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout frame;

  @NonNull
  public final FrameLayout frameBottom;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvSwitch;

  private FragmentHistoryProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btCollect, @NonNull MaterialButton btDelete,
      @NonNull MaterialCheckBox cbAll, @NonNull ConstraintLayout frame,
      @NonNull FrameLayout frameBottom, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refresh, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvSwitch) {
    this.rootView = rootView;
    this.btCollect = btCollect;
    this.btDelete = btDelete;
    this.cbAll = cbAll;
    this.frame = frame;
    this.frameBottom = frameBottom;
    this.recycler = recycler;
    this.refresh = refresh;
    this.toolbar = toolbar;
    this.tvSwitch = tvSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate always passes false here and attaches by hand. For example, inflate(inflater,
    // container, false) returns an unattached tree whose layout params come from container, while
    // a null parent with true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_history_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryProductsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are checked in alphabetical order of name, bt_collect through tv_switch, and the first
    // absent one ends the search. If both cb_all and toolbar are missing, only cb_all is reported.
    missingId: {
      id = R.id.bt_collect;
      MaterialButton btCollect = ViewBindings.findChildViewById(rootView, id);
      if (btCollect == null) {
        break missingId;
      }

      id = R.id.bt_delete;
      MaterialButton btDelete = ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.cb_all;
      MaterialCheckBox cbAll = ViewBindings.findChildViewById(rootView, id);
      if (cbAll == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, never the root itself, so frame is
      // taken by casting the root instead of by a lookup. If the root is not a ConstraintLayout,
      // the cast throws ClassCastException here before any later lookup runs.
      ConstraintLayout frame = (ConstraintLayout) rootView;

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
      // SmartRefreshLayout comes from a third-party library; the view under refresh must be an
      // instance of it or the assignment's cast fails.
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      // rootView is cast again here and passed alongside frame, so the binding holds two
      // references to the same root.
      return new FragmentHistoryProductsBinding((ConstraintLayout) rootView, btCollect, btDelete,
          cbAll, frame, frameBottom, recycler, refresh, toolbar, tvSwitch);
    }
    // getResourceName gives a package:id/entry name for the id left by the break, for example
    // ending id/tv_switch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
