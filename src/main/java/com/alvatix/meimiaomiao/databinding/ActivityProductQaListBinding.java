/*
 * Turns the activity_product_qa_list layout into one object with typed references to fifteen of
 * its views plus the root. Either inflate overload creates the view tree and passes its root to
 * bind. bind looks up each id in a fixed order, then either builds the instance through the
 * private constructor or throws naming the first id it could not find. Callers keep the instance,
 * reach views through its final fields and use getRoot as the content view.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.refreshlayout.BCRefreshLayout;

/**
 * Instances exist only after bind has found every view, so none of the public fields is null once
 * an object is handed out.
 */
public final class ActivityProductQaListBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed only through getRoot; bind casts it to
   * ConstraintLayout, so the layout's top element must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final ImageView ivChat;

  /**
   * llAi and llAsk are held as ImageView, so the layout must declare those ids on
   * ImageView-compatible elements, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ImageView llAi;

  @NonNull
  public final ImageView llAsk;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlProduct;

  @NonNull
  public final ImageView shoppingCar;

  @NonNull
  public final BCRefreshLayout swipe;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FloatingActionButton tvFab;

  @NonNull
  public final TextView txtEmpty;

  @NonNull
  public final TextView txtMyQa;

  @NonNull
  public final TextView txtProductName;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, so the arguments arrive
   * already checked.
   */
  private ActivityProductQaListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgEmpty, @NonNull ImageView imgProduct, @NonNull ImageView ivChat,
      @NonNull ImageView llAi, @NonNull ImageView llAsk, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView recycler, @NonNull RelativeLayout rlProduct,
      @NonNull ImageView shoppingCar, @NonNull BCRefreshLayout swipe, @NonNull Toolbar toolbar,
      @NonNull FloatingActionButton tvFab, @NonNull TextView txtEmpty, @NonNull TextView txtMyQa,
      @NonNull TextView txtProductName) {
    this.rootView = rootView;
    this.imgEmpty = imgEmpty;
    this.imgProduct = imgProduct;
    this.ivChat = ivChat;
    this.llAi = llAi;
    this.llAsk = llAsk;
    this.llEmpty = llEmpty;
    this.recycler = recycler;
    this.rlProduct = rlProduct;
    this.shoppingCar = shoppingCar;
    this.swipe = swipe;
    this.toolbar = toolbar;
    this.tvFab = tvFab;
    this.txtEmpty = txtEmpty;
    this.txtMyQa = txtMyQa;
    this.txtProductName = txtProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductQaListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build layout params from, so the root's
    // layout_ attributes are dropped and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductQaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root gets layout params from it. Attaching is
    // done separately below, so the inflater returns the layout root rather than the parent, and
    // that root is the view bind must receive.
    View root = inflater.inflate(R.layout.activity_product_qa_list, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductQaListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the error names the earliest;
      // with both ll_ai and txt_empty gone, the message cites ll_ai.
      id = R.id.img_empty;
      ImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.img_product;
      ImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.iv_chat;
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.ll_ai;
      ImageView llAi = ViewBindings.findChildViewById(rootView, id);
      if (llAi == null) {
        break missingId;
      }

      id = R.id.ll_ask;
      ImageView llAsk = ViewBindings.findChildViewById(rootView, id);
      if (llAsk == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_product;
      RelativeLayout rlProduct = ViewBindings.findChildViewById(rootView, id);
      if (rlProduct == null) {
        break missingId;
      }

      id = R.id.shoppingCar;
      ImageView shoppingCar = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCar == null) {
        break missingId;
      }

      id = R.id.swipe;
      BCRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_fab;
      FloatingActionButton tvFab = ViewBindings.findChildViewById(rootView, id);
      if (tvFab == null) {
        break missingId;
      }

      id = R.id.txt_empty;
      TextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      id = R.id.txt_my_qa;
      TextView txtMyQa = ViewBindings.findChildViewById(rootView, id);
      if (txtMyQa == null) {
        break missingId;
      }

      id = R.id.txt_product_name;
      TextView txtProductName = ViewBindings.findChildViewById(rootView, id);
      if (txtProductName == null) {
        break missingId;
      }

      // The cast comes only after all fifteen lookups succeed; a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than with the missing-view
      // error.
      return new ActivityProductQaListBinding((ConstraintLayout) rootView, imgEmpty, imgProduct,
          ivChat, llAi, llAsk, llEmpty, recycler, rlProduct, shoppingCar, swipe, toolbar, tvFab,
          txtEmpty, txtMyQa, txtProductName);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName turns
    // it into a readable name of the form package:id/txt_my_qa for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
