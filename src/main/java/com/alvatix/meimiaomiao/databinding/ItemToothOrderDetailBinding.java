/*
 * Maps the item_tooth_order_detail layout onto typed fields for its root LinearLayout and thirteen
 * required descendants. inflate creates the view tree and delegates to bind; bind alone decides
 * whether a binding can exist. bind resolves each id in a fixed order, stops at the first one not
 * found, and reports it by resource name in a NullPointerException. Any view the layout loses or
 * renames makes bind fail at that point, so callers see either a complete binding or an exception.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.widget.ToothView;
import com.alvatix.meimiaomiao.widget.autofittextview.AutofitTextView;

public final class ItemToothOrderDetailBinding implements ViewBinding {
  /**
   * A LinearLayout root; unlike the RelativeLayout-rooted item bindings, getRoot below returns
   * this narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final LinearLayout pic;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlOperate;

  @NonNull
  public final ToothView toothview;

  @NonNull
  public final TextView txtCheckLogistic;

  @NonNull
  public final TextView txtConfirm;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final AutofitTextView txtNum;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtProcessing;

  @NonNull
  public final TextView txtToothNum;

  /**
   * Declared as a plain View, so only View methods are available to callers without a cast.
   */
  @NonNull
  public final View viewIndicator;

  private ItemToothOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout info,
      @NonNull LinearLayout pic, @NonNull RelativeLayout rlInfo, @NonNull RelativeLayout rlOperate,
      @NonNull ToothView toothview, @NonNull TextView txtCheckLogistic, @NonNull TextView txtConfirm,
      @NonNull TextView txtName, @NonNull AutofitTextView txtNum, @NonNull TextView txtPrice,
      @NonNull TextView txtProcessing, @NonNull TextView txtToothNum, @NonNull View viewIndicator) {
    this.rootView = rootView;
    this.info = info;
    this.pic = pic;
    this.rlInfo = rlInfo;
    this.rlOperate = rlOperate;
    this.toothview = toothview;
    this.txtCheckLogistic = txtCheckLogistic;
    this.txtConfirm = txtConfirm;
    this.txtName = txtName;
    this.txtNum = txtNum;
    this.txtPrice = txtPrice;
    this.txtProcessing = txtProcessing;
    this.txtToothNum = txtToothNum;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToothOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout parameters from a container, and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToothOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, which would return the parent rather than the item
    // root. parent only shapes layout parameters, and addView attaches the root when requested.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_tooth_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToothOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so a break reports exactly the view that failed. The
    // order below fixes which one is named when several are missing. For example, if both
    // txt_confirm and txt_price are absent, only txt_confirm is reported, because it is checked
    // first.
    missingId: {
      id = R.id.info;
      LinearLayout info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.pic;
      LinearLayout pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rl_operate;
      RelativeLayout rlOperate = ViewBindings.findChildViewById(rootView, id);
      if (rlOperate == null) {
        break missingId;
      }

      id = R.id.toothview;
      ToothView toothview = ViewBindings.findChildViewById(rootView, id);
      if (toothview == null) {
        break missingId;
      }

      id = R.id.txt_check_logistic;
      TextView txtCheckLogistic = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckLogistic == null) {
        break missingId;
      }

      id = R.id.txt_confirm;
      TextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // txt_num must be an AutofitTextView in the layout; findChildViewById returns it under the
      // caller's expected type, so a view of another class here fails with ClassCastException, not
      // with the missing-view message.
      id = R.id.txt_num;
      AutofitTextView txtNum = ViewBindings.findChildViewById(rootView, id);
      if (txtNum == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_processing;
      TextView txtProcessing = ViewBindings.findChildViewById(rootView, id);
      if (txtProcessing == null) {
        break missingId;
      }

      id = R.id.txt_tooth_num;
      TextView txtToothNum = ViewBindings.findChildViewById(rootView, id);
      if (txtToothNum == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      View viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The root cast comes last, so a
      // non-LinearLayout root throws ClassCastException only after every child was found.
      return new ItemToothOrderDetailBinding((LinearLayout) rootView, info, pic, rlInfo, rlOperate,
          toothview, txtCheckLogistic, txtConfirm, txtName, txtNum, txtPrice, txtProcessing,
          txtToothNum, viewIndicator);
    }
    // Only reached by a break; getResourceName turns the stored numeric id into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
