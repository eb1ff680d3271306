/*
 * Turns the item_after_sale_list layout into an object with typed fields. inflate builds the view
 * tree, then bind finds one RecyclerView and six TextViews under the root and passes them to the
 * private constructor. Callers read the views through the public final fields and getRoot, so the
 * id lookups run once per inflated view rather than on every use. If a child is missing, bind
 * throws instead of returning a partly filled binding.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ItemAfterSaleListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type from
   * View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final TextView tvBackFund;

  @NonNull
  public final TextView tvBackState;

  @NonNull
  public final TextView tvBackType;

  @NonNull
  public final TextView tvCommitTime;

  @NonNull
  public final TextView tvLookDetail;

  @NonNull
  public final TextView tvOrderNum;

  private ItemAfterSaleListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvDetail,
      @NonNull TextView tvBackFund, @NonNull TextView tvBackState, @NonNull TextView tvBackType,
      @NonNull TextView tvCommitTime, @NonNull TextView tvLookDetail,
      @NonNull TextView tvOrderNum) {
    this.rootView = rootView;
    this.rvDetail = rvDetail;
    this.tvBackFund = tvBackFund;
    this.tvBackState = tvBackState;
    this.tvBackType = tvBackType;
    this.tvCommitTime = tvCommitTime;
    this.tvLookDetail = tvLookDetail;
    this.tvOrderNum = tvOrderNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAfterSaleListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the root element have no parent to build
    // LayoutParams from; use the three-argument form with the real parent to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAfterSaleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested. With true, LayoutInflater
    // returns the parent rather than the new root, and bind must receive the root itself, so
    // attaching is done later by addView.
    View root = inflater.inflate(R.layout.item_after_sale_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAfterSaleListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the view that was
    // not found; falling off the end of the block cannot happen.
    missingId: {
      id = R.id.rv_detail;
      RecyclerView rvDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.tv_back_fund;
      TextView tvBackFund = ViewBindings.findChildViewById(rootView, id);
      if (tvBackFund == null) {
        break missingId;
      }

      id = R.id.tv_back_state;
      TextView tvBackState = ViewBindings.findChildViewById(rootView, id);
      if (tvBackState == null) {
        break missingId;
      }

      id = R.id.tv_back_type;
      TextView tvBackType = ViewBindings.findChildViewById(rootView, id);
      if (tvBackType == null) {
        break missingId;
      }

      id = R.id.tv_commit_time;
      TextView tvCommitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitTime == null) {
        break missingId;
      }

      id = R.id.tv_look_detail;
      TextView tvLookDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLookDetail == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a LinearLayout.
      return new ItemAfterSaleListBinding((LinearLayout) rootView, rvDetail, tvBackFund,
          tvBackState, tvBackType, tvCommitTime, tvLookDetail, tvOrderNum);
    }
    // Example: if tv_back_state is absent, the block exits right after that lookup and id is
    // R.id.tv_back_state, so the message ends with a name of the form package:id/tv_back_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
