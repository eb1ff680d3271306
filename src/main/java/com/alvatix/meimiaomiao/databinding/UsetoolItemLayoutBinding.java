/*
 * Exposes the views of usetool_item_layout: five CheckBoxes, two RadioButtons and a RadioGroup
 * under a LinearLayout root. bind looks up all eight in turn (the checkboxes first, then the two
 * radio buttons, then the group) and builds the binding only when every one is found. The first
 * absent ID ends the search and is reported in a NullPointerException. Each radio button is
 * searched from rootView, so the binding itself sets up no link between the buttons and
 * rgUseToolOne.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class UsetoolItemLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it as a LinearLayout rather than a
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five checkboxes are independent fields; each holds the view found under its own ID.
   */
  @NonNull
  public final CheckBox cbUseToolTwoCz;

  @NonNull
  public final CheckBox cbUseToolTwoDc;

  @NonNull
  public final CheckBox cbUseToolTwoQt;

  @NonNull
  public final CheckBox cbUseToolTwoSc;

  @NonNull
  public final CheckBox cbUseToolTwoXwc;

  @NonNull
  public final RadioButton rbUseToolOneNo;

  @NonNull
  public final RadioButton rbUseToolOneYes;

  @NonNull
  public final RadioGroup rgUseToolOne;

  /**
   * Private, so the only way to get an instance is bind, which checks every argument for null
   * first.
   */
  private UsetoolItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbUseToolTwoCz, @NonNull CheckBox cbUseToolTwoDc,
      @NonNull CheckBox cbUseToolTwoQt, @NonNull CheckBox cbUseToolTwoSc,
      @NonNull CheckBox cbUseToolTwoXwc, @NonNull RadioButton rbUseToolOneNo,
      @NonNull RadioButton rbUseToolOneYes, @NonNull RadioGroup rgUseToolOne) {
    this.rootView = rootView;
    this.cbUseToolTwoCz = cbUseToolTwoCz;
    this.cbUseToolTwoDc = cbUseToolTwoDc;
    this.cbUseToolTwoQt = cbUseToolTwoQt;
    this.cbUseToolTwoSc = cbUseToolTwoSc;
    this.cbUseToolTwoXwc = cbUseToolTwoXwc;
    this.rbUseToolOneNo = rbUseToolOneNo;
    this.rbUseToolOneYes = rbUseToolOneYes;
    this.rgUseToolOne = rgUseToolOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsetoolItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsetoolItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.usetool_item_layout, parent, false);
    // addView runs after inflating with attachToRoot false, so parent must not be null when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsetoolItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb_useTool_two_cz;
      CheckBox cbUseToolTwoCz = ViewBindings.findChildViewById(rootView, id);
      if (cbUseToolTwoCz == null) {
        break missingId;
      }

      id = R.id.cb_useTool_two_dc;
      CheckBox cbUseToolTwoDc = ViewBindings.findChildViewById(rootView, id);
      if (cbUseToolTwoDc == null) {
        break missingId;
      }

      id = R.id.cb_useTool_two_qt;
      CheckBox cbUseToolTwoQt = ViewBindings.findChildViewById(rootView, id);
      if (cbUseToolTwoQt == null) {
        break missingId;
      }

      id = R.id.cb_useTool_two_sc;
      CheckBox cbUseToolTwoSc = ViewBindings.findChildViewById(rootView, id);
      if (cbUseToolTwoSc == null) {
        break missingId;
      }

      id = R.id.cb_useTool_two_xwc;
      CheckBox cbUseToolTwoXwc = ViewBindings.findChildViewById(rootView, id);
      if (cbUseToolTwoXwc == null) {
        break missingId;
      }

      // A missing radio button, for example, leaves id at R.id.rb_useTool_one_no, and the message
      // ends in id/rb_useTool_one_no. The checkboxes found before it are dropped.
      id = R.id.rb_useTool_one_no;
      RadioButton rbUseToolOneNo = ViewBindings.findChildViewById(rootView, id);
      if (rbUseToolOneNo == null) {
        break missingId;
      }

      id = R.id.rb_useTool_one_yes;
      RadioButton rbUseToolOneYes = ViewBindings.findChildViewById(rootView, id);
      if (rbUseToolOneYes == null) {
        break missingId;
      }

      id = R.id.rg_useTool_one;
      RadioGroup rgUseToolOne = ViewBindings.findChildViewById(rootView, id);
      if (rgUseToolOne == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other type throws ClassCastException
      // even after all eight lookups succeeded.
      return new UsetoolItemLayoutBinding((LinearLayout) rootView, cbUseToolTwoCz, cbUseToolTwoDc,
          cbUseToolTwoQt, cbUseToolTwoSc, cbUseToolTwoXwc, rbUseToolOneNo, rbUseToolOneYes,
          rgUseToolOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
