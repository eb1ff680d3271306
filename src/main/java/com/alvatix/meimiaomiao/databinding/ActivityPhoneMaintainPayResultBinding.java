/*
 * Inflates or wraps the payment-result layout and resolves nine child views into final fields of
 * one holder. inflate runs the layout inflater and hands the root to bind. bind checks each id in
 * a fixed order, returning a holder with the root cast to LinearLayout when all are present, or
 * throwing a NullPointerException that names the first missing id. The ids tv_back_home and
 * tv_look_order also appear in the order-info holder, but each holder looks them up only under its
 * own root.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ActivityPhoneMaintainPayResultBinding implements ViewBinding {
  /**
   * Root returned by getRoot; every public field below was found within it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAboutusBack;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAboutusTitle;

  @NonNull
  public final TextView tvBackHome;

  @NonNull
  public final TextView tvLookOrder;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtInfo;

  /**
   * Reached only from bind after all nine lookups, so each field is non-null for the holder's
   * lifetime.
   */
  private ActivityPhoneMaintainPayResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAboutusBack, @NonNull RecyclerView rvList, @NonNull TextView tv1,
      @NonNull TextView tvAboutusTitle, @NonNull TextView tvBackHome,
      @NonNull TextView tvLookOrder, @NonNull TextView tvPrice, @NonNull TextView txt,
      @NonNull TextView txtInfo) {
    this.rootView = rootView;
    this.imgAboutusBack = imgAboutusBack;
    this.rvList = rvList;
    this.tv1 = tv1;
    this.tvAboutusTitle = tvAboutusTitle;
    this.tvBackHome = tvBackHome;
    this.tvLookOrder = tvLookOrder;
    this.tvPrice = tvPrice;
    this.txt = txt;
    this.txtInfo = txtInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneMaintainPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: no layout params from a container and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneMaintainPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so attaching happens below, and bind then runs on the same root
    // either way.
    View root = inflater.inflate(R.layout.activity_phone_maintain_pay_result, parent, false);
    // A true flag with a null parent throws at addView, so true needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneMaintainPayResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Because the checks are ordered, a layout missing both rv_list and txt reports rv_list, which
    // is checked earlier.
    missingId: {
      id = R.id.img_aboutus_back;
      ImageView imgAboutusBack = ViewBindings.findChildViewById(rootView, id);
      if (imgAboutusBack == null) {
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

      id = R.id.tv_aboutus_title;
      TextView tvAboutusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutusTitle == null) {
        break missingId;
      }

      id = R.id.tv_back_home;
      TextView tvBackHome = ViewBindings.findChildViewById(rootView, id);
      if (tvBackHome == null) {
        break missingId;
      }

      id = R.id.tv_look_order;
      TextView tvLookOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvLookOrder == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txt_info;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; another root type throws ClassCastException here
      // even after every child was found.
      return new ActivityPhoneMaintainPayResultBinding((LinearLayout) rootView, imgAboutusBack,
          rvList, tv1, tvAboutusTitle, tvBackHome, tvLookOrder, tvPrice, txt, txtInfo);
    }
    // Reached only through a break; getResourceName gives the full package:type/name of the
    // failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
