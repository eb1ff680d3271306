/*
 * Wraps an inflated activity_exchange_cart layout in an object with one typed, final field per
 * required child view, so callers avoid repeated lookups and casts. Both inflate overloads end in
 * bind. bind looks up every id, stops at the first one missing, and only then calls the private
 * constructor. The instance holds only references to views in the inflated tree, and getRoot hands
 * back the RelativeLayout at the top of that tree for the caller to display.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ActivityExchangeCartBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with the narrower RelativeLayout return type, which
   * the cast in bind guarantees.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtConfirm;

  @NonNull
  public final TextView txtHint;

  @NonNull
  public final TextView txtSelectCount;

  @NonNull
  public final TextView txtTotalPrice;

  /**
   * Private, so an instance can only come from bind, which has already checked every argument for
   * null.
   */
  private ActivityExchangeCartBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recycler, @NonNull RelativeLayout rlBottom,
      @NonNull Toolbar toolbar, @NonNull TextView txtConfirm, @NonNull TextView txtHint,
      @NonNull TextView txtSelectCount, @NonNull TextView txtTotalPrice) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.rlBottom = rlBottom;
    this.toolbar = toolbar;
    this.txtConfirm = txtConfirm;
    this.txtHint = txtHint;
    this.txtSelectCount = txtSelectCount;
    this.txtTotalPrice = txtTotalPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false, so the root's layout_ attributes have no parent to
    // build params from and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; a given parent only supplies layout params for the root, and
    // attaching is done separately below. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_exchange_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeCartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every success path returns from inside the block, so the lines after it run only after a
    // break.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_confirm;
      TextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
        break missingId;
      }

      id = R.id.txt_hint;
      TextView txtHint = ViewBindings.findChildViewById(rootView, id);
      if (txtHint == null) {
        break missingId;
      }

      id = R.id.txt_select_count;
      TextView txtSelectCount = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectCount == null) {
        break missingId;
      }

      id = R.id.txt_total_price;
      TextView txtTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPrice == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all seven lookups succeed; a root of another
      // type throws ClassCastException here.
      return new ActivityExchangeCartBinding((RelativeLayout) rootView, recycler, rlBottom, toolbar,
          txtConfirm, txtHint, txtSelectCount, txtTotalPrice);
    }
    // getResourceName gives the package-qualified name, so a missing recycler is reported as
    // "Missing required view with ID: com.alvatix.meimiaomiao:id/recycler".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
