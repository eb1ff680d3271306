/*
 * Wraps the device comparison layout in an object whose nine final public fields hold its child
 * views, so callers reach them without repeated lookups; one of them, frame, is the root itself.
 * Both inflate overloads build the view tree and hand its root to bind. bind looks up eight
 * required children by id in a fixed order and then either builds the binding or throws, naming
 * the first id it could not find. Every field is set once in the private constructor, and getRoot
 * returns that same root on each call.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.alvatix.meimiaomiao.R;

public final class FragmentDeviceComparisonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox allSelect;

  @NonNull
  public final MaterialButton btDelete;

  @NonNull
  public final MaterialButton button;

  /**
   * This is the same object as rootView, because bind fills it by casting the root rather than by
   * a child lookup, so it stands for the whole layout and not a nested container.
   */
  @NonNull
  public final ConstraintLayout frame;

  @NonNull
  public final View frameBottom;

  @NonNull
  public final Group groupDelete;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvType;

  /**
   * The constructor is private, so instances come only from bind, which has already checked each
   * view argument for null before calling it.
   */
  private FragmentDeviceComparisonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox allSelect, @NonNull MaterialButton btDelete,
      @NonNull MaterialButton button, @NonNull ConstraintLayout frame, @NonNull View frameBottom,
      @NonNull Group groupDelete, @NonNull RecyclerView recycler, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.allSelect = allSelect;
    this.btDelete = btDelete;
    this.button = button;
    this.frame = frame;
    this.frameBottom = frameBottom;
    this.groupDelete = groupDelete;
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceComparisonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to resolve against, and the
    // returned view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false even when attaching, so it only uses parent to build layout
    // params. The add happens on the next lines, which means passing true requires a non-null
    // parent because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_device_comparison, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceComparisonBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Each step sets id before it searches, so after a break id holds exactly the view that
    // failed. Because the order is fixed, if both bt_delete and toolbar are absent, only bt_delete
    // is reported.
    missingId: {
      id = R.id.all_select;
      // The generic result is cast to the declared type when it is assigned, so a view that has
      // this id but is a different class throws ClassCastException instead of being skipped.
      MaterialCheckBox allSelect = ViewBindings.findChildViewById(rootView, id);
      if (allSelect == null) {
        break missingId;
      }

      id = R.id.bt_delete;
      MaterialButton btDelete = ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root is cast only after three lookups have succeeded, so a root that is not a
      // ConstraintLayout throws ClassCastException only once all_select, bt_delete and button were
      // found.
      ConstraintLayout frame = (ConstraintLayout) rootView;

      id = R.id.frame_bottom;
      View frameBottom = ViewBindings.findChildViewById(rootView, id);
      if (frameBottom == null) {
        break missingId;
      }

      id = R.id.group_delete;
      Group groupDelete = ViewBindings.findChildViewById(rootView, id);
      if (groupDelete == null) {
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

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new FragmentDeviceComparisonBinding((ConstraintLayout) rootView, allSelect, btDelete,
          button, frame, frameBottom, groupDelete, recycler, toolbar, tvType);
    }
    // This is reached only through a break. getResourceName turns the int id into its
    // package:type/entry name for the message, and the NullPointerException then reaches whoever
    // called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
