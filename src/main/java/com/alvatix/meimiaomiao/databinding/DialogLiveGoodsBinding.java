/*
 * Holds typed references to the dialog_live_goods layout: buttons, frames, a constraint Group, a
 * text input, two RecyclerViews and several TextViews under a ConstraintLayout root. Callers
 * obtain it from inflate, which inflates the layout and passes the root to bind, or from bind on a
 * tree they already have. bind resolves seventeen children by id in field order and stops at the
 * first missing one with an exception that names it. It takes one more field, linearlayout, from
 * the root itself rather than by lookup.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.alvatix.meimiaomiao.R;

/**
 * Nineteen final fields, all assigned once in the private constructor, so an instance is never
 * rebound to another tree.
 */
public final class DialogLiveGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btBack;

  @NonNull
  public final MaterialButton btClear;

  @NonNull
  public final MaterialButton btSearch;

  @NonNull
  public final MaterialButton buttonFrame;

  @NonNull
  public final FrameLayout empty;

  @NonNull
  public final FrameLayout frameSearch;

  @NonNull
  public final FrameLayout frameTips;

  @NonNull
  public final FrameLayout frameTitle;

  @NonNull
  public final FrameLayout frameTop;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to the views it
   * references, and bind finds it by id like any other child.
   */
  @NonNull
  public final Group groupSearch;

  @NonNull
  public final TextInputEditText inputEdit;

  /**
   * If the view with this id is not a TextView, the assignment from findChildViewById in bind
   * fails with ClassCastException; the same holds for ivOrder.
   */
  @NonNull
  public final TextView ivCart;

  @NonNull
  public final TextView ivOrder;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout linearlayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerCoupon;

  @NonNull
  public final TextView tvCartNumber;

  @NonNull
  public final TextView txtEmpty;

  private DialogLiveGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btBack, @NonNull MaterialButton btClear,
      @NonNull MaterialButton btSearch, @NonNull MaterialButton buttonFrame,
      @NonNull FrameLayout empty, @NonNull FrameLayout frameSearch,
      @NonNull FrameLayout frameTips, @NonNull FrameLayout frameTitle,
      @NonNull FrameLayout frameTop, @NonNull Group groupSearch,
      @NonNull TextInputEditText inputEdit, @NonNull TextView ivCart, @NonNull TextView ivOrder,
      @NonNull ConstraintLayout linearlayout, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerCoupon, @NonNull TextView tvCartNumber,
      @NonNull TextView txtEmpty) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btClear = btClear;
    this.btSearch = btSearch;
    this.buttonFrame = buttonFrame;
    this.empty = empty;
    this.frameSearch = frameSearch;
    this.frameTips = frameTips;
    this.frameTitle = frameTitle;
    this.frameTop = frameTop;
    this.groupSearch = groupSearch;
    this.inputEdit = inputEdit;
    this.ivCart = ivCart;
    this.ivOrder = ivOrder;
    this.linearlayout = linearlayout;
    this.recycler = recycler;
    this.recyclerCoupon = recyclerCoupon;
    this.tvCartNumber = tvCartNumber;
    this.txtEmpty = txtEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to inflate so the returned view is the layout root; with attach set to true the
   * root is added to parent afterwards, and parent must then be non-null.
   */
  @NonNull
  public static DialogLiveGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_live_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveGoodsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the code after the block can report which one was missing.
    int id;
    missingId: {
      id = R.id.bt_back;
      MaterialButton btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.bt_clear;
      MaterialButton btClear = ViewBindings.findChildViewById(rootView, id);
      if (btClear == null) {
        break missingId;
      }

      id = R.id.bt_search;
      MaterialButton btSearch = ViewBindings.findChildViewById(rootView, id);
      if (btSearch == null) {
        break missingId;
      }

      id = R.id.button_frame;
      MaterialButton buttonFrame = ViewBindings.findChildViewById(rootView, id);
      if (buttonFrame == null) {
        break missingId;
      }

      id = R.id.empty;
      FrameLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.frame_search;
      FrameLayout frameSearch = ViewBindings.findChildViewById(rootView, id);
      if (frameSearch == null) {
        break missingId;
      }

      id = R.id.frame_tips;
      FrameLayout frameTips = ViewBindings.findChildViewById(rootView, id);
      if (frameTips == null) {
        break missingId;
      }

      id = R.id.frame_title;
      FrameLayout frameTitle = ViewBindings.findChildViewById(rootView, id);
      if (frameTitle == null) {
        break missingId;
      }

      id = R.id.frame_top;
      FrameLayout frameTop = ViewBindings.findChildViewById(rootView, id);
      if (frameTop == null) {
        break missingId;
      }

      id = R.id.group_search;
      // Missing this Group id aborts the bind just as a missing view does, even though a Group has
      // nothing to draw.
      Group groupSearch = ViewBindings.findChildViewById(rootView, id);
      if (groupSearch == null) {
        break missingId;
      }

      id = R.id.input_edit;
      TextInputEditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.iv_cart;
      TextView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.iv_order;
      TextView ivOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivOrder == null) {
        break missingId;
      }

      // This cast sits between the iv_order and recycler lookups, so a root that is not a
      // ConstraintLayout raises ClassCastException before recycler, recycler_coupon,
      // tv_cart_number and txt_empty are checked.
      ConstraintLayout linearlayout = (ConstraintLayout) rootView;

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // A separate lookup from recycler; if both are missing, only recycler is reported, because
      // it is checked first.
      id = R.id.recycler_coupon;
      RecyclerView recyclerCoupon = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCoupon == null) {
        break missingId;
      }

      id = R.id.tv_cart_number;
      TextView tvCartNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCartNumber == null) {
        break missingId;
      }

      id = R.id.txt_empty;
      TextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so root and linearlayout hold one
      // object.
      return new DialogLiveGoodsBinding((ConstraintLayout) rootView, btBack, btClear, btSearch,
          buttonFrame, empty, frameSearch, frameTips, frameTitle, frameTop, groupSearch, inputEdit,
          ivCart, ivOrder, linearlayout, recycler, recyclerCoupon, tvCartNumber, txtEmpty);
    }
    // getResourceName turns the int id into its package-qualified name, so a missing input_edit,
    // for example, is reported by that name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
