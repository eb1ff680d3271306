/*
 * Binds R.layout.activity_pfo to six typed view references under a FrameLayout root: a Button, a
 * RecyclerView, a Toolbar and three TextViews. inflate creates the tree and passes its root to
 * bind. bind looks each view up in a fixed order and builds the holder only if all six are
 * present. Otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ActivityPfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btn;

  /**
   * Typed TextView, so a Button in the layout at btn_order_center also satisfies the lookup,
   * because Button extends TextView.
   */
  @NonNull
  public final TextView btnOrderCenter;

  @NonNull
  public final RecyclerView recycler;

  /**
   * This is the androidx.appcompat Toolbar, so the layout must declare that class at R.id.toolbar,
   * or the cast in bind fails.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtTip;

  private ActivityPfoBinding(@NonNull FrameLayout rootView, @NonNull Button btn,
      @NonNull TextView btnOrderCenter, @NonNull RecyclerView recycler, @NonNull Toolbar toolbar,
      @NonNull TextView txtPrice, @NonNull TextView txtTip) {
    this.rootView = rootView;
    this.btn = btn;
    this.btnOrderCenter = btnOrderCenter;
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.txtPrice = txtPrice;
    this.txtTip = txtTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is not passed to the inflater; the view is added to parent below, and parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so if several views are missing, the first one in this
      // sequence is the one named in the exception.
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btn_order_center;
      TextView btnOrderCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderCenter == null) {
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

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_tip;
      TextView txtTip = ViewBindings.findChildViewById(rootView, id);
      if (txtTip == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout for this cast to succeed.
      return new ActivityPfoBinding((FrameLayout) rootView, btn, btnOrderCenter, recycler, toolbar,
          txtPrice, txtTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
