/*
 * Wraps the item_trolley_end layout, whose root is itself a FragmentContainerView, so there is no
 * child to look up. inflate builds the view and passes it to bind, which only checks the root and
 * casts it.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.alvatix.meimiaomiao.R;

public final class ItemTrolleyEndBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentContent;

  private ItemTrolleyEndBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentContent) {
    this.rootView = rootView;
    this.fragmentContent = fragmentContent;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrolleyEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrolleyEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only contributes layout parameters; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_trolley_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrolleyEndBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // fragmentContent and rootView end up as the same object. A root of any other type fails here
    // with ClassCastException.
    FragmentContainerView fragmentContent = (FragmentContainerView) rootView;

    return new ItemTrolleyEndBinding((FragmentContainerView) rootView, fragmentContent);
  }
}
