/*
 * Binds the device item layout, a ConstraintLayout root that holds a RecyclerView and a
 * SmartRefreshLayout. Both are exposed as final fields together with frame, which is the root
 * itself. inflate builds the tree and passes its root to bind, which checks recycler and then
 * smart_refresh and throws, naming the first one that is absent.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentDeviceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout frame;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private FragmentDeviceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frame, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.frame = frame;
    this.recycler = recycler;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not resolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by addView after inflation rather than by the inflater, so calling this
    // with attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_device_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceItemBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException even when both children exist.
    ConstraintLayout frame = (ConstraintLayout) rootView;

    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      return new FragmentDeviceItemBinding((ConstraintLayout) rootView, frame, recycler,
          smartRefresh);
    }
    // This is reached only via a break, with id still holding the id of the lookup that returned
    // null, which becomes the resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
