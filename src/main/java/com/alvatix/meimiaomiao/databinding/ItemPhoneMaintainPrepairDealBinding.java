/*
 * Wraps the views of the item_phone_maintain_prepair_deal layout, whose root is a RelativeLayout,
 * in one object with a typed field for each child view. Either inflate overload builds the view
 * tree, adds it to a parent if asked, and hands it to bind. bind looks up twenty child IDs in a
 * fixed order and calls the private constructor only when every lookup succeeds. If any ID is
 * absent, bind throws a NullPointerException naming that ID, so callers never receive a binding
 * with a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Every field is final and is set once by the private constructor, which is reached only from bind
 * after all twenty lookups have returned non-null views.
 */
public final class ItemPhoneMaintainPrepairDealBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etPhoneChooseProblem;

  @NonNull
  public final EditText etPhoneSerialNum;

  @NonNull
  public final EditText etTotalMoney;

  @NonNull
  public final ImageView imgInto;

  @NonNull
  public final ImageView imgPhonePic;

  @NonNull
  public final RecyclerView lvPhoneShowProblem;

  @NonNull
  public final RelativeLayout rlChooseMoney;

  @NonNull
  public final RelativeLayout rlPhoneProblem;

  @NonNull
  public final RelativeLayout rlTotalMoney;

  @NonNull
  public final SwitchButton sbPhoneSwitch;

  @NonNull
  public final TextView tvInfoNotRepair;

  @NonNull
  public final TextView tvPhone1;

  @NonNull
  public final TextView tvPhoneBrand;

  @NonNull
  public final TextView tvPhoneMoneyChoose;

  @NonNull
  public final TextView tvPhoneMoneyType;

  @NonNull
  public final TextView tvPhoneName;

  @NonNull
  public final TextView tvPhoneProblem;

  @NonNull
  public final TextView tvPhoneSerialNum;

  @NonNull
  public final TextView tvPhoneType;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Private, so bind is the only way to create an instance; the arguments are stored without
   * checks because bind has already proved each one non-null.
   */
  private ItemPhoneMaintainPrepairDealBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etPhoneChooseProblem, @NonNull EditText etPhoneSerialNum,
      @NonNull EditText etTotalMoney, @NonNull ImageView imgInto, @NonNull ImageView imgPhonePic,
      @NonNull RecyclerView lvPhoneShowProblem, @NonNull RelativeLayout rlChooseMoney,
      @NonNull RelativeLayout rlPhoneProblem, @NonNull RelativeLayout rlTotalMoney,
      @NonNull SwitchButton sbPhoneSwitch, @NonNull TextView tvInfoNotRepair,
      @NonNull TextView tvPhone1, @NonNull TextView tvPhoneBrand, @NonNull TextView tvPhoneMoneyChoose,
      @NonNull TextView tvPhoneMoneyType, @NonNull TextView tvPhoneName,
      @NonNull TextView tvPhoneProblem, @NonNull TextView tvPhoneSerialNum,
      @NonNull TextView tvPhoneType, @NonNull TextView tvTotalMoney) {
    this.rootView = rootView;
    this.etPhoneChooseProblem = etPhoneChooseProblem;
    this.etPhoneSerialNum = etPhoneSerialNum;
    this.etTotalMoney = etTotalMoney;
    this.imgInto = imgInto;
    this.imgPhonePic = imgPhonePic;
    this.lvPhoneShowProblem = lvPhoneShowProblem;
    this.rlChooseMoney = rlChooseMoney;
    this.rlPhoneProblem = rlPhoneProblem;
    this.rlTotalMoney = rlTotalMoney;
    this.sbPhoneSwitch = sbPhoneSwitch;
    this.tvInfoNotRepair = tvInfoNotRepair;
    this.tvPhone1 = tvPhone1;
    this.tvPhoneBrand = tvPhoneBrand;
    this.tvPhoneMoneyChoose = tvPhoneMoneyChoose;
    this.tvPhoneMoneyType = tvPhoneMoneyType;
    this.tvPhoneName = tvPhoneName;
    this.tvPhoneProblem = tvPhoneProblem;
    this.tvPhoneSerialNum = tvPhoneSerialNum;
    this.tvPhoneType = tvPhoneType;
    this.tvTotalMoney = tvTotalMoney;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is inflated without layout params from a container, and the
   * caller must add it to a view hierarchy itself.
   */
  @NonNull
  public static ItemPhoneMaintainPrepairDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhoneMaintainPrepairDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent; parent is still passed so the root's layout attributes can be resolved against it.
    // Attaching is done by the next line, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_phone_maintain_prepair_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoneMaintainPrepairDealBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it still names the view that was not
    // found, which the error message after the block relies on.
    int id;
    // Labelled block: any failed lookup breaks out past the return to the throw below, so the
    // method has a single failure exit.
    missingId: {
      // Lookups run in this order and stop at the first miss, so if both et_total_money and
      // img_into were absent the message would name et_total_money only.
      id = R.id.et_phone_choose_problem;
      EditText etPhoneChooseProblem = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneChooseProblem == null) {
        break missingId;
      }

      id = R.id.et_phone_serial_num;
      EditText etPhoneSerialNum = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneSerialNum == null) {
        break missingId;
      }

      id = R.id.et_total_money;
      EditText etTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (etTotalMoney == null) {
        break missingId;
      }

      id = R.id.img_into;
      ImageView imgInto = ViewBindings.findChildViewById(rootView, id);
      if (imgInto == null) {
        break missingId;
      }

      id = R.id.img_phone_pic;
      ImageView imgPhonePic = ViewBindings.findChildViewById(rootView, id);
      if (imgPhonePic == null) {
        break missingId;
      }

      id = R.id.lv_phone_show_problem;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view of another class under this ID fails here with a ClassCastException rather than the
      // missing-ID error.
      RecyclerView lvPhoneShowProblem = ViewBindings.findChildViewById(rootView, id);
      if (lvPhoneShowProblem == null) {
        break missingId;
      }

      id = R.id.rl_choose_money;
      RelativeLayout rlChooseMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseMoney == null) {
        break missingId;
      }

      id = R.id.rl_phone_problem;
      RelativeLayout rlPhoneProblem = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoneProblem == null) {
        break missingId;
      }

      id = R.id.rl_total_money;
      RelativeLayout rlTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalMoney == null) {
        break missingId;
      }

      id = R.id.sb_phone_switch;
      // SwitchButton comes from a third-party library; the same ID and type check applies to it as
      // to the platform widgets.
      SwitchButton sbPhoneSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sbPhoneSwitch == null) {
        break missingId;
      }

      id = R.id.tv_info_not_repair;
      TextView tvInfoNotRepair = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoNotRepair == null) {
        break missingId;
      }

      id = R.id.tv_phone_1;
      TextView tvPhone1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone1 == null) {
        break missingId;
      }

      id = R.id.tv_phone_brand;
      TextView tvPhoneBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneBrand == null) {
        break missingId;
      }

      id = R.id.tv_phone_money_choose;
      TextView tvPhoneMoneyChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneMoneyChoose == null) {
        break missingId;
      }

      id = R.id.tv_phone_money_type;
      TextView tvPhoneMoneyType = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneMoneyType == null) {
        break missingId;
      }

      id = R.id.tv_phone_name;
      TextView tvPhoneName = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneName == null) {
        break missingId;
      }

      id = R.id.tv_phone_problem;
      TextView tvPhoneProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneProblem == null) {
        break missingId;
      }

      id = R.id.tv_phone_serial_num;
      TextView tvPhoneSerialNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneSerialNum == null) {
        break missingId;
      }

      id = R.id.tv_phone_type;
      TextView tvPhoneType = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneType == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // The root is cast rather than looked up by ID, so bind requires a RelativeLayout root and
      // throws ClassCastException for any other.
      return new ItemPhoneMaintainPrepairDealBinding((RelativeLayout) rootView,
          etPhoneChooseProblem, etPhoneSerialNum, etTotalMoney, imgInto, imgPhonePic,
          lvPhoneShowProblem, rlChooseMoney, rlPhoneProblem, rlTotalMoney, sbPhoneSwitch,
          tvInfoNotRepair, tvPhone1, tvPhoneBrand, tvPhoneMoneyChoose, tvPhoneMoneyType,
          tvPhoneName, tvPhoneProblem, tvPhoneSerialNum, tvPhoneType, tvTotalMoney);
    }
    // getResourceName turns the numeric ID into a name of the form package:type/entry, and throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so inflate and bind declare nothing; a layout that lacks
    // one of the views fails at bind time rather than at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
