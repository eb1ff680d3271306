/*
 * Wraps one inflated dialog_select_standard layout and keeps typed references to its root and to
 * eleven public view fields, one of which is the root itself. Either inflate overload builds the
 * view tree and hands it to bind. bind finds the other ten children by ID in a fixed order and
 * constructs the wrapper only when every one is found. The first ID with no matching view ends
 * binding with a NullPointerException naming that resource. Once built, the object holds no other
 * state, and each field points into the same tree that getRoot returns.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class DialogSelectStandardBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; the public linearLayout field refers to this
   * same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgOutOfStock;

  /**
   * Not looked up by ID: bind fills it by casting the root, so it always equals getRoot().
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RecyclerView recyclerStandard;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtStandard;

  /**
   * Private, so instances come only from bind, after every reference has been found non-null.
   */
  private DialogSelectStandardBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull ImageView img, @NonNull ImageView imgCancel,
      @NonNull ImageView imgOutOfStock, @NonNull RelativeLayout linearLayout,
      @NonNull LinearLayout llInfo, @NonNull RecyclerView recyclerStandard,
      @NonNull RelativeLayout rlContainer, @NonNull TextView txtName, @NonNull TextView txtPrice,
      @NonNull TextView txtStandard) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.img = img;
    this.imgCancel = imgCancel;
    this.imgOutOfStock = imgOutOfStock;
    this.linearLayout = linearLayout;
    this.llInfo = llInfo;
    this.recyclerStandard = recyclerStandard;
    this.rlContainer = rlContainer;
    this.txtName = txtName;
    this.txtPrice = txtPrice;
    this.txtStandard = txtStandard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container; same as calling
   * the three-argument form with null and false.
   */
  @NonNull
  public static DialogSelectStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached. The view is then added by hand only when asked, so with attachToParent true a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_select_standard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectStandardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    // Each step stores the ID in id before its lookup, so a break leaves id on the view that was
    // missing. For example, if img_cancel is absent, btn_confirm and img pass, id becomes
    // R.id.img_cancel, and the error names that resource.
    missingId: {
      id = R.id.btn_confirm;
      // findChildViewById returns null when nothing matches. Its generic result is cast to the
      // declared type here, so a view of a different class under this ID raises ClassCastException
      // rather than breaking out.
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.img_out_of_stock;
      ImageView imgOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (imgOutOfStock == null) {
        break missingId;
      }

      // The root doubles as this field with no lookup and no change to id. If the root is not a
      // RelativeLayout, this cast throws ClassCastException instead of the missing-view error.
      RelativeLayout linearLayout = (RelativeLayout) rootView;

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.recycler_standard;
      RecyclerView recyclerStandard = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStandard == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_standard;
      TextView txtStandard = ViewBindings.findChildViewById(rootView, id);
      if (txtStandard == null) {
        break missingId;
      }

      return new DialogSelectStandardBinding((RelativeLayout) rootView, btnConfirm, img, imgCancel,
          imgOutOfStock, linearLayout, llInfo, recyclerStandard, rlContainer, txtName, txtPrice,
          txtStandard);
    }
    // Reached only by a break; getResourceName turns the numeric ID into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
