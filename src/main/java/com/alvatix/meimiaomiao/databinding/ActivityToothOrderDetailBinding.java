/*
 * Binds the views of the activity_tooth_order_detail layout to typed final fields, so callers
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up twenty child ids in a fixed order and calls the private constructor
 * only when every one resolves; otherwise it throws, naming the first id that was missing. The
 * root must be a LinearLayout, and an instance holds no state beyond these view references.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ActivityToothOrderDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private, so it is exposed only through getRoot, which returns it
   * as the LinearLayout that bind cast it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final LinearLayout llFp;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtCheckInvoice;

  @NonNull
  public final TextView txtCloseOrder;

  @NonNull
  public final TextView txtCopyInfo;

  @NonNull
  public final TextView txtCopyInvoice;

  @NonNull
  public final TextView txtDeleteOrder;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtInvoice;

  @NonNull
  public final TextView txtNum;

  @NonNull
  public final TextView txtPay;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtReceiver;

  /**
   * Declared and looked up as an ImageView despite its prefix, so callers must treat it as an
   * image. If the view found under txt_service is not an ImageView, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView txtService;

  @NonNull
  public final TextView txtStatus;

  /**
   * Only bind calls this constructor, and only after confirming every argument is non-null, so
   * each public field is set once and is never null.
   */
  private ActivityToothOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgStatus, @NonNull LinearLayout llFp, @NonNull LinearLayout llPay,
      @NonNull RecyclerView recycler, @NonNull Toolbar toolbar, @NonNull TextView txtAddress,
      @NonNull TextView txtCheckInvoice, @NonNull TextView txtCloseOrder,
      @NonNull TextView txtCopyInfo, @NonNull TextView txtCopyInvoice,
      @NonNull TextView txtDeleteOrder, @NonNull TextView txtInfo, @NonNull TextView txtInvoice,
      @NonNull TextView txtNum, @NonNull TextView txtPay, @NonNull TextView txtPhone,
      @NonNull TextView txtPrice, @NonNull TextView txtReceiver, @NonNull ImageView txtService,
      @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.imgStatus = imgStatus;
    this.llFp = llFp;
    this.llPay = llPay;
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.txtAddress = txtAddress;
    this.txtCheckInvoice = txtCheckInvoice;
    this.txtCloseOrder = txtCloseOrder;
    this.txtCopyInfo = txtCopyInfo;
    this.txtCopyInvoice = txtCopyInvoice;
    this.txtDeleteOrder = txtDeleteOrder;
    this.txtInfo = txtInfo;
    this.txtInvoice = txtInvoice;
    this.txtNum = txtNum;
    this.txtPay = txtPay;
    this.txtPhone = txtPhone;
    this.txtPrice = txtPrice;
    this.txtReceiver = txtReceiver;
    this.txtService = txtService;
    this.txtStatus = txtStatus;
  }

  /**
   * Returns the instance's root unchanged, so repeated calls give the same view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached for the caller to place.
   */
  @NonNull
  public static ActivityToothOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always receives attachToRoot false, so parent only supplies layout params. When
   * attachToParent is true, the root is added with addView afterwards, so parent must be non-null
   * in that case or the call throws NullPointerException.
   */
  @NonNull
  public static ActivityToothOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tooth_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs only after any attachment, so a missing id throws even though the root may already
    // sit inside parent.
    return bind(root);
  }

  /**
   * Looks up each required id under rootView and builds the binding only if all twenty are found.
   * The labeled block lets any null jump straight to the error path with id still holding the
   * lookup that failed.
   */
  @NonNull
  public static ActivityToothOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so on break the variable names the first missing view
    // in this order. For example, if img_status and ll_fp resolve but ll_pay does not, the
    // exception reports ll_pay and the later ids are never checked.
    missingId: {
      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.ll_fp;
      LinearLayout llFp = ViewBindings.findChildViewById(rootView, id);
      if (llFp == null) {
        break missingId;
      }

      id = R.id.ll_pay;
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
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

      id = R.id.txt_check_invoice;
      TextView txtCheckInvoice = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckInvoice == null) {
        break missingId;
      }

      id = R.id.txt_close_order;
      TextView txtCloseOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtCloseOrder == null) {
        break missingId;
      }

      id = R.id.txt_copy_info;
      TextView txtCopyInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtCopyInfo == null) {
        break missingId;
      }

      id = R.id.txt_copy_invoice;
      TextView txtCopyInvoice = ViewBindings.findChildViewById(rootView, id);
      if (txtCopyInvoice == null) {
        break missingId;
      }

      id = R.id.txt_delete_order;
      TextView txtDeleteOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteOrder == null) {
        break missingId;
      }

      id = R.id.txt_info;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txt_invoice;
      TextView txtInvoice = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoice == null) {
        break missingId;
      }

      id = R.id.txt_num;
      TextView txtNum = ViewBindings.findChildViewById(rootView, id);
      if (txtNum == null) {
        break missingId;
      }

      id = R.id.txt_pay;
      TextView txtPay = ViewBindings.findChildViewById(rootView, id);
      if (txtPay == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_receiver;
      TextView txtReceiver = ViewBindings.findChildViewById(rootView, id);
      if (txtReceiver == null) {
        break missingId;
      }

      id = R.id.txt_service;
      ImageView txtService = ViewBindings.findChildViewById(rootView, id);
      if (txtService == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Any other root type throws ClassCastException
      // here, after all lookups have already succeeded.
      return new ActivityToothOrderDetailBinding((LinearLayout) rootView, imgStatus, llFp, llPay,
          recycler, toolbar, txtAddress, txtCheckInvoice, txtCloseOrder, txtCopyInfo,
          txtCopyInvoice, txtDeleteOrder, txtInfo, txtInvoice, txtNum, txtPay, txtPhone, txtPrice,
          txtReceiver, txtService, txtStatus);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message, and throws Resources.NotFoundException if the id
    // has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
