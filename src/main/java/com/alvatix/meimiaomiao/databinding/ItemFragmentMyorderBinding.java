/*
 * Binds the views of the my-order list item layout to typed fields, so callers can reach each view
 * without repeated lookups. A binding comes either from one of the two inflate overloads, which
 * inflate R.layout.item_fragment_myorder and pass the new root to bind, or from calling bind on a
 * root that already exists. bind looks up twenty child views by ID in a fixed order and builds the
 * binding through the private constructor only when every lookup succeeds. The first absent ID
 * ends the lookups with a NullPointerException that names that resource. Each instance holds only
 * final references to its own views.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ItemFragmentMyorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlItemFgMyorderBottom;

  @NonNull
  public final RelativeLayout rlItemFgMyorderBottomPre;

  @NonNull
  public final RecyclerView rvItemFgMyorderList;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView tvFgMyorderFinalMoneyTime;

  @NonNull
  public final TextView tvItemFgMyorderBuy;

  @NonNull
  public final TextView tvItemFgMyorderDelete;

  @NonNull
  public final TextView tvItemFgMyorderEarnest;

  @NonNull
  public final TextView tvItemFgMyorderEarnestMoney;

  @NonNull
  public final TextView tvItemFgMyorderFee;

  @NonNull
  public final TextView tvItemFgMyorderFinalMoney;

  @NonNull
  public final TextView tvItemFgMyorderFp;

  @NonNull
  public final TextView tvItemFgMyorderMoney;

  @NonNull
  public final TextView tvItemFgMyorderOvertime;

  @NonNull
  public final TextView tvItemFgMyorderPiece;

  @NonNull
  public final TextView tvItemFgMyorderSee;

  @NonNull
  public final TextView tvItemFgMyorderTotal;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvOrderTime;

  private ItemFragmentMyorderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlItemFgMyorderBottom,
      @NonNull RelativeLayout rlItemFgMyorderBottomPre, @NonNull RecyclerView rvItemFgMyorderList,
      @NonNull TextView textView33, @NonNull TextView tvFgMyorderFinalMoneyTime,
      @NonNull TextView tvItemFgMyorderBuy, @NonNull TextView tvItemFgMyorderDelete,
      @NonNull TextView tvItemFgMyorderEarnest, @NonNull TextView tvItemFgMyorderEarnestMoney,
      @NonNull TextView tvItemFgMyorderFee, @NonNull TextView tvItemFgMyorderFinalMoney,
      @NonNull TextView tvItemFgMyorderFp, @NonNull TextView tvItemFgMyorderMoney,
      @NonNull TextView tvItemFgMyorderOvertime, @NonNull TextView tvItemFgMyorderPiece,
      @NonNull TextView tvItemFgMyorderSee, @NonNull TextView tvItemFgMyorderTotal,
      @NonNull TextView tvMore, @NonNull TextView tvOrderName, @NonNull TextView tvOrderTime) {
    this.rootView = rootView;
    this.rlItemFgMyorderBottom = rlItemFgMyorderBottom;
    this.rlItemFgMyorderBottomPre = rlItemFgMyorderBottomPre;
    this.rvItemFgMyorderList = rvItemFgMyorderList;
    this.textView33 = textView33;
    this.tvFgMyorderFinalMoneyTime = tvFgMyorderFinalMoneyTime;
    this.tvItemFgMyorderBuy = tvItemFgMyorderBuy;
    this.tvItemFgMyorderDelete = tvItemFgMyorderDelete;
    this.tvItemFgMyorderEarnest = tvItemFgMyorderEarnest;
    this.tvItemFgMyorderEarnestMoney = tvItemFgMyorderEarnestMoney;
    this.tvItemFgMyorderFee = tvItemFgMyorderFee;
    this.tvItemFgMyorderFinalMoney = tvItemFgMyorderFinalMoney;
    this.tvItemFgMyorderFp = tvItemFgMyorderFp;
    this.tvItemFgMyorderMoney = tvItemFgMyorderMoney;
    this.tvItemFgMyorderOvertime = tvItemFgMyorderOvertime;
    this.tvItemFgMyorderPiece = tvItemFgMyorderPiece;
    this.tvItemFgMyorderSee = tvItemFgMyorderSee;
    this.tvItemFgMyorderTotal = tvItemFgMyorderTotal;
    this.tvMore = tvMore;
    this.tvOrderName = tvOrderName;
    this.tvOrderTime = tvOrderTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentMyorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a container; use the
    // three-argument form when the view will sit inside a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentMyorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root, and
    // attachment is always false here. With attachment true, inflate would return the parent, and
    // bind would then search the wrong view.
    View root = inflater.inflate(R.layout.item_fragment_myorder, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; a null parent with true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing child view throws only once the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemFragmentMyorderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every lookup one exit: a null result breaks out, skips the
    // constructor call and falls through to the throw below, with id still holding the ID that
    // failed.
    missingId: {
      // id is set before each lookup so that, after a break, it names exactly the view just
      // searched for; because lookups run in this order, only the first absent view is ever
      // reported.
      id = R.id.rl_item_fg_myorder_bottom;
      // findChildViewById searches below the root for the ID and returns null when nothing
      // matches, which is the only failure tested at each step.
      RelativeLayout rlItemFgMyorderBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlItemFgMyorderBottom == null) {
        break missingId;
      }

      id = R.id.rl_item_fg_myorder_bottom_pre;
      RelativeLayout rlItemFgMyorderBottomPre = ViewBindings.findChildViewById(rootView, id);
      if (rlItemFgMyorderBottomPre == null) {
        break missingId;
      }

      id = R.id.rv_item_fg_myorder_list;
      RecyclerView rvItemFgMyorderList = ViewBindings.findChildViewById(rootView, id);
      if (rvItemFgMyorderList == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.tv_fg_myorder_final_money_time;
      TextView tvFgMyorderFinalMoneyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFgMyorderFinalMoneyTime == null) {
        break missingId;
      }

      id = R.id.tv_item_fg_myorder_buy;
      TextView tvItemFgMyorderBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFgMyorderBuy == null) {
        break missingId;
      }

      id = R.id.tv_item_fg_myorder_delete;
      TextView tvItemFgMyorderDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFgMyorderDelete == null) {
        break missingId;
      }

      id = R.id.tv_item_fg_myorder_earnest;
      TextView tvItemFgMyorderEarnest = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFgMyorderEarnest == null) {
        break missingId;
      }

      id = R.id.tv_item_fg_myorder_earnest_money;
      TextView tvItemFgMyorderEarnestMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFgMyorderEarnestMoney == null) {
        break missingId;
      }

      // Example: if the fee view is the only one missing, the nine earlier lookups succeed, the
      // break happens here with id equal to R.id.tv_item_fg_myorder_fee, and the exception message
      // ends with that resource's name.
      id = R.id.tv_item_fg_myorder_fee;
      TextView tvItemFgMyorderFee = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFgMyorderFee == null) {
        break missingId;
      }

      id = R.id.tv_item_fg_myorder_final_money;
      TextView tvItemFgMyorderFinalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFgMyorderFinalMoney == null) {
        break missingId;
      }

      id = R.id.tv_item_fg_myorder_fp;
      TextView tvItemFgMyorderFp = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFgMyorderFp == null) {
        break missingId;
      }

      id = R.id.tv_item_fg_myorder_money;
      TextView tvItemFgMyorderMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFgMyorderMoney == null) {
        break missingId;
      }

      id = R.id.tv_item_fg_myorder_overtime;
      TextView tvItemFgMyorderOvertime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFgMyorderOvertime == null) {
        break missingId;
      }

      id = R.id.tv_item_fg_myorder_piece;
      TextView tvItemFgMyorderPiece = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFgMyorderPiece == null) {
        break missingId;
      }

      id = R.id.tv_item_fg_myorder_see;
      TextView tvItemFgMyorderSee = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFgMyorderSee == null) {
        break missingId;
      }

      id = R.id.tv_item_fg_myorder_total;
      TextView tvItemFgMyorderTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFgMyorderTotal == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_order_name;
      TextView tvOrderName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null views.
      return new ItemFragmentMyorderBinding((LinearLayout) rootView, rlItemFgMyorderBottom,
          rlItemFgMyorderBottomPre, rvItemFgMyorderList, textView33, tvFgMyorderFinalMoneyTime,
          tvItemFgMyorderBuy, tvItemFgMyorderDelete, tvItemFgMyorderEarnest,
          tvItemFgMyorderEarnestMoney, tvItemFgMyorderFee, tvItemFgMyorderFinalMoney,
          tvItemFgMyorderFp, tvItemFgMyorderMoney, tvItemFgMyorderOvertime, tvItemFgMyorderPiece,
          tvItemFgMyorderSee, tvItemFgMyorderTotal, tvMore, tvOrderName, tvOrderTime);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; the local
    // String may share the label's name because labels and variables are separate namespaces in
    // Java.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is thrown rather than returned as null, so callers of bind or inflate never receive
    // a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
