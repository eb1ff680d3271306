/*
 * Binds the views of the activity_phone_maintain_repair_order_detail layout to typed fields on a
 * RelativeLayout root, following the same pattern as the pick-up binding. The inflate methods
 * create the layout and hand its root to bind, and bind can also be called directly on a root that
 * was inflated elsewhere. bind resolves thirty-five ids in a fixed order and builds the instance
 * only when every one of them resolves, so no field is ever null. The first id that does not
 * resolve ends the search and is reported through a NullPointerException. No binding is returned
 * in that case.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ActivityPhoneMaintainRepairOrderDetailBinding implements ViewBinding {
  /**
   * Root of the layout, typed as RelativeLayout because bind casts the received view to that
   * class; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cvRemark;

  @NonNull
  public final EditText etCopy;

  @NonNull
  public final EditText etToAddress;

  @NonNull
  public final EditText etToName;

  @NonNull
  public final EditText etToPhone;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final NestedScrollView nsParent;

  @NonNull
  public final RelativeLayout rlDeliveryType;

  @NonNull
  public final RelativeLayout rlLookAll;

  @NonNull
  public final RelativeLayout rlPickTime;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlTop1;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvExpressName;

  @NonNull
  public final TextView tvHopeTime;

  @NonNull
  public final TextView tvLogisticsNumber;

  @NonNull
  public final TextView tvLookAll;

  @NonNull
  public final TextView tvLookLogistics;

  @NonNull
  public final TextView tvOrderAction;

  @NonNull
  public final TextView tvOrderDetailTime;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvOrderdetailFee;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final EditText tvTo;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View v1;

  /**
   * Private so that only bind, after checking each view against null, can create an instance; it
   * just copies every reference into its field.
   */
  private ActivityPhoneMaintainRepairOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull CardView cvRemark, @NonNull EditText etCopy,
      @NonNull EditText etToAddress, @NonNull EditText etToName, @NonNull EditText etToPhone,
      @NonNull ImageView imgBack, @NonNull NestedScrollView nsParent,
      @NonNull RelativeLayout rlDeliveryType, @NonNull RelativeLayout rlLookAll,
      @NonNull RelativeLayout rlPickTime, @NonNull RelativeLayout rlTop,
      @NonNull RelativeLayout rlTop1, @NonNull RelativeLayout rlType, @NonNull RecyclerView rvList,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv9,
      @NonNull TextView tvCount, @NonNull TextView tvExpressName, @NonNull TextView tvHopeTime,
      @NonNull TextView tvLogisticsNumber, @NonNull TextView tvLookAll,
      @NonNull TextView tvLookLogistics, @NonNull TextView tvOrderAction,
      @NonNull TextView tvOrderDetailTime, @NonNull TextView tvOrderNum,
      @NonNull TextView tvOrderType, @NonNull TextView tvOrderdetailFee, @NonNull TextView tvPrice,
      @NonNull TextView tvRemark, @NonNull TextView tvTime, @NonNull EditText tvTo,
      @NonNull TextView tvType, @NonNull View v1) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cvRemark = cvRemark;
    this.etCopy = etCopy;
    this.etToAddress = etToAddress;
    this.etToName = etToName;
    this.etToPhone = etToPhone;
    this.imgBack = imgBack;
    this.nsParent = nsParent;
    this.rlDeliveryType = rlDeliveryType;
    this.rlLookAll = rlLookAll;
    this.rlPickTime = rlPickTime;
    this.rlTop = rlTop;
    this.rlTop1 = rlTop1;
    this.rlType = rlType;
    this.rvList = rvList;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv9 = tv9;
    this.tvCount = tvCount;
    this.tvExpressName = tvExpressName;
    this.tvHopeTime = tvHopeTime;
    this.tvLogisticsNumber = tvLogisticsNumber;
    this.tvLookAll = tvLookAll;
    this.tvLookLogistics = tvLookLogistics;
    this.tvOrderAction = tvOrderAction;
    this.tvOrderDetailTime = tvOrderDetailTime;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderType = tvOrderType;
    this.tvOrderdetailFee = tvOrderdetailFee;
    this.tvPrice = tvPrice;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
    this.tvTo = tvTo;
    this.tvType = tvType;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Gives back the very view bind was called with, so the caller attaches or shows the layout
    // through this object.
    return rootView;
  }

  @NonNull
  public static ActivityPhoneMaintainRepairOrderDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's own layout attributes get no
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneMaintainRepairOrderDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned root stays the layout's top view; the
    // parent, when given, only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_phone_maintain_repair_order_detail, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths run the same checks as a direct bind call; if bind throws, the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneMaintainRepairOrderDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported below.
    int id;
    // id is overwritten before each lookup, so after a break it holds the failing id. If both
    // rl_top and tv_price are absent, rl_top comes first in the order and is the only id named.
    missingId: {
      id = R.id.card_view;
      // findChildViewById returns null instead of throwing when no view below rootView carries the
      // id; each null check below depends on that.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cv_remark;
      CardView cvRemark = ViewBindings.findChildViewById(rootView, id);
      if (cvRemark == null) {
        break missingId;
      }

      id = R.id.et_copy;
      EditText etCopy = ViewBindings.findChildViewById(rootView, id);
      if (etCopy == null) {
        break missingId;
      }

      id = R.id.et_to_address;
      EditText etToAddress = ViewBindings.findChildViewById(rootView, id);
      if (etToAddress == null) {
        break missingId;
      }

      id = R.id.et_to_name;
      EditText etToName = ViewBindings.findChildViewById(rootView, id);
      if (etToName == null) {
        break missingId;
      }

      id = R.id.et_to_phone;
      EditText etToPhone = ViewBindings.findChildViewById(rootView, id);
      if (etToPhone == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // Views nested in this scroll view or in the cards are found too, because the search runs
      // through each child's own subtree rather than only the direct children of rootView.
      id = R.id.ns_parent;
      NestedScrollView nsParent = ViewBindings.findChildViewById(rootView, id);
      if (nsParent == null) {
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

      id = R.id.rl_pick_time;
      RelativeLayout rlPickTime = ViewBindings.findChildViewById(rootView, id);
      if (rlPickTime == null) {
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

      id = R.id.rl_type;
      RelativeLayout rlType = ViewBindings.findChildViewById(rootView, id);
      if (rlType == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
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

      id = R.id.tv_9;
      TextView tv9 = ViewBindings.findChildViewById(rootView, id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // The id keeps its capital N, so the layout must declare it with exactly this spelling.
      id = R.id.tv_express_Name;
      TextView tvExpressName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressName == null) {
        break missingId;
      }

      id = R.id.tv_hope_time;
      TextView tvHopeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHopeTime == null) {
        break missingId;
      }

      id = R.id.tv_logistics_number;
      TextView tvLogisticsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsNumber == null) {
        break missingId;
      }

      id = R.id.tv_look_all;
      TextView tvLookAll = ViewBindings.findChildViewById(rootView, id);
      if (tvLookAll == null) {
        break missingId;
      }

      id = R.id.tv_look_logistics;
      TextView tvLookLogistics = ViewBindings.findChildViewById(rootView, id);
      if (tvLookLogistics == null) {
        break missingId;
      }

      id = R.id.tv_order_action;
      TextView tvOrderAction = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAction == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_time;
      TextView tvOrderDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailTime == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_orderdetail_fee;
      TextView tvOrderdetailFee = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderdetailFee == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_to;
      // Held as an EditText even though it is named like the TextView fields. The declared type
      // drives the cast on assignment, so the view with id tv_to must be an EditText or
      // ClassCastException is thrown.
      EditText tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The id v_1 is used in the pick-up layout as well and resolves to the same integer. Each
      // bind searches only under its own root, so the two never pick up each other's view.
      id = R.id.v_1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // Reached only when all thirty-five lookups returned a view; a root that is not a
      // RelativeLayout fails this cast with ClassCastException.
      return new ActivityPhoneMaintainRepairOrderDetailBinding((RelativeLayout) rootView, cardView,
          cvRemark, etCopy, etToAddress, etToName, etToPhone, imgBack, nsParent, rlDeliveryType,
          rlLookAll, rlPickTime, rlTop, rlTop1, rlType, rvList, tv1, tv2, tv9, tvCount,
          tvExpressName, tvHopeTime, tvLogisticsNumber, tvLookAll, tvLookLogistics, tvOrderAction,
          tvOrderDetailTime, tvOrderNum, tvOrderType, tvOrderdetailFee, tvPrice, tvRemark, tvTime,
          tvTo, tvType, v1);
    }
    // getResourceName maps the integer id to its package:type/entry name, so the message
    // identifies the view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the id, so the caller gets no partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
