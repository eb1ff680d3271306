/*
 * Binds the dialog_credential_type layout to final typed fields: a LinearLayout root containing a
 * RelativeLayout, a RecyclerView, an appcompat Toolbar and a plain View. The one-argument inflate
 * delegates to the three-argument one, which inflates the layout and optionally attaches it. That
 * overload and any external caller then go through bind, where each id is looked up in a fixed
 * order before the constructor runs.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class DialogCredentialTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout linearlayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Declared as a bare View, so the lookup for this id succeeds whatever widget class the layout
   * uses for it.
   */
  @NonNull
  public final View view;

  private DialogCredentialTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout linearlayout, @NonNull RecyclerView recycler,
      @NonNull Toolbar toolbar, @NonNull View view) {
    this.rootView = rootView;
    this.linearlayout = linearlayout;
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCredentialTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCredentialTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_credential_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCredentialTypeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first absent id; if both recycler and
      // toolbar were absent, the exception would name only recycler.
      id = R.id.linearlayout;
      RelativeLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only once all four children were found; the root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new DialogCredentialTypeBinding((LinearLayout) rootView, linearlayout, recycler,
          toolbar, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
