/*
 * Wraps the views of the activity_phone_maintain_user_order_detail layout in one object. Public
 * final fields give typed, non-null access to each view with an id in that layout, and getRoot
 * returns the root ConstraintLayout. Callers enter through either inflate overload, which builds
 * the view tree and passes its root to bind; bind can also be called on a tree that already
 * exists. bind looks up every id in a fixed order and calls the private constructor only when all
 * lookups succeed, so an instance never holds a null field. The fields are set once and never
 * reassigned, so each instance stays tied to the tree it was built from.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alvatix.meimiaomiao.R;

public final class ActivityPhoneMaintainUserOrderDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same view that bind received, cast to
   * ConstraintLayout, so it is always the top of the tree that every other field belongs to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btAddressCopy;

  @NonNull
  public final MaterialButton btAdminCopy;

  /**
   * Declared as a TextView although the name begins with bt. Any click behavior comes from the
   * layout or from a listener set elsewhere, not from this class.
   */
  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btChange;

  @NonNull
  public final TextView btChangeHave;

  /**
   * A MaterialButton rather than a plain TextView, so Material button attributes from the layout
   * apply to it. Clicks still need a listener set by the caller.
   */
  @NonNull
  public final MaterialButton btCode;

  @NonNull
  public final TextView btnAftersaleDone;

  /**
   * An EditText, so its text can be changed by the user as well as set in code, unlike the
   * TextView fields.
   */
  @NonNull
  public final EditText etCopy;

  @NonNull
  public final EditText etCopyPdf;

  /**
   * A ConstraintLayout Group draws nothing itself. Changing its visibility applies to every view
   * it references in the layout, so one call here can hide or show several of the other fields at
   * once.
   */
  @NonNull
  public final Group groupBottom;

  @NonNull
  public final ImageView imgOrderdetailBack;

  @NonNull
  public final ImageView imgState;

  /**
   * A second ConstraintLayout inside the tree, separate from rootView; getRoot never returns this
   * one.
   */
  @NonNull
  public final ConstraintLayout layoutMine;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout llFp;

  @NonNull
  public final LinearLayout llGone;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llMessageLeave;

  /**
   * A RecyclerView shows items only after a caller sets an adapter and a layout manager. This
   * class just hands over the view.
   */
  @NonNull
  public final RecyclerView recyclerInfo;

  @NonNull
  public final RelativeLayout rlDeliveryType;

  @NonNull
  public final RelativeLayout rlLookAll;

  @NonNull
  public final RelativeLayout rlOrderdetailAddress;

  @NonNull
  public final RelativeLayout rlOrderdetailOrderBuyer;

  @NonNull
  public final RelativeLayout rlPayType;

  @NonNull
  public final RelativeLayout rlTagAll;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlTop1;

  @NonNull
  public final RelativeLayout rlTransportType;

  @NonNull
  public final RecyclerView rvOrderdetailList;

  /**
   * A NestedScrollView accepts a single direct child, so everything it scrolls sits inside one
   * container within it.
   */
  @NonNull
  public final NestedScrollView svParent;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAdmin;

  /**
   * Typed as ImageView despite the tv prefix, so TextView methods such as setText are not
   * available on it without a different cast.
   */
  @NonNull
  public final ImageView tvChatOrderDetail;

  @NonNull
  public final TextView tvFpContent;

  @NonNull
  public final TextView tvFpTt;

  /**
   * Each of the five tvItemFgMyorder fields is bound to its own id, so they can be shown, hidden
   * or given listeners independently of one another.
   */
  @NonNull
  public final TextView tvItemFgMyorderBuy;

  @NonNull
  public final TextView tvItemFgMyorderCancel;

  @NonNull
  public final TextView tvItemFgMyorderDelete;

  @NonNull
  public final TextView tvItemFgMyorderGet;

  @NonNull
  public final TextView tvItemFgMyorderSee;

  @NonNull
  public final TextView tvLookAll;

  @NonNull
  public final TextView tvLookFp;

  @NonNull
  public final TextView tvOrderDetailTime;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvOrderdetailAddress;

  /**
   * Typed as RelativeLayout, a container, not a TextView as the prefix suggests. It can be shown
   * or hidden as a block but carries no text itself.
   */
  @NonNull
  public final RelativeLayout tvOrderdetailDeliverLayOut;

  @NonNull
  public final TextView tvOrderdetailDeliverTime;

  @NonNull
  public final TextView tvOrderdetailExpressName;

  @NonNull
  public final TextView tvOrderdetailFee;

  @NonNull
  public final TextView tvOrderdetailOrderBuyer;

  @NonNull
  public final TextView tvOrderdetailOrderNum;

  @NonNull
  public final TextView tvOrderdetailPayType;

  @NonNull
  public final TextView tvOrderdetailPhone;

  @NonNull
  public final TextView tvOrderdetailPlace;

  @NonNull
  public final TextView tvOrderdetailReceiver;

  @NonNull
  public final TextView tvOrderdetailTotalFee;

  @NonNull
  public final TextView tvOrderdetailTotalFeeLocation;

  @NonNull
  public final TextView tvOrderdetailTotalSum;

  @NonNull
  public final TextView tvShowLeaveMessage;

  @NonNull
  public final TextView tvTransportType;

  /**
   * Typed as plain View, so only base View operations such as visibility, background and click
   * listeners apply without a cast.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Only bind calls this constructor, after every lookup has returned a non-null view. Parameters
   * are matched by position and many share a type, so a reordering here or at the call site would
   * still compile and silently store a view in the wrong field.
   */
  private ActivityPhoneMaintainUserOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btAddressCopy, @NonNull MaterialButton btAdminCopy,
      @NonNull TextView btCancel, @NonNull TextView btChange, @NonNull TextView btChangeHave,
      @NonNull MaterialButton btCode, @NonNull TextView btnAftersaleDone, @NonNull EditText etCopy,
      @NonNull EditText etCopyPdf, @NonNull Group groupBottom, @NonNull ImageView imgOrderdetailBack,
      @NonNull ImageView imgState, @NonNull ConstraintLayout layoutMine, @NonNull LinearLayout linear,
      @NonNull LinearLayout llFp, @NonNull LinearLayout llGone, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llMessageLeave, @NonNull RecyclerView recyclerInfo,
      @NonNull RelativeLayout rlDeliveryType, @NonNull RelativeLayout rlLookAll,
      @NonNull RelativeLayout rlOrderdetailAddress, @NonNull RelativeLayout rlOrderdetailOrderBuyer,
      @NonNull RelativeLayout rlPayType, @NonNull RelativeLayout rlTagAll,
      @NonNull RelativeLayout rlTop, @NonNull RelativeLayout rlTop1,
      @NonNull RelativeLayout rlTransportType, @NonNull RecyclerView rvOrderdetailList,
      @NonNull NestedScrollView svParent, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv5, @NonNull TextView tvAddress,
      @NonNull TextView tvAdmin, @NonNull ImageView tvChatOrderDetail, @NonNull TextView tvFpContent,
      @NonNull TextView tvFpTt, @NonNull TextView tvItemFgMyorderBuy,
      @NonNull TextView tvItemFgMyorderCancel, @NonNull TextView tvItemFgMyorderDelete,
      @NonNull TextView tvItemFgMyorderGet, @NonNull TextView tvItemFgMyorderSee,
      @NonNull TextView tvLookAll, @NonNull TextView tvLookFp, @NonNull TextView tvOrderDetailTime,
      @NonNull TextView tvOrderType, @NonNull TextView tvOrderdetailAddress,
      @NonNull RelativeLayout tvOrderdetailDeliverLayOut,
      @NonNull TextView tvOrderdetailDeliverTime, @NonNull TextView tvOrderdetailExpressName,
      @NonNull TextView tvOrderdetailFee, @NonNull TextView tvOrderdetailOrderBuyer,
      @NonNull TextView tvOrderdetailOrderNum, @NonNull TextView tvOrderdetailPayType,
      @NonNull TextView tvOrderdetailPhone, @NonNull TextView tvOrderdetailPlace,
      @NonNull TextView tvOrderdetailReceiver, @NonNull TextView tvOrderdetailTotalFee,
      @NonNull TextView tvOrderdetailTotalFeeLocation, @NonNull TextView tvOrderdetailTotalSum,
      @NonNull TextView tvShowLeaveMessage, @NonNull TextView tvTransportType,
      @NonNull View viewBottom) {
    // Each assignment stores a reference only. No view is created, moved or configured here, so
    // the tree looks the same before and after the object is built.
    this.rootView = rootView;
    this.btAddressCopy = btAddressCopy;
    this.btAdminCopy = btAdminCopy;
    this.btCancel = btCancel;
    this.btChange = btChange;
    this.btChangeHave = btChangeHave;
    this.btCode = btCode;
    this.btnAftersaleDone = btnAftersaleDone;
    this.etCopy = etCopy;
    this.etCopyPdf = etCopyPdf;
    this.groupBottom = groupBottom;
    this.imgOrderdetailBack = imgOrderdetailBack;
    this.imgState = imgState;
    this.layoutMine = layoutMine;
    this.linear = linear;
    this.llFp = llFp;
    this.llGone = llGone;
    this.llInfo = llInfo;
    this.llMessageLeave = llMessageLeave;
    this.recyclerInfo = recyclerInfo;
    this.rlDeliveryType = rlDeliveryType;
    this.rlLookAll = rlLookAll;
    this.rlOrderdetailAddress = rlOrderdetailAddress;
    this.rlOrderdetailOrderBuyer = rlOrderdetailOrderBuyer;
    this.rlPayType = rlPayType;
    this.rlTagAll = rlTagAll;
    this.rlTop = rlTop;
    this.rlTop1 = rlTop1;
    this.rlTransportType = rlTransportType;
    this.rvOrderdetailList = rvOrderdetailList;
    this.svParent = svParent;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv5 = tv5;
    this.tvAddress = tvAddress;
    this.tvAdmin = tvAdmin;
    this.tvChatOrderDetail = tvChatOrderDetail;
    this.tvFpContent = tvFpContent;
    this.tvFpTt = tvFpTt;
    this.tvItemFgMyorderBuy = tvItemFgMyorderBuy;
    this.tvItemFgMyorderCancel = tvItemFgMyorderCancel;
    this.tvItemFgMyorderDelete = tvItemFgMyorderDelete;
    this.tvItemFgMyorderGet = tvItemFgMyorderGet;
    this.tvItemFgMyorderSee = tvItemFgMyorderSee;
    this.tvLookAll = tvLookAll;
    this.tvLookFp = tvLookFp;
    this.tvOrderDetailTime = tvOrderDetailTime;
    this.tvOrderType = tvOrderType;
    this.tvOrderdetailAddress = tvOrderdetailAddress;
    this.tvOrderdetailDeliverLayOut = tvOrderdetailDeliverLayOut;
    this.tvOrderdetailDeliverTime = tvOrderdetailDeliverTime;
    this.tvOrderdetailExpressName = tvOrderdetailExpressName;
    this.tvOrderdetailFee = tvOrderdetailFee;
    this.tvOrderdetailOrderBuyer = tvOrderdetailOrderBuyer;
    this.tvOrderdetailOrderNum = tvOrderdetailOrderNum;
    this.tvOrderdetailPayType = tvOrderdetailPayType;
    this.tvOrderdetailPhone = tvOrderdetailPhone;
    this.tvOrderdetailPlace = tvOrderdetailPlace;
    this.tvOrderdetailReceiver = tvOrderdetailReceiver;
    this.tvOrderdetailTotalFee = tvOrderdetailTotalFee;
    this.tvOrderdetailTotalFeeLocation = tvOrderdetailTotalFeeLocation;
    this.tvOrderdetailTotalSum = tvOrderdetailTotalSum;
    this.tvShowLeaveMessage = tvShowLeaveMessage;
    this.tvTransportType = tvTransportType;
    this.viewBottom = viewBottom;
  }

  /**
   * Returns the ConstraintLayout at the top of the inflated or bound tree. This is the view to
   * hand to setContentView or to return from a fragment's onCreateView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attaching. The root therefore
   * gets no layout params from a parent.
   */
  @NonNull
  public static ActivityPhoneMaintainUserOrderDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing null together with false is required here, since attaching needs a parent to add the
    // view to.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the caller must supply a non-null parent, because the new root is
   * added to it directly.
   */
  @NonNull
  public static ActivityPhoneMaintainUserOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asked to attach. LayoutInflater
    // returns the parent rather than the new root when it attaches, and bind needs the layout's
    // own root. Passing parent still lets the inflater build layout params that fit that parent.
    View root = inflater.inflate(R.layout.activity_phone_maintain_user_order_detail, parent, false);
    if (attachToParent) {
      // Adding the view by hand after inflation keeps root pointing at the layout's top view while
      // giving the same on-screen result as inflating with attachment.
      parent.addView(root);
    }
    // From here on the path is identical to binding a tree inflated elsewhere, so a missing id
    // fails the same way in both cases.
    return bind(root);
  }

  /**
   * rootView must be the top ConstraintLayout of this layout, or the cast before the constructor
   * call throws ClassCastException. It must also contain every id below, or a NullPointerException
   * naming the first absent id is thrown.
   */
  @NonNull
  public static ActivityPhoneMaintainUserOrderDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path after the block. A
    // successful run always leaves through the return inside the block, so the code after it runs
    // only on failure.
    missingId: {
      // id is assigned before each lookup so that, when a check breaks out, it still holds the id
      // that was not found; the error message is built from it.
      id = R.id.bt_address_copy;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when none carries the id. If the view found has another class, the assignment throws
      // ClassCastException instead of reaching the null check.
      MaterialButton btAddressCopy = ViewBindings.findChildViewById(rootView, id);
      if (btAddressCopy == null) {
        break missingId;
      }

      id = R.id.bt_admin_copy;
      MaterialButton btAdminCopy = ViewBindings.findChildViewById(rootView, id);
      if (btAdminCopy == null) {
        break missingId;
      }

      id = R.id.bt_cancel;
      TextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_change;
      TextView btChange = ViewBindings.findChildViewById(rootView, id);
      if (btChange == null) {
        break missingId;
      }

      id = R.id.bt_change_have;
      TextView btChangeHave = ViewBindings.findChildViewById(rootView, id);
      if (btChangeHave == null) {
        break missingId;
      }

      id = R.id.bt_code;
      MaterialButton btCode = ViewBindings.findChildViewById(rootView, id);
      if (btCode == null) {
        break missingId;
      }

      id = R.id.btn_aftersale_done;
      TextView btnAftersaleDone = ViewBindings.findChildViewById(rootView, id);
      if (btnAftersaleDone == null) {
        break missingId;
      }

      id = R.id.et_copy;
      EditText etCopy = ViewBindings.findChildViewById(rootView, id);
      if (etCopy == null) {
        break missingId;
      }

      id = R.id.et_copy_pdf;
      EditText etCopyPdf = ViewBindings.findChildViewById(rootView, id);
      if (etCopyPdf == null) {
        break missingId;
      }

      id = R.id.group_bottom;
      Group groupBottom = ViewBindings.findChildViewById(rootView, id);
      if (groupBottom == null) {
        break missingId;
      }

      id = R.id.img_orderdetail_back;
      ImageView imgOrderdetailBack = ViewBindings.findChildViewById(rootView, id);
      if (imgOrderdetailBack == null) {
        break missingId;
      }

      // Lookups stop at the first failure, so only the earliest missing id in this order is
      // reported. For example, if both img_state and tv_address are absent, the message names
      // img_state, because its lookup comes first and tv_address is never checked.
      id = R.id.img_state;
      ImageView imgState = ViewBindings.findChildViewById(rootView, id);
      if (imgState == null) {
        break missingId;
      }

      // This nested ConstraintLayout must be a descendant of rootView, because the search covers
      // only views under the root.
      id = R.id.layout_mine;
      ConstraintLayout layoutMine = ViewBindings.findChildViewById(rootView, id);
      if (layoutMine == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.ll_fp;
      LinearLayout llFp = ViewBindings.findChildViewById(rootView, id);
      if (llFp == null) {
        break missingId;
      }

      id = R.id.ll_gone;
      LinearLayout llGone = ViewBindings.findChildViewById(rootView, id);
      if (llGone == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_message_leave;
      LinearLayout llMessageLeave = ViewBindings.findChildViewById(rootView, id);
      if (llMessageLeave == null) {
        break missingId;
      }

      id = R.id.recycler_info;
      RecyclerView recyclerInfo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerInfo == null) {
        break missingId;
      }

      id = R.id.rl_delivery_type;
      RelativeLayout rlDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (rlDeliveryType == null) {
        break missingId;
      }

      id = R.id.rl_look_all;
      RelativeLayout rlLookAll = ViewBindings.findChildViewById(rootView, id);
      if (rlLookAll == null) {
        break missingId;
      }

      id = R.id.rl_orderdetail_address;
      RelativeLayout rlOrderdetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderdetailAddress == null) {
        break missingId;
      }

      id = R.id.rl_orderdetail_order_buyer;
      RelativeLayout rlOrderdetailOrderBuyer = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderdetailOrderBuyer == null) {
        break missingId;
      }

      id = R.id.rl_pay_type;
      RelativeLayout rlPayType = ViewBindings.findChildViewById(rootView, id);
      if (rlPayType == null) {
        break missingId;
      }

      id = R.id.rl_tag_all;
      RelativeLayout rlTagAll = ViewBindings.findChildViewById(rootView, id);
      if (rlTagAll == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rl_top_1;
      RelativeLayout rlTop1 = ViewBindings.findChildViewById(rootView, id);
      if (rlTop1 == null) {
        break missingId;
      }

      id = R.id.rl_transport_type;
      RelativeLayout rlTransportType = ViewBindings.findChildViewById(rootView, id);
      if (rlTransportType == null) {
        break missingId;
      }

      id = R.id.rv_orderdetail_list;
      RecyclerView rvOrderdetailList = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderdetailList == null) {
        break missingId;
      }

      id = R.id.sv_parent;
      NestedScrollView svParent = ViewBindings.findChildViewById(rootView, id);
      if (svParent == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_admin;
      TextView tvAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmin == null) {
        break missingId;
      }

      // The local is an ImageView, matching the field type. A TextView carrying this id would fail
      // the assignment with ClassCastException rather than reach the null check.
      id = R.id.tv_chat_order_detail;
      ImageView tvChatOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvChatOrderDetail == null) {
        break missingId;
      }

      id = R.id.tv_fp_content;
      TextView tvFpContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFpContent == null) {
        break missingId;
      }

      id = R.id.tv_fp_tt;
      TextView tvFpTt = ViewBindings.findChildViewById(rootView, id);
      if (tvFpTt == null) {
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

      id = R.id.tv_item_fg_myorder_get;
      TextView tvItemFgMyorderGet = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFgMyorderGet == null) {
        break missingId;
      }

      id = R.id.tv_item_fg_myorder_see;
      TextView tvItemFgMyorderSee = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFgMyorderSee == null) {
        break missingId;
      }

      id = R.id.tv_look_all;
      TextView tvLookAll = ViewBindings.findChildViewById(rootView, id);
      if (tvLookAll == null) {
        break missingId;
      }

      id = R.id.tv_look_fp;
      TextView tvLookFp = ViewBindings.findChildViewById(rootView, id);
      if (tvLookFp == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_time;
      TextView tvOrderDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailTime == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_orderdetail_address;
      TextView tvOrderdetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderdetailAddress == null) {
        break missingId;
      }

      // The local is a RelativeLayout, so the view carrying this id must be that container type or
      // a subclass of it.
      id = R.id.tv_orderdetail_deliverLayOut;
      RelativeLayout tvOrderdetailDeliverLayOut = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderdetailDeliverLayOut == null) {
        break missingId;
      }

      id = R.id.tv_orderdetail_deliver_time;
      TextView tvOrderdetailDeliverTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderdetailDeliverTime == null) {
        break missingId;
      }

      id = R.id.tv_orderdetail_express_Name;
      TextView tvOrderdetailExpressName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderdetailExpressName == null) {
        break missingId;
      }

      id = R.id.tv_orderdetail_fee;
      TextView tvOrderdetailFee = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderdetailFee == null) {
        break missingId;
      }

      id = R.id.tv_orderdetail_order_buyer;
      TextView tvOrderdetailOrderBuyer = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderdetailOrderBuyer == null) {
        break missingId;
      }

      id = R.id.tv_orderdetail_orderNum;
      TextView tvOrderdetailOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderdetailOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_orderdetail_payType;
      TextView tvOrderdetailPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderdetailPayType == null) {
        break missingId;
      }

      id = R.id.tv_orderdetail_phone;
      TextView tvOrderdetailPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderdetailPhone == null) {
        break missingId;
      }

      id = R.id.tv_orderdetail_place;
      TextView tvOrderdetailPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderdetailPlace == null) {
        break missingId;
      }

      id = R.id.tv_orderdetail_receiver;
      TextView tvOrderdetailReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderdetailReceiver == null) {
        break missingId;
      }

      id = R.id.tv_orderdetail_totalFee;
      TextView tvOrderdetailTotalFee = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderdetailTotalFee == null) {
        break missingId;
      }

      id = R.id.tv_orderdetail_totalFeeLocation;
      TextView tvOrderdetailTotalFeeLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderdetailTotalFeeLocation == null) {
        break missingId;
      }

      id = R.id.tv_orderdetail_totalSum;
      TextView tvOrderdetailTotalSum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderdetailTotalSum == null) {
        break missingId;
      }

      id = R.id.tv_show_leave_message;
      TextView tvShowLeaveMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvShowLeaveMessage == null) {
        break missingId;
      }

      id = R.id.tv_transport_type;
      TextView tvTransportType = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportType == null) {
        break missingId;
      }

      // Any view class satisfies this lookup, since the target type is plain View; only absence
      // can make it fail.
      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Reached only when every lookup returned a non-null view. rootView is cast here, so a root
      // of any other class throws ClassCastException even when every child was found.
      return new ActivityPhoneMaintainUserOrderDetailBinding((ConstraintLayout) rootView,
          btAddressCopy, btAdminCopy, btCancel, btChange, btChangeHave, btCode, btnAftersaleDone,
          etCopy, etCopyPdf, groupBottom, imgOrderdetailBack, imgState, layoutMine, linear, llFp,
          llGone, llInfo, llMessageLeave, recyclerInfo, rlDeliveryType, rlLookAll,
          rlOrderdetailAddress, rlOrderdetailOrderBuyer, rlPayType, rlTagAll, rlTop, rlTop1,
          rlTransportType, rvOrderdetailList, svParent, tv1, tv2, tv3, tv5, tvAddress, tvAdmin,
          tvChatOrderDetail, tvFpContent, tvFpTt, tvItemFgMyorderBuy, tvItemFgMyorderCancel,
          tvItemFgMyorderDelete, tvItemFgMyorderGet, tvItemFgMyorderSee, tvLookAll, tvLookFp,
          tvOrderDetailTime, tvOrderType, tvOrderdetailAddress, tvOrderdetailDeliverLayOut,
          tvOrderdetailDeliverTime, tvOrderdetailExpressName, tvOrderdetailFee,
          tvOrderdetailOrderBuyer, tvOrderdetailOrderNum, tvOrderdetailPayType,
          tvOrderdetailPhone, tvOrderdetailPlace, tvOrderdetailReceiver, tvOrderdetailTotalFee,
          tvOrderdetailTotalFeeLocation, tvOrderdetailTotalSum, tvShowLeaveMessage,
          tvTransportType, viewBottom);
    }
    // Reached only through a break. getResourceName turns the int id into the resource's full name
    // in package:type/entry form, so for a missing img_state the message ends in id/img_state
    // rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a half-built binding. Binding
    // an unrelated tree fails here at once rather than later, at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
