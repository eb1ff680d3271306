/*
 * Gives typed access to the eight child views of the activity_edit_receive_address layout, among
 * them three EditTexts and the imported SwitchButton widget, under a LinearLayout root. inflate
 * inflates that layout, adds it to a parent if asked, and hands it to bind. bind resolves each
 * child by id in a fixed order and constructs the binding only when every lookup succeeds. The
 * first id not found stops the search and is reported by resource name in a NullPointerException;
 * getRoot returns the LinearLayout root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;
import com.kyleduo.switchbutton.SwitchButton;

public final class ActivityEditReceiveAddressBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, this one is final and non-null once bind has returned.
   */
  @NonNull
  public final EditText etEditaddressDetail;

  @NonNull
  public final EditText etEditaddressPhone;

  @NonNull
  public final EditText etEditaddressReceive;

  @NonNull
  public final ImageView imgEditaddressBack;

  @NonNull
  public final RelativeLayout layRlEditaddressChoiceAddress;

  /**
   * The class comes from an imported widget library rather than the platform. The view with id
   * sb_editaddress_switch must be that class or a subclass, or bind fails its cast.
   */
  @NonNull
  public final SwitchButton sbEditaddressSwitch;

  @NonNull
  public final TextView tvEditaddressSave;

  @NonNull
  public final TextView tvEditaddressSimple;

  /**
   * Private, so an instance exists only after bind has found all eight children.
   */
  private ActivityEditReceiveAddressBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etEditaddressDetail, @NonNull EditText etEditaddressPhone,
      @NonNull EditText etEditaddressReceive, @NonNull ImageView imgEditaddressBack,
      @NonNull RelativeLayout layRlEditaddressChoiceAddress,
      @NonNull SwitchButton sbEditaddressSwitch, @NonNull TextView tvEditaddressSave,
      @NonNull TextView tvEditaddressSimple) {
    this.rootView = rootView;
    this.etEditaddressDetail = etEditaddressDetail;
    this.etEditaddressPhone = etEditaddressPhone;
    this.etEditaddressReceive = etEditaddressReceive;
    this.imgEditaddressBack = imgEditaddressBack;
    this.layRlEditaddressChoiceAddress = layRlEditaddressChoiceAddress;
    this.sbEditaddressSwitch = sbEditaddressSwitch;
    this.tvEditaddressSave = tvEditaddressSave;
    this.tvEditaddressSimple = tvEditaddressSimple;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent to build layout params
   * from.
   */
  @NonNull
  public static ActivityEditReceiveAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditReceiveAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout itself, which bind needs. The
    // parent is still passed so the root gets layout params matching it.
    View root = inflater.inflate(R.layout.activity_edit_receive_address, parent, false);
    // A true attachToParent requires a non-null parent, and the view is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditReceiveAddressBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Falling off the end of this block is impossible, because it ends in a return. The only way
    // out to the throw is a break on a null lookup.
    missingId: {
      id = R.id.et_editaddress_detail;
      EditText etEditaddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (etEditaddressDetail == null) {
        break missingId;
      }

      id = R.id.et_editaddress_phone;
      EditText etEditaddressPhone = ViewBindings.findChildViewById(rootView, id);
      if (etEditaddressPhone == null) {
        break missingId;
      }

      id = R.id.et_editaddress_receive;
      EditText etEditaddressReceive = ViewBindings.findChildViewById(rootView, id);
      if (etEditaddressReceive == null) {
        break missingId;
      }

      id = R.id.img_editaddress_back;
      ImageView imgEditaddressBack = ViewBindings.findChildViewById(rootView, id);
      if (imgEditaddressBack == null) {
        break missingId;
      }

      id = R.id.layRl_editaddress_choiceAddress;
      RelativeLayout layRlEditaddressChoiceAddress = ViewBindings.findChildViewById(rootView, id);
      if (layRlEditaddressChoiceAddress == null) {
        break missingId;
      }

      id = R.id.sb_editaddress_switch;
      // The assignment casts the generic result, so a view of another class under this id throws
      // ClassCastException here.
      SwitchButton sbEditaddressSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sbEditaddressSwitch == null) {
        break missingId;
      }

      id = R.id.tv_editaddress_save;
      TextView tvEditaddressSave = ViewBindings.findChildViewById(rootView, id);
      if (tvEditaddressSave == null) {
        break missingId;
      }

      id = R.id.tv_editaddress_simple;
      TextView tvEditaddressSimple = ViewBindings.findChildViewById(rootView, id);
      if (tvEditaddressSimple == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityEditReceiveAddressBinding((LinearLayout) rootView, etEditaddressDetail,
          etEditaddressPhone, etEditaddressReceive, imgEditaddressBack,
          layRlEditaddressChoiceAddress, sbEditaddressSwitch, tvEditaddressSave,
          tvEditaddressSimple);
    }
    // Suppose img_editaddress_back is absent. The three EditText lookups before it have succeeded,
    // id holds R.id.img_editaddress_back, and the four lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException is unchecked, so it propagates out of inflate as well as bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
