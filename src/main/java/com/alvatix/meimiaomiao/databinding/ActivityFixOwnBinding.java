/*
 * Binds the activity_fix_own layout under a LinearLayout root to fourteen typed fields: a button,
 * an auth text, one EditText, a time image and label, address and info rows, a RecyclerView, a
 * toolbar and a deposit text. It has the same fields as ActivityFixOthersBinding except btn_add,
 * img and the two device EditTexts. Each class must be edited on its own when its layout changes.
 * inflate creates the tree detached, optionally attaches it, and passes it to bind, which checks
 * ids in order and throws on the first one missing before the private constructor runs.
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

public final class ActivityFixOwnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn;

  /**
   * Bound as a TextView even though named btn, so Button-only members need a cast.
   */
  @NonNull
  public final TextView btnAuth;

  @NonNull
  public final EditText edit;

  @NonNull
  public final ImageView imgSelectTime;

  @NonNull
  public final LinearLayout llAddress;

  /**
   * A RelativeLayout, not the LinearLayout the prefix might suggest; the type must match the
   * layout or bind throws ClassCastException.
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

  @NonNull
  public final AutofitTextView txtSelectTime;

  /**
   * Only bind calls this, after every view is confirmed non-null; the arguments are positional, so
   * their order must match the call in bind.
   */
  private ActivityFixOwnBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
      @NonNull TextView btnAuth, @NonNull EditText edit, @NonNull ImageView imgSelectTime,
      @NonNull LinearLayout llAddress, @NonNull RelativeLayout llInfo,
      @NonNull RecyclerView recycler, @NonNull Toolbar toolbar, @NonNull TextView txtAddress,
      @NonNull TextView txtAddressName, @NonNull TextView txtDeposit, @NonNull TextView txtInfo,
      @NonNull TextView txtSelectAddress, @NonNull AutofitTextView txtSelectTime) {
    this.rootView = rootView;
    this.btn = btn;
    this.btnAuth = btnAuth;
    this.edit = edit;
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
  public static ActivityFixOwnBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes have no parent to build params from, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFixOwnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true the root is added below, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_fix_own, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFixOwnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Any break skips the return at the end of the block and falls through to the exception with
    // the current id.
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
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

      id = R.id.img_select_time;
      ImageView imgSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectTime == null) {
        break missingId;
      }

      // Checked in field order: with ll_address and txt_deposit both absent, the break happens
      // here and the message names ll_address.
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
      // Last lookup; the assignment casts to AutofitTextView, so a plain TextView here throws
      // ClassCastException, not the missing-view error.
      AutofitTextView txtSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectTime == null) {
        break missingId;
      }

      return new ActivityFixOwnBinding((LinearLayout) rootView, btn, btnAuth, edit, imgSelectTime,
          llAddress, llInfo, recycler, toolbar, txtAddress, txtAddressName, txtDeposit, txtInfo,
          txtSelectAddress, txtSelectTime);
    }
    // Resolves id to a package-qualified name such as com.alvatix.meimiaomiao:id/txt_select_time
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
