/*
 * Binds the activity_order_detaill layout to a holder object with one final field per required
 * child view. inflate builds the view tree from that layout without attaching it, optionally adds
 * it to a parent, then passes the root to bind. bind looks up every child id in a fixed order and
 * either hands all of them to the private constructor or throws, naming the first id it could not
 * find. The resulting object keeps the root ConstraintLayout for getRoot, so callers reach the
 * screen's buttons, texts, lists and toolbar through fields rather than repeated id lookups. Each
 * bind call performs its own lookups and yields a new instance.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

import com.google.android.material.button.MaterialButton;
import com.alvatix.meimiaomiao.R;

/**
 * Instances exist only through bind, so a caller holding one knows every field was found; there is
 * no partial binding for a layout that lacks some of these ids.
 */
public final class ActivityOrderDetaillBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind casts the root it receives to ConstraintLayout,
   * so the layout's top element must be that class or bind fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed MaterialButton, unlike btn1 to btn6, which are TextView; bind assigns the looked-up view
   * to this type, so a layout element of another class with this id fails with ClassCastException
   * instead of the missing-view error.
   */
  @NonNull
  public final MaterialButton btOne;

  @NonNull
  public final MaterialButton btTwo;

  /**
   * Declared as TextView, so any TextView subclass in the layout, including a plain Button,
   * satisfies it; the same holds for btn2 to btn6.
   */
  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView btn3;

  @NonNull
  public final TextView btn4;

  @NonNull
  public final TextView btn5;

  @NonNull
  public final TextView btn6;

  @NonNull
  public final FrameLayout frameOrderBottom;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final LinearLayout linearActivityDetailOrderPresellShareLayout;

  @NonNull
  public final LinearLayout linearOrderDetaillPreLayout;

  @NonNull
  public final RelativeLayout llBottom;

  /**
   * Two separate RecyclerView fields, recycler and recyclerInfo, each bound from its own id;
   * neither gets an adapter or layout manager in this class.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerInfo;

  @NonNull
  public final RelativeLayout rlDiscount;

  /**
   * Typed LinearLayout while the neighbouring rl fields are RelativeLayout; the field type must
   * match the layout element's class, since bind casts the found view to it.
   */
  @NonNull
  public final LinearLayout rlMsg;

  @NonNull
  public final RelativeLayout rlOrderDetaillDiscount;

  /**
   * A TextView, not a container like the RelativeLayout fields around it, so text is set on it
   * directly.
   */
  @NonNull
  public final TextView rlOrderDetaillDiscountNum;

  @NonNull
  public final RelativeLayout rlOrderDetaillEarnest;

  @NonNull
  public final RelativeLayout rlOrderDetaillFinalMoney;

  /**
   * The androidx.appcompat Toolbar, which is not a subclass of the platform
   * android.widget.Toolbar; a platform toolbar under this id would fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvActivityDetailOrderPresellBalanceTime;

  @NonNull
  public final TextView tvActivityDetailOrderPresellShareBt;

  @NonNull
  public final TextView tvActivityDetailOrderPresellShareTxt;

  @NonNull
  public final TextView tvOrderBottom;

  @NonNull
  public final TextView tvOrderDetaillEarnest1;

  @NonNull
  public final TextView tvOrderDetaillEarnestNum;

  @NonNull
  public final TextView tvOrderDetaillEarnestState;

  @NonNull
  public final TextView tvOrderDetaillFinalMoney2;

  @NonNull
  public final TextView tvOrderDetaillFinalMoneyNum;

  @NonNull
  public final TextView tvOrderDetaillFinalMoneyState;

  @NonNull
  public final TextView tvOrderDetaillPayTitle;

  @NonNull
  public final TextView txtDiscountTotal;

  @NonNull
  public final TextView txtExpire;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtOriginalTotal;

  @NonNull
  public final TextView txtPostageTotal;

  @NonNull
  public final TextView txtReceiverAddress;

  @NonNull
  public final TextView txtReceiverPhone;

  @NonNull
  public final TextView txtReciver;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTotal;

  /**
   * Only stores references; all checking happens in bind before this runs, so each parameter is
   * non-null by the time it arrives.
   */
  private ActivityOrderDetaillBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btOne, @NonNull MaterialButton btTwo, @NonNull TextView btn1,
      @NonNull TextView btn2, @NonNull TextView btn3, @NonNull TextView btn4,
      @NonNull TextView btn5, @NonNull TextView btn6, @NonNull FrameLayout frameOrderBottom,
      @NonNull ImageView imgStatus,
      @NonNull LinearLayout linearActivityDetailOrderPresellShareLayout,
      @NonNull LinearLayout linearOrderDetaillPreLayout, @NonNull RelativeLayout llBottom,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerInfo,
      @NonNull RelativeLayout rlDiscount, @NonNull LinearLayout rlMsg,
      @NonNull RelativeLayout rlOrderDetaillDiscount, @NonNull TextView rlOrderDetaillDiscountNum,
      @NonNull RelativeLayout rlOrderDetaillEarnest,
      @NonNull RelativeLayout rlOrderDetaillFinalMoney, @NonNull Toolbar toolbar,
      @NonNull TextView tvActivityDetailOrderPresellBalanceTime,
      @NonNull TextView tvActivityDetailOrderPresellShareBt,
      @NonNull TextView tvActivityDetailOrderPresellShareTxt, @NonNull TextView tvOrderBottom,
      @NonNull TextView tvOrderDetaillEarnest1, @NonNull TextView tvOrderDetaillEarnestNum,
      @NonNull TextView tvOrderDetaillEarnestState, @NonNull TextView tvOrderDetaillFinalMoney2,
      @NonNull TextView tvOrderDetaillFinalMoneyNum,
      @NonNull TextView tvOrderDetaillFinalMoneyState, @NonNull TextView tvOrderDetaillPayTitle,
      @NonNull TextView txtDiscountTotal, @NonNull TextView txtExpire, @NonNull TextView txtMsg,
      @NonNull TextView txtOriginalTotal, @NonNull TextView txtPostageTotal,
      @NonNull TextView txtReceiverAddress, @NonNull TextView txtReceiverPhone,
      @NonNull TextView txtReciver, @NonNull TextView txtStatus, @NonNull TextView txtTotal) {
    this.rootView = rootView;
    this.btOne = btOne;
    this.btTwo = btTwo;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.frameOrderBottom = frameOrderBottom;
    this.imgStatus = imgStatus;
    this.linearActivityDetailOrderPresellShareLayout = linearActivityDetailOrderPresellShareLayout;
    this.linearOrderDetaillPreLayout = linearOrderDetaillPreLayout;
    this.llBottom = llBottom;
    this.recycler = recycler;
    this.recyclerInfo = recyclerInfo;
    this.rlDiscount = rlDiscount;
    this.rlMsg = rlMsg;
    this.rlOrderDetaillDiscount = rlOrderDetaillDiscount;
    this.rlOrderDetaillDiscountNum = rlOrderDetaillDiscountNum;
    this.rlOrderDetaillEarnest = rlOrderDetaillEarnest;
    this.rlOrderDetaillFinalMoney = rlOrderDetaillFinalMoney;
    this.toolbar = toolbar;
    this.tvActivityDetailOrderPresellBalanceTime = tvActivityDetailOrderPresellBalanceTime;
    this.tvActivityDetailOrderPresellShareBt = tvActivityDetailOrderPresellShareBt;
    this.tvActivityDetailOrderPresellShareTxt = tvActivityDetailOrderPresellShareTxt;
    this.tvOrderBottom = tvOrderBottom;
    this.tvOrderDetaillEarnest1 = tvOrderDetaillEarnest1;
    this.tvOrderDetaillEarnestNum = tvOrderDetaillEarnestNum;
    this.tvOrderDetaillEarnestState = tvOrderDetaillEarnestState;
    this.tvOrderDetaillFinalMoney2 = tvOrderDetaillFinalMoney2;
    this.tvOrderDetaillFinalMoneyNum = tvOrderDetaillFinalMoneyNum;
    this.tvOrderDetaillFinalMoneyState = tvOrderDetaillFinalMoneyState;
    this.tvOrderDetaillPayTitle = tvOrderDetaillPayTitle;
    this.txtDiscountTotal = txtDiscountTotal;
    this.txtExpire = txtExpire;
    this.txtMsg = txtMsg;
    this.txtOriginalTotal = txtOriginalTotal;
    this.txtPostageTotal = txtPostageTotal;
    this.txtReceiverAddress = txtReceiverAddress;
    this.txtReceiverPhone = txtReceiverPhone;
    this.txtReciver = txtReciver;
    this.txtStatus = txtStatus;
    this.txtTotal = txtTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach; with no parent the inflater cannot build
   * LayoutParams for the root element, so its layout_ attributes are dropped and whoever attaches
   * the root supplies its own params.
   */
  @NonNull
  public static ActivityOrderDetaillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetaillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent;
    // with true it would return parent, and bind would then search and cast the wrong view. The
    // parent still matters here, as it supplies LayoutParams for the root element.
    View root = inflater.inflate(R.layout.activity_order_detaill, parent, false);
    // Attaching happens after inflation so the returned root stays the layout's; passing true with
    // a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached, so an attached binding and a detached one
    // behave the same apart from having a parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, such as a tree inflated elsewhere. The
   * lookups run in the order below, so when several ids are missing only the first one in this
   * order is reported; with bt_one and txt_total both absent, the message names bt_one.
   */
  @NonNull
  public static ActivityOrderDetaillBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id kept for the error message.
    int id;
    // The labeled block has one normal exit, the return at its end; every break skips that return
    // and falls through to the error code after the block, carrying whichever id was last
    // assigned.
    missingId: {
      id = R.id.bt_one;
      // findChildViewById searches the views below rootView and returns null when none has the id;
      // the generic result is cast to the local's type on assignment, so a match of the wrong
      // class throws here, before the null check.
      MaterialButton btOne = ViewBindings.findChildViewById(rootView, id);
      if (btOne == null) {
        break missingId;
      }

      id = R.id.bt_two;
      MaterialButton btTwo = ViewBindings.findChildViewById(rootView, id);
      if (btTwo == null) {
        break missingId;
      }

      id = R.id.btn_1;
      TextView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      TextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn_3;
      TextView btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn_4;
      TextView btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn_5;
      TextView btn5 = ViewBindings.findChildViewById(rootView, id);
      if (btn5 == null) {
        break missingId;
      }

      id = R.id.btn_6;
      TextView btn6 = ViewBindings.findChildViewById(rootView, id);
      if (btn6 == null) {
        break missingId;
      }

      id = R.id.frame_order_bottom;
      FrameLayout frameOrderBottom = ViewBindings.findChildViewById(rootView, id);
      if (frameOrderBottom == null) {
        break missingId;
      }

      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.linear_activity_detail_order_presell_share_layout;
      LinearLayout linearActivityDetailOrderPresellShareLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (linearActivityDetailOrderPresellShareLayout == null) {
        break missingId;
      }

      id = R.id.linear_order_detaill_pre_layout;
      LinearLayout linearOrderDetaillPreLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearOrderDetaillPreLayout == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      RelativeLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_info;
      RecyclerView recyclerInfo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerInfo == null) {
        break missingId;
      }

      id = R.id.rl_discount;
      RelativeLayout rlDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rlDiscount == null) {
        break missingId;
      }

      id = R.id.rl_msg;
      LinearLayout rlMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlMsg == null) {
        break missingId;
      }

      id = R.id.rl_order_detaill_discount;
      RelativeLayout rlOrderDetaillDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderDetaillDiscount == null) {
        break missingId;
      }

      id = R.id.rl_order_detaill_discount_num;
      TextView rlOrderDetaillDiscountNum = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderDetaillDiscountNum == null) {
        break missingId;
      }

      id = R.id.rl_order_detaill_earnest;
      RelativeLayout rlOrderDetaillEarnest = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderDetaillEarnest == null) {
        break missingId;
      }

      id = R.id.rl_order_detaill_final_money;
      RelativeLayout rlOrderDetaillFinalMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderDetaillFinalMoney == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_activity_detail_order_presell_balance_time;
      TextView tvActivityDetailOrderPresellBalanceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityDetailOrderPresellBalanceTime == null) {
        break missingId;
      }

      id = R.id.tv_activity_detail_order_presell_share_bt;
      TextView tvActivityDetailOrderPresellShareBt = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityDetailOrderPresellShareBt == null) {
        break missingId;
      }

      id = R.id.tv_activity_detail_order_presell_share_txt;
      TextView tvActivityDetailOrderPresellShareTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityDetailOrderPresellShareTxt == null) {
        break missingId;
      }

      id = R.id.tv_order_bottom;
      TextView tvOrderBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderBottom == null) {
        break missingId;
      }

      id = R.id.tv_order_detaill_earnest_1;
      TextView tvOrderDetaillEarnest1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetaillEarnest1 == null) {
        break missingId;
      }

      id = R.id.tv_order_detaill_earnest_num;
      TextView tvOrderDetaillEarnestNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetaillEarnestNum == null) {
        break missingId;
      }

      id = R.id.tv_order_detaill_earnest_state;
      TextView tvOrderDetaillEarnestState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetaillEarnestState == null) {
        break missingId;
      }

      id = R.id.tv_order_detaill_final_money_2;
      TextView tvOrderDetaillFinalMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetaillFinalMoney2 == null) {
        break missingId;
      }

      id = R.id.tv_order_detaill_final_money_num;
      TextView tvOrderDetaillFinalMoneyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetaillFinalMoneyNum == null) {
        break missingId;
      }

      id = R.id.tv_order_detaill_final_money_state;
      TextView tvOrderDetaillFinalMoneyState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetaillFinalMoneyState == null) {
        break missingId;
      }

      id = R.id.tv_order_detaill_pay_title;
      TextView tvOrderDetaillPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetaillPayTitle == null) {
        break missingId;
      }

      id = R.id.txt_discount_total;
      TextView txtDiscountTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountTotal == null) {
        break missingId;
      }

      id = R.id.txt_expire;
      TextView txtExpire = ViewBindings.findChildViewById(rootView, id);
      if (txtExpire == null) {
        break missingId;
      }

      id = R.id.txt_msg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txt_original_total;
      TextView txtOriginalTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtOriginalTotal == null) {
        break missingId;
      }

      id = R.id.txt_postage_total;
      TextView txtPostageTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtPostageTotal == null) {
        break missingId;
      }

      id = R.id.txt_receiver_address;
      TextView txtReceiverAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtReceiverAddress == null) {
        break missingId;
      }

      id = R.id.txt_receiver_phone;
      TextView txtReceiverPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtReceiverPhone == null) {
        break missingId;
      }

      id = R.id.txt_reciver;
      TextView txtReciver = ViewBindings.findChildViewById(rootView, id);
      if (txtReciver == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txt_total;
      TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The arguments are positional and most share the
      // TextView type, so swapping two of them compiles yet wires the wrong view to a field; their
      // order must track the constructor's parameter list. The root cast happens last, so a wrong
      // root class surfaces only after all children are found.
      return new ActivityOrderDetaillBinding((ConstraintLayout) rootView, btOne, btTwo, btn1, btn2,
          btn3, btn4, btn5, btn6, frameOrderBottom, imgStatus,
          linearActivityDetailOrderPresellShareLayout, linearOrderDetaillPreLayout, llBottom,
          recycler, recyclerInfo, rlDiscount, rlMsg, rlOrderDetaillDiscount,
          rlOrderDetaillDiscountNum, rlOrderDetaillEarnest, rlOrderDetaillFinalMoney, toolbar,
          tvActivityDetailOrderPresellBalanceTime, tvActivityDetailOrderPresellShareBt,
          tvActivityDetailOrderPresellShareTxt, tvOrderBottom, tvOrderDetaillEarnest1,
          tvOrderDetaillEarnestNum, tvOrderDetaillEarnestState, tvOrderDetaillFinalMoney2,
          tvOrderDetaillFinalMoneyNum, tvOrderDetaillFinalMoneyState, tvOrderDetaillPayTitle,
          txtDiscountTotal, txtExpire, txtMsg, txtOriginalTotal, txtPostageTotal, txtReceiverAddress,
          txtReceiverPhone, txtReciver, txtStatus, txtTotal);
    }
    // getResourceName turns the numeric id into its package:type/entry form for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying the id name, for example Missing required view
    // with ID: <package>:id/bt_one, so callers that want to recover must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
