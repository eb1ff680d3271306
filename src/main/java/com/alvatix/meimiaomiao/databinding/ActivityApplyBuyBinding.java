/*
 * Binds the activity_apply_buy layout: one button, five edit fields and a back image under a
 * LinearLayout root. The flow is inflate, then bind, then the private constructor. bind searches
 * for the seven children one by one. It either returns a fully filled holder or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ActivityApplyBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final EditText editAddress;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editNote;

  @NonNull
  public final EditText editNum;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final ImageView imgAddReceiveAddressBack;

  /**
   * Takes the views in the same order bind finds them; only bind calls it.
   */
  private ActivityApplyBuyBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
      @NonNull EditText editAddress, @NonNull EditText editName, @NonNull EditText editNote,
      @NonNull EditText editNum, @NonNull EditText editPhone,
      @NonNull ImageView imgAddReceiveAddressBack) {
    this.rootView = rootView;
    this.btn = btn;
    this.editAddress = editAddress;
    this.editName = editName;
    this.editNote = editNote;
    this.editNum = editNum;
    this.editPhone = editPhone;
    this.imgAddReceiveAddressBack = imgAddReceiveAddressBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root itself, which is the view
    // bind needs. If attachToParent is true, the root is then added to parent, which must not be
    // null.
    View root = inflater.inflate(R.layout.activity_apply_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyBuyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups follow field order, so if both edit_name and edit_phone are absent, the break
    // happens at edit_name and the message names only that id. The second missing view shows up
    // only once the first is present.
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.edit_address;
      EditText editAddress = ViewBindings.findChildViewById(rootView, id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_note;
      EditText editNote = ViewBindings.findChildViewById(rootView, id);
      if (editNote == null) {
        break missingId;
      }

      id = R.id.edit_num;
      EditText editNum = ViewBindings.findChildViewById(rootView, id);
      if (editNum == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.img_add_receive_address_back;
      ImageView imgAddReceiveAddressBack = ViewBindings.findChildViewById(rootView, id);
      if (imgAddReceiveAddressBack == null) {
        break missingId;
      }

      return new ActivityApplyBuyBinding((LinearLayout) rootView, btn, editAddress, editName,
          editNote, editNum, editPhone, imgAddReceiveAddressBack);
    }
    // Converts the id to its resource name so the error says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
