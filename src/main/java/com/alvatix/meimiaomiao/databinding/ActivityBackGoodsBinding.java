/*
 * Inflates R.layout.activity_back_goods, or binds a view already inflated from it, and exposes its
 * LinearLayout root and thirty-six child views, among them four EditTexts, four
 * MaterialRadioButtons, five RelativeLayouts and a RecyclerView, as final public fields. Both
 * inflate overloads hand the new root to bind, which looks up every child by id in the same order
 * as the constructor's parameters and builds the object only when all are found. The first child
 * not found stops binding with a NullPointerException naming its resource, so any instance that is
 * returned has every field set and non-null.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.alvatix.meimiaomiao.R;

public final class ActivityBackGoodsBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; the LinearLayout cast in bind is what lets that method
   * promise the concrete type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field here, assigned once in the constructor and final, so the same
   * view object is returned for the life of the binding; callers read the fields directly.
   */
  @NonNull
  public final MaterialCheckBox checkbox;

  /**
   * The four EditText fields are references to live views, so reading their text gives what is
   * shown at that moment, not anything captured when bind ran.
   */
  @NonNull
  public final EditText etBankBranch;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etBankNumber;

  @NonNull
  public final EditText etQuitInfo;

  @NonNull
  public final FrameLayout framePoints;

  @NonNull
  public final ImageView imgOrderdetailBack;

  /**
   * Typed as AppCompatImageButton, so the layout's iv_button must be that class or a subclass;
   * anything else makes bind throw ClassCastException at its lookup.
   */
  @NonNull
  public final AppCompatImageButton ivButton;

  @NonNull
  public final LinearLayout llBank;

  /**
   * llPickup and llReturns are LinearLayoutCompat while llBank is a plain LinearLayout; each field
   * type follows the class the layout gives that id, and changing only one side breaks bind.
   */
  @NonNull
  public final LinearLayoutCompat llPickup;

  @NonNull
  public final LinearLayoutCompat llReturns;

  /**
   * The four radio buttons are separate fields; nothing in this class groups them or tracks which
   * one is checked.
   */
  @NonNull
  public final MaterialRadioButton rbModeOne;

  @NonNull
  public final MaterialRadioButton rbModeTwo;

  @NonNull
  public final MaterialRadioButton rbTimeOne;

  @NonNull
  public final MaterialRadioButton rbTimeTwo;

  @NonNull
  public final RelativeLayout rlChooseBank;

  @NonNull
  public final RelativeLayout rlDetail;

  @NonNull
  public final RelativeLayout rlQuitReasons;

  @NonNull
  public final RelativeLayout rlQuitType;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Bound as found, with no adapter or layout manager set by this class.
   */
  @NonNull
  public final RecyclerView rvBackGoods;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBackMoney;

  @NonNull
  public final TextView tvBackTitle;

  @NonNull
  public final TextView tvBankType;

  @NonNull
  public final MaterialButton tvCommitRequest;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final MaterialTextView tvFree;

  @NonNull
  public final TextView tvNameBackInfo;

  @NonNull
  public final TextView tvNameBackMoney;

  @NonNull
  public final TextView tvNameBackReason;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvQuitReasons;

  @NonNull
  public final TextView tvQuitType;

  @NonNull
  public final TextView tvReceiver;

  @NonNull
  public final TextView tvReturnsTip;

  /**
   * Private and called only from bind. Parameter order must match the argument order there
   * exactly: many neighbours share a type, such as the thirteen TextView and five RelativeLayout
   * parameters, so swapping two of them still compiles but puts the wrong view in a field.
   */
  private ActivityBackGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCheckBox checkbox, @NonNull EditText etBankBranch,
      @NonNull EditText etBankName, @NonNull EditText etBankNumber, @NonNull EditText etQuitInfo,
      @NonNull FrameLayout framePoints, @NonNull ImageView imgOrderdetailBack,
      @NonNull AppCompatImageButton ivButton, @NonNull LinearLayout llBank,
      @NonNull LinearLayoutCompat llPickup, @NonNull LinearLayoutCompat llReturns,
      @NonNull MaterialRadioButton rbModeOne, @NonNull MaterialRadioButton rbModeTwo,
      @NonNull MaterialRadioButton rbTimeOne, @NonNull MaterialRadioButton rbTimeTwo,
      @NonNull RelativeLayout rlChooseBank, @NonNull RelativeLayout rlDetail,
      @NonNull RelativeLayout rlQuitReasons, @NonNull RelativeLayout rlQuitType,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvBackGoods,
      @NonNull TextView tvAddress, @NonNull TextView tvBackMoney, @NonNull TextView tvBackTitle,
      @NonNull TextView tvBankType, @NonNull MaterialButton tvCommitRequest,
      @NonNull TextView tvCount, @NonNull MaterialTextView tvFree, @NonNull TextView tvNameBackInfo,
      @NonNull TextView tvNameBackMoney, @NonNull TextView tvNameBackReason,
      @NonNull TextView tvPoints, @NonNull TextView tvQuitReasons, @NonNull TextView tvQuitType,
      @NonNull TextView tvReceiver, @NonNull TextView tvReturnsTip) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.etBankBranch = etBankBranch;
    this.etBankName = etBankName;
    this.etBankNumber = etBankNumber;
    this.etQuitInfo = etQuitInfo;
    this.framePoints = framePoints;
    this.imgOrderdetailBack = imgOrderdetailBack;
    this.ivButton = ivButton;
    this.llBank = llBank;
    this.llPickup = llPickup;
    this.llReturns = llReturns;
    this.rbModeOne = rbModeOne;
    this.rbModeTwo = rbModeTwo;
    this.rbTimeOne = rbTimeOne;
    this.rbTimeTwo = rbTimeTwo;
    this.rlChooseBank = rlChooseBank;
    this.rlDetail = rlDetail;
    this.rlQuitReasons = rlQuitReasons;
    this.rlQuitType = rlQuitType;
    this.rlTitle = rlTitle;
    this.rvBackGoods = rvBackGoods;
    this.tvAddress = tvAddress;
    this.tvBackMoney = tvBackMoney;
    this.tvBackTitle = tvBackTitle;
    this.tvBankType = tvBankType;
    this.tvCommitRequest = tvCommitRequest;
    this.tvCount = tvCount;
    this.tvFree = tvFree;
    this.tvNameBackInfo = tvNameBackInfo;
    this.tvNameBackMoney = tvNameBackMoney;
    this.tvNameBackReason = tvNameBackReason;
    this.tvPoints = tvPoints;
    this.tvQuitReasons = tvQuitReasons;
    this.tvQuitType = tvQuitType;
    this.tvReceiver = tvReceiver;
    this.tvReturnsTip = tvReturnsTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the very view given to bind, so repeated calls yield one instance.
    return rootView;
  }

  @NonNull
  public static ActivityBackGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root's layout params are not
    // resolved against any container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so inflate returns the layout's own root, which bind must receive;
    // passing true would return parent instead.
    View root = inflater.inflate(R.layout.activity_back_goods, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, after the
    // layout has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.checkbox;
      // findChildViewById searches the children of rootView and their descendants, then casts to
      // the declared type; a checkbox view of another class throws ClassCastException here instead
      // of the missing-view error.
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.et_bank_branch;
      EditText etBankBranch = ViewBindings.findChildViewById(rootView, id);
      if (etBankBranch == null) {
        break missingId;
      }

      id = R.id.et_bank_name;
      EditText etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.et_bank_number;
      EditText etBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (etBankNumber == null) {
        break missingId;
      }

      id = R.id.et_quit_info;
      EditText etQuitInfo = ViewBindings.findChildViewById(rootView, id);
      if (etQuitInfo == null) {
        break missingId;
      }

      id = R.id.frame_points;
      FrameLayout framePoints = ViewBindings.findChildViewById(rootView, id);
      if (framePoints == null) {
        break missingId;
      }

      id = R.id.img_orderdetail_back;
      ImageView imgOrderdetailBack = ViewBindings.findChildViewById(rootView, id);
      if (imgOrderdetailBack == null) {
        break missingId;
      }

      id = R.id.iv_button;
      AppCompatImageButton ivButton = ViewBindings.findChildViewById(rootView, id);
      if (ivButton == null) {
        break missingId;
      }

      id = R.id.ll_bank;
      LinearLayout llBank = ViewBindings.findChildViewById(rootView, id);
      if (llBank == null) {
        break missingId;
      }

      id = R.id.ll_pickup;
      LinearLayoutCompat llPickup = ViewBindings.findChildViewById(rootView, id);
      if (llPickup == null) {
        break missingId;
      }

      id = R.id.ll_returns;
      LinearLayoutCompat llReturns = ViewBindings.findChildViewById(rootView, id);
      if (llReturns == null) {
        break missingId;
      }

      id = R.id.rb_mode_one;
      MaterialRadioButton rbModeOne = ViewBindings.findChildViewById(rootView, id);
      if (rbModeOne == null) {
        break missingId;
      }

      id = R.id.rb_mode_two;
      MaterialRadioButton rbModeTwo = ViewBindings.findChildViewById(rootView, id);
      if (rbModeTwo == null) {
        break missingId;
      }

      id = R.id.rb_time_one;
      MaterialRadioButton rbTimeOne = ViewBindings.findChildViewById(rootView, id);
      if (rbTimeOne == null) {
        break missingId;
      }

      id = R.id.rb_time_two;
      MaterialRadioButton rbTimeTwo = ViewBindings.findChildViewById(rootView, id);
      if (rbTimeTwo == null) {
        break missingId;
      }

      // The five RelativeLayout lookups follow; like the rest, a missing one stops binding before
      // any later id is checked.
      id = R.id.rl_choose_bank;
      RelativeLayout rlChooseBank = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseBank == null) {
        break missingId;
      }

      id = R.id.rl_detail;
      RelativeLayout rlDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlDetail == null) {
        break missingId;
      }

      id = R.id.rl_quit_reasons;
      RelativeLayout rlQuitReasons = ViewBindings.findChildViewById(rootView, id);
      if (rlQuitReasons == null) {
        break missingId;
      }

      id = R.id.rl_quit_type;
      RelativeLayout rlQuitType = ViewBindings.findChildViewById(rootView, id);
      if (rlQuitType == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_back_goods;
      RecyclerView rvBackGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvBackGoods == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_back_money;
      TextView tvBackMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBackMoney == null) {
        break missingId;
      }

      id = R.id.tv_back_title;
      TextView tvBackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBackTitle == null) {
        break missingId;
      }

      id = R.id.tv_bank_type;
      TextView tvBankType = ViewBindings.findChildViewById(rootView, id);
      if (tvBankType == null) {
        break missingId;
      }

      // The layout must declare tv_commit_request as a MaterialButton or subclass for this
      // assignment to succeed.
      id = R.id.tv_commit_request;
      MaterialButton tvCommitRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitRequest == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_free;
      MaterialTextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_name_back_info;
      TextView tvNameBackInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvNameBackInfo == null) {
        break missingId;
      }

      id = R.id.tv_name_back_money;
      TextView tvNameBackMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvNameBackMoney == null) {
        break missingId;
      }

      id = R.id.tv_name_back_reason;
      TextView tvNameBackReason = ViewBindings.findChildViewById(rootView, id);
      if (tvNameBackReason == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_quit_reasons;
      TextView tvQuitReasons = ViewBindings.findChildViewById(rootView, id);
      if (tvQuitReasons == null) {
        break missingId;
      }

      id = R.id.tv_quit_type;
      TextView tvQuitType = ViewBindings.findChildViewById(rootView, id);
      if (tvQuitType == null) {
        break missingId;
      }

      id = R.id.tv_receiver;
      TextView tvReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiver == null) {
        break missingId;
      }

      id = R.id.tv_returns_tip;
      // Last lookup; getting past it means every one of the thirty-six ids resolved.
      TextView tvReturnsTip = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnsTip == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root that is not a LinearLayout fails
      // here with ClassCastException even though every child was found.
      return new ActivityBackGoodsBinding((LinearLayout) rootView, checkbox, etBankBranch,
          etBankName, etBankNumber, etQuitInfo, framePoints, imgOrderdetailBack, ivButton, llBank,
          llPickup, llReturns, rbModeOne, rbModeTwo, rbTimeOne, rbTimeTwo, rlChooseBank, rlDetail,
          rlQuitReasons, rlQuitType, rlTitle, rvBackGoods, tvAddress, tvBackMoney, tvBackTitle,
          tvBankType, tvCommitRequest, tvCount, tvFree, tvNameBackInfo, tvNameBackMoney,
          tvNameBackReason, tvPoints, tvQuitReasons, tvQuitType, tvReceiver, tvReturnsTip);
    }
    // getResourceName maps the int id back to its resource name for the message. Only the first
    // gap is reported: if tv_points and tv_receiver were both absent, the message names tv_points,
    // which is looked up earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
