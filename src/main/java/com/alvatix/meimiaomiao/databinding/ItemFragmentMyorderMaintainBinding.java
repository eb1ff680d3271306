/*
 * Binds the views of the maintain variant of the my-order list item to typed fields, covering
 * image, contact, state and action views alongside the shared order fields. The inflate overloads
 * inflate R.layout.item_fragment_myorder_maintain and pass its root to bind, and bind can also be
 * called on a root that already exists. bind resolves twenty-two child views one by one and
 * reaches the private constructor only if none is missing. Otherwise it throws for the first ID
 * not found. Several ID constants are also used by the other my-order binding, which works because
 * each lookup is limited to the root that bind was given.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ItemFragmentMyorderMaintainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up and stored as a TextView, so only TextView methods are available on it through this
   * field.
   */
  @NonNull
  public final TextView btnAftersaleDone;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final ImageView imgTeeth;

  /**
   * A LinearLayout inside the root, separate from rootView even though both share the same type.
   */
  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final RelativeLayout rlItemFgMyorderBottom;

  @NonNull
  public final RecyclerView rvItemFgMyorderList;

  @NonNull
  public final TextView tvItemFgMyorderBuy;

  @NonNull
  public final TextView tvItemFgMyorderCancel;

  @NonNull
  public final TextView tvItemFgMyorderDelete;

  @NonNull
  public final TextView tvItemFgMyorderFee;

  @NonNull
  public final TextView tvItemFgMyorderFp;

  @NonNull
  public final TextView tvItemFgMyorderGet;

  @NonNull
  public final TextView tvItemFgMyorderMoney;

  @NonNull
  public final TextView tvItemFgMyorderOrderReapply;

  @NonNull
  public final TextView tvItemFgMyorderPiece;

  @NonNull
  public final TextView tvItemFgMyorderSee;

  @NonNull
  public final TextView tvItemFgMyorderTotal;

  @NonNull
  public final TextView tvMyOrderState;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView txtContactName;

  /**
   * Only bind calls this, after confirming each of the twenty-two views exists; the body stores
   * references and checks nothing itself.
   */
  private ItemFragmentMyorderMaintainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAftersaleDone, @NonNull ImageView imgTag, @NonNull ImageView imgTeeth,
      @NonNull LinearLayout llContact, @NonNull RelativeLayout rlItemFgMyorderBottom,
      @NonNull RecyclerView rvItemFgMyorderList, @NonNull TextView tvItemFgMyorderBuy,
      @NonNull TextView tvItemFgMyorderCancel, @NonNull TextView tvItemFgMyorderDelete,
      @NonNull TextView tvItemFgMyorderFee, @NonNull TextView tvItemFgMyorderFp,
      @NonNull TextView tvItemFgMyorderGet, @NonNull TextView tvItemFgMyorderMoney,
      @NonNull TextView tvItemFgMyorderOrderReapply, @NonNull TextView tvItemFgMyorderPiece,
      @NonNull TextView tvItemFgMyorderSee, @NonNull TextView tvItemFgMyorderTotal,
      @NonNull TextView tvMyOrderState, @NonNull TextView tvOrderName,
      @NonNull TextView tvOrderTime, @NonNull TextView tvType, @NonNull TextView txtContactName) {
    this.rootView = rootView;
    this.btnAftersaleDone = btnAftersaleDone;
    this.imgTag = imgTag;
    this.imgTeeth = imgTeeth;
    this.llContact = llContact;
    this.rlItemFgMyorderBottom = rlItemFgMyorderBottom;
    this.rvItemFgMyorderList = rvItemFgMyorderList;
    this.tvItemFgMyorderBuy = tvItemFgMyorderBuy;
    this.tvItemFgMyorderCancel = tvItemFgMyorderCancel;
    this.tvItemFgMyorderDelete = tvItemFgMyorderDelete;
    this.tvItemFgMyorderFee = tvItemFgMyorderFee;
    this.tvItemFgMyorderFp = tvItemFgMyorderFp;
    this.tvItemFgMyorderGet = tvItemFgMyorderGet;
    this.tvItemFgMyorderMoney = tvItemFgMyorderMoney;
    this.tvItemFgMyorderOrderReapply = tvItemFgMyorderOrderReapply;
    this.tvItemFgMyorderPiece = tvItemFgMyorderPiece;
    this.tvItemFgMyorderSee = tvItemFgMyorderSee;
    this.tvItemFgMyorderTotal = tvItemFgMyorderTotal;
    this.tvMyOrderState = tvMyOrderState;
    this.tvOrderName = tvOrderName;
    this.tvOrderTime = tvOrderTime;
    this.tvType = tvType;
    this.txtContactName = txtContactName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentMyorderMaintainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved against any
    // container; prefer the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentMyorderMaintainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from the inflater, which would otherwise return the parent.
    // Passing the parent still lets layout parameters be built, and bind then receives the item
    // root itself.
    View root = inflater.inflate(R.layout.item_fragment_myorder_maintain, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it with no null
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentMyorderMaintainBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block, leaving the constructor call unreached and
    // control at the throw after it.
    missingId: {
      // Each step stores the ID before searching, so after a break, id holds the first ID in this
      // sequence that had no matching view.
      id = R.id.btn_aftersale_done;
      TextView btnAftersaleDone = ViewBindings.findChildViewById(rootView, id);
      if (btnAftersaleDone == null) {
        break missingId;
      }

      id = R.id.img_tag;
      ImageView imgTag = ViewBindings.findChildViewById(rootView, id);
      if (imgTag == null) {
        break missingId;
      }

      id = R.id.img_teeth;
      ImageView imgTeeth = ViewBindings.findChildViewById(rootView, id);
      if (imgTeeth == null) {
        break missingId;
      }

      // Example: if ll_contact is absent, the three lookups above succeed, the break happens here
      // with id equal to R.id.ll_contact, and the message names that resource; later IDs are never
      // searched.
      id = R.id.ll_contact;
      LinearLayout llContact = ViewBindings.findChildViewById(rootView, id);
      if (llContact == null) {
        break missingId;
      }

      // This ID is shared with the other my-order layout, and the search below only looks beneath
      // this root, so the same constant cannot pick up a view from the other layout.
      id = R.id.rl_item_fg_myorder_bottom;
      RelativeLayout rlItemFgMyorderBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlItemFgMyorderBottom == null) {
        break missingId;
      }

      id = R.id.rv_item_fg_myorder_list;
      RecyclerView rvItemFgMyorderList = ViewBindings.findChildViewById(rootView, id);
      if (rvItemFgMyorderList == null) {
        break missingId;
      }

      id = R.id.tv_item_fg_myorder_buy;
      TextView tvItemFgMyorderBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFgMyorderBuy == null) {
        break missingId;
      }

      id = R.id.tv_item_fg_myorder_cancel;
      TextView tvItemFgMyorderCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFgMyorderCancel == null) {
        break missingId;
      }

      id = R.id.tv_item_fg_myorder_delete;
      TextView tvItemFgMyorderDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFgMyorderDelete == null) {
        break missingId;
      }

      id = R.id.tv_item_fg_myorder_fee;
      TextView tvItemFgMyorderFee = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFgMyorderFee == null) {
        break missingId;
      }

      id = R.id.tv_item_fg_myorder_fp;
      TextView tvItemFgMyorderFp = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFgMyorderFp == null) {
        break missingId;
      }

      id = R.id.tv_item_fg_myorder_get;
      TextView tvItemFgMyorderGet = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFgMyorderGet == null) {
        break missingId;
      }

      id = R.id.tv_item_fg_myorder_money;
      TextView tvItemFgMyorderMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFgMyorderMoney == null) {
        break missingId;
      }

      id = R.id.tv_item_fg_myorder_order_reapply;
      TextView tvItemFgMyorderOrderReapply = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFgMyorderOrderReapply == null) {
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

      id = R.id.tv_my_order_state;
      TextView tvMyOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvMyOrderState == null) {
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

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.txt_contact_name;
      TextView txtContactName = ViewBindings.findChildViewById(rootView, id);
      if (txtContactName == null) {
        break missingId;
      }

      // Runs only after all twenty-two lookups succeeded; the cast of rootView is the one
      // remaining point of failure.
      return new ItemFragmentMyorderMaintainBinding((LinearLayout) rootView, btnAftersaleDone,
          imgTag, imgTeeth, llContact, rlItemFgMyorderBottom, rvItemFgMyorderList,
          tvItemFgMyorderBuy, tvItemFgMyorderCancel, tvItemFgMyorderDelete, tvItemFgMyorderFee,
          tvItemFgMyorderFp, tvItemFgMyorderGet, tvItemFgMyorderMoney, tvItemFgMyorderOrderReapply,
          tvItemFgMyorderPiece, tvItemFgMyorderSee, tvItemFgMyorderTotal, tvMyOrderState,
          tvOrderName, tvOrderTime, tvType, txtContactName);
    }
    // Converts the failing numeric ID into its resource name so the message is readable; the
    // String and the block label share a name without clashing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never hands back a binding with any null view field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
