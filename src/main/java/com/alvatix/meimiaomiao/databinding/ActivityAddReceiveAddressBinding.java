/*
 * Binds the activity_add_receive_address layout, whose root is a LinearLayout, to typed fields: a
 * Button, three EditTexts, an ImageView, a RelativeLayout, a SwitchButton from the
 * com.kyleduo.switchbutton library and a TextView. inflate creates the view tree and forwards its
 * root to bind; bind can also be called on a tree that already exists. bind checks the eight ids
 * one after another and calls the constructor only when every one resolves, so each public field
 * is non-null for as long as the instance exists.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;
import com.kyleduo.switchbutton.SwitchButton;

public final class ActivityAddReceiveAddressBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as the LinearLayout that bind
   * cast it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddReceiveAddressSave;

  @NonNull
  public final EditText etAddReceiveAddressDetail;

  @NonNull
  public final EditText etAddReceiveAddressPhone;

  @NonNull
  public final EditText etAddReceiveAddressReceive;

  @NonNull
  public final ImageView imgAddReceiveAddressBack;

  @NonNull
  public final RelativeLayout layRlEditaddressChoiceAddress;

  /**
   * findChildViewById returns whatever view carries the id, cast to the declared type at the
   * assignment in bind, so the layout must use this SwitchButton class for that id or bind throws
   * ClassCastException.
   */
  @NonNull
  public final SwitchButton sbAddReceiveAddressSwitch;

  @NonNull
  public final TextView tvAddReceiveAddressArea;

  /**
   * Private; bind is the only caller and reaches it only after all eight lookups have returned
   * non-null views.
   */
  private ActivityAddReceiveAddressBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddReceiveAddressSave, @NonNull EditText etAddReceiveAddressDetail,
      @NonNull EditText etAddReceiveAddressPhone, @NonNull EditText etAddReceiveAddressReceive,
      @NonNull ImageView imgAddReceiveAddressBack,
      @NonNull RelativeLayout layRlEditaddressChoiceAddress,
      @NonNull SwitchButton sbAddReceiveAddressSwitch, @NonNull TextView tvAddReceiveAddressArea) {
    this.rootView = rootView;
    this.btnAddReceiveAddressSave = btnAddReceiveAddressSave;
    this.etAddReceiveAddressDetail = etAddReceiveAddressDetail;
    this.etAddReceiveAddressPhone = etAddReceiveAddressPhone;
    this.etAddReceiveAddressReceive = etAddReceiveAddressReceive;
    this.imgAddReceiveAddressBack = imgAddReceiveAddressBack;
    this.layRlEditaddressChoiceAddress = layRlEditaddressChoiceAddress;
    this.sbAddReceiveAddressSwitch = sbAddReceiveAddressSwitch;
    this.tvAddReceiveAddressArea = tvAddReceiveAddressArea;
  }

  /**
   * The same object passed to bind, so a caller that inflated with attachToParent true finds it
   * already added to the parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to produce
   * LayoutParams from.
   */
  @NonNull
  public static ActivityAddReceiveAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater is told never to attach, and attachment happens afterwards through addView, so
   * the root is added at most once. attachToParent true with a null parent fails at addView with
   * NullPointerException.
   */
  @NonNull
  public static ActivityAddReceiveAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_receive_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step assigns id before searching, so when a lookup returns null and breaks out of the
   * labeled block, id still names that view. For example, if only sb_add_receive_address_switch is
   * missing, the first six lookups succeed, the seventh breaks, and the message names
   * sb_add_receive_address_switch; tv_add_receive_address_area is never searched.
   */
  @NonNull
  public static ActivityAddReceiveAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_add_receive_address_save;
      Button btnAddReceiveAddressSave = ViewBindings.findChildViewById(rootView, id);
      if (btnAddReceiveAddressSave == null) {
        break missingId;
      }

      id = R.id.et_add_receive_address_detail;
      EditText etAddReceiveAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (etAddReceiveAddressDetail == null) {
        break missingId;
      }

      id = R.id.et_add_receive_address_phone;
      EditText etAddReceiveAddressPhone = ViewBindings.findChildViewById(rootView, id);
      if (etAddReceiveAddressPhone == null) {
        break missingId;
      }

      id = R.id.et_add_receive_address_receive;
      EditText etAddReceiveAddressReceive = ViewBindings.findChildViewById(rootView, id);
      if (etAddReceiveAddressReceive == null) {
        break missingId;
      }

      id = R.id.img_add_receive_address_back;
      ImageView imgAddReceiveAddressBack = ViewBindings.findChildViewById(rootView, id);
      if (imgAddReceiveAddressBack == null) {
        break missingId;
      }

      id = R.id.layRl_editaddress_choiceAddress;
      RelativeLayout layRlEditaddressChoiceAddress = ViewBindings.findChildViewById(rootView, id);
      if (layRlEditaddressChoiceAddress == null) {
        break missingId;
      }

      id = R.id.sb_add_receive_address_switch;
      SwitchButton sbAddReceiveAddressSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sbAddReceiveAddressSwitch == null) {
        break missingId;
      }

      id = R.id.tv_add_receive_address_area;
      TextView tvAddReceiveAddressArea = ViewBindings.findChildViewById(rootView, id);
      if (tvAddReceiveAddressArea == null) {
        break missingId;
      }

      // Reached only when none of the lookups broke out; the cast requires the passed root to be a
      // LinearLayout.
      return new ActivityAddReceiveAddressBinding((LinearLayout) rootView, btnAddReceiveAddressSave,
          etAddReceiveAddressDetail, etAddReceiveAddressPhone, etAddReceiveAddressReceive,
          imgAddReceiveAddressBack, layRlEditaddressChoiceAddress, sbAddReceiveAddressSwitch,
          tvAddReceiveAddressArea);
    }
    // Looks up the resource name of the id that failed so the exception message is readable rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
