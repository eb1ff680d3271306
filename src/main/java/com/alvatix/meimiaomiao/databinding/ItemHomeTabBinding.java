/*
 * Binds the item_home_tab layout, whose LinearLayoutCompat root also serves as the tabBackground
 * view, with an icon and a label inside. bind takes tabBackground straight from the root, then
 * looks up tab_icon and tab_text. Either one missing leads to a NullPointerException naming it.
 * inflate builds the tree first and delegates to bind.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ItemHomeTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The same object as rootView, exposed under its own name as well as through getRoot().
   */
  @NonNull
  public final LinearLayoutCompat tabBackground;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final TextView tabText;

  private ItemHomeTabBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat tabBackground, @NonNull ImageView tabIcon,
      @NonNull TextView tabText) {
    this.rootView = rootView;
    this.tabBackground = tabBackground;
    this.tabIcon = tabIcon;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; attaching is done by addView below, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_home_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayoutCompat fails with
      // ClassCastException before any ID check. No break can happen before id is first assigned,
      // so the error path never reads it unset.
      LinearLayoutCompat tabBackground = (LinearLayoutCompat) rootView;

      id = R.id.tab_icon;
      ImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      // If tab_icon was found but tab_text is missing, id now holds the tab_text ID and the
      // exception names that view.
      id = R.id.tab_text;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as tabBackground, so both fields point to one
      // view.
      return new ItemHomeTabBinding((LinearLayoutCompat) rootView, tabBackground, tabIcon,
          tabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
