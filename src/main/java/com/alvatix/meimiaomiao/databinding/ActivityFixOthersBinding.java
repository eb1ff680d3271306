/*
 * Binds the activity_fix_others layout under a LinearLayout root to eighteen public final fields:
 * buttons, three EditTexts, images, address and info rows, a RecyclerView, a toolbar and an
 * auto-fitting time label. Callers use either inflate overload, which creates the tree detached,
 * attaches it to a parent only when asked, and always hands it to bind. bind looks the ids up in a
 * fixed sequence. Each lookup reassigns id before its null check, so a break carries the name of
 * exactly the view that failed. Only a fully resolved tree reaches the private constructor.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.widget.autofittextview.AutofitTextView;

public final class ActivityFixOthersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final Button btnAdd;

  /**
   * Bound as a TextView despite its name, so only TextView members are available without a cast.
   */
  @NonNull
  public final TextView btnAuth;

  @NonNull
  public final EditText edit;

  @NonNull
  public final EditText editDeviceName;

  @NonNull
  public final EditText editDeviceNum;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgSelectTime;

  @NonNull
  public final LinearLayout llAddress;

  /**
   * A RelativeLayout despite the ll prefix it shares with llAddress, which is a LinearLayout;
   * changing either view's tag in the layout means changing its type here too.
   */
  @NonNull
  public final RelativeLayout llInfo;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtAddressName;

  @NonNull
  public final TextView txtDeposit;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtSelectAddress;

  /**
   * AutofitTextView comes from the app's own widget package; any other view type at
   * txt_select_time makes bind throw ClassCastException.
   */
  @NonNull
  public final AutofitTextView txtSelectTime;

  /**
   * Private; its nineteen arguments are filled by position from bind, so adding a view means
   * editing the field list, this signature, the assignments and the call in bind together.
   */
  private ActivityFixOthersBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
      @NonNull Button btnAdd, @NonNull TextView btnAuth, @NonNull EditText edit,
      @NonNull EditText editDeviceName, @NonNull EditText editDeviceNum, @NonNull ImageView img,
      @NonNull ImageView imgSelectTime, @NonNull LinearLayout llAddress,
      @NonNull RelativeLayout llInfo, @NonNull RecyclerView recycler, @NonNull Toolbar toolbar,
      @NonNull TextView txtAddress, @NonNull TextView txtAddressName, @NonNull TextView txtDeposit,
      @NonNull TextView txtInfo, @NonNull TextView txtSelectAddress,
      @NonNull AutofitTextView txtSelectTime) {
    this.rootView = rootView;
    this.btn = btn;
    this.btnAdd = btnAdd;
    this.btnAuth = btnAuth;
    this.edit = edit;
    this.editDeviceName = editDeviceName;
    this.editDeviceNum = editDeviceNum;
    this.img = img;
    this.imgSelectTime = imgSelectTime;
    this.llAddress = llAddress;
    this.llInfo = llInfo;
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.txtAddress = txtAddress;
    this.txtAddressName = txtAddressName;
    this.txtDeposit = txtDeposit;
    this.txtInfo = txtInfo;
    this.txtSelectAddress = txtSelectAddress;
    this.txtSelectTime = txtSelectTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFixOthersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFixOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so only the parent's layout params apply; the addView below then
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fix_others, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFixOthersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The block ends normally only through its return; any break lands on the throw below, with id
    // naming the failed lookup.
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_auth;
      TextView btnAuth = ViewBindings.findChildViewById(rootView, id);
      if (btnAuth == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.edit_device_name;
      EditText editDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (editDeviceName == null) {
        break missingId;
      }

      id = R.id.edit_device_num;
      EditText editDeviceNum = ViewBindings.findChildViewById(rootView, id);
      if (editDeviceNum == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_select_time;
      ImageView imgSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectTime == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_info;
      RelativeLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      // Lookups run in field order, so if both recycler and txt_info are missing the exception
      // names recycler, and txt_info is reported only once recycler is present.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_address_name;
      TextView txtAddressName = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressName == null) {
        break missingId;
      }

      id = R.id.txt_deposit;
      TextView txtDeposit = ViewBindings.findChildViewById(rootView, id);
      if (txtDeposit == null) {
        break missingId;
      }

      id = R.id.txt_info;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txt_select_address;
      TextView txtSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectAddress == null) {
        break missingId;
      }

      id = R.id.txt_select_time;
      // The generic lookup is cast on assignment, so a plain TextView at this id throws
      // ClassCastException instead of being reported as missing.
      AutofitTextView txtSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectTime == null) {
        break missingId;
      }

      // Casting to LinearLayout here means a root of another type fails only after all eighteen
      // child lookups pass.
      return new ActivityFixOthersBinding((LinearLayout) rootView, btn, btnAdd, btnAuth, edit,
          editDeviceName, editDeviceNum, img, imgSelectTime, llAddress, llInfo, recycler, toolbar,
          txtAddress, txtAddressName, txtDeposit, txtInfo, txtSelectAddress, txtSelectTime);
    }
    // Example message when txt_deposit is the first absent view: "Missing required view with ID:
    // com.alvatix.meimiaomiao:id/txt_deposit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
