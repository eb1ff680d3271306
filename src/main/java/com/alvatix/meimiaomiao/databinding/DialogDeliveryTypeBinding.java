/*
 * Maps the dialog_delivery_type layout, a LinearLayout root with a Button, a RecyclerView and a
 * TextView, onto final fields. The inflate overloads create the view tree and hand it to bind.
 * bind resolves three children by id and reuses the root itself as the linearLayout field, so a
 * caller reaches the root through both getRoot() and linearLayout.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class DialogDeliveryTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textView2;

  private DialogDeliveryTypeBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
      @NonNull LinearLayout linearLayout, @NonNull RecyclerView recycler,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.btn = btn;
    this.linearLayout = linearLayout;
    this.recycler = recycler;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeliveryTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeliveryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_delivery_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeliveryTypeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      // The root is used directly instead of being looked up, so this step cannot trigger the
      // break. If the root is not a LinearLayout, the cast throws ClassCastException here, after
      // btn was already found.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Any absent child stops bind. For example, with btn and recycler found but textView2
      // absent, id holds textView2's id and the message names it.
      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new DialogDeliveryTypeBinding((LinearLayout) rootView, btn, linearLayout, recycler,
          textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
