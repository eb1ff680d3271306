/*
 * Wraps the item_aftersale_group layout: a LinearLayout root holding one RecyclerView and eight
 * TextViews, exposed as public final fields. inflate creates the tree from the layout and sends
 * its root to bind; bind also serves roots the caller inflated itself. bind tries the nine ids in
 * a fixed order and builds the object only if all are present. Otherwise it throws, naming the
 * first missing resource. The binding only looks views up; it sets no text, adapter or listener on
 * them.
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

public final class ItemAftersaleGroupBinding implements ViewBinding {
  /**
   * Private root, read through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind only finds this RecyclerView; it gives it no adapter or layout manager, so whoever uses
   * the binding must set those before the list shows anything.
   */
  @NonNull
  public final RecyclerView rvItemAftersaleGroupList;

  @NonNull
  public final TextView tvItemAftersaleGroupDate;

  @NonNull
  public final TextView tvItemAftersaleGroupFee;

  @NonNull
  public final TextView tvItemAftersaleGroupMoney;

  @NonNull
  public final TextView tvItemAftersaleGroupNum;

  @NonNull
  public final TextView tvItemAftersaleGroupOrderNum;

  @NonNull
  public final TextView tvItemAftersaleGroupPiece;

  @NonNull
  public final TextView tvItemAftersaleGroupTag;

  @NonNull
  public final TextView tvItemAftersaleGroupTotal;

  private ItemAftersaleGroupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvItemAftersaleGroupList, @NonNull TextView tvItemAftersaleGroupDate,
      @NonNull TextView tvItemAftersaleGroupFee, @NonNull TextView tvItemAftersaleGroupMoney,
      @NonNull TextView tvItemAftersaleGroupNum, @NonNull TextView tvItemAftersaleGroupOrderNum,
      @NonNull TextView tvItemAftersaleGroupPiece, @NonNull TextView tvItemAftersaleGroupTag,
      @NonNull TextView tvItemAftersaleGroupTotal) {
    this.rootView = rootView;
    this.rvItemAftersaleGroupList = rvItemAftersaleGroupList;
    this.tvItemAftersaleGroupDate = tvItemAftersaleGroupDate;
    this.tvItemAftersaleGroupFee = tvItemAftersaleGroupFee;
    this.tvItemAftersaleGroupMoney = tvItemAftersaleGroupMoney;
    this.tvItemAftersaleGroupNum = tvItemAftersaleGroupNum;
    this.tvItemAftersaleGroupOrderNum = tvItemAftersaleGroupOrderNum;
    this.tvItemAftersaleGroupPiece = tvItemAftersaleGroupPiece;
    this.tvItemAftersaleGroupTag = tvItemAftersaleGroupTag;
    this.tvItemAftersaleGroupTotal = tvItemAftersaleGroupTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAftersaleGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attaching. The root then gets no LayoutParams from its
    // layout_ attributes, which matters when the view goes into a list or another container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAftersaleGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. With true, the inflater returns the parent, and
    // bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_aftersale_group, parent, false);
    // Attaching happens here, after inflation, so the new root is returned whether or not it joins
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAftersaleGroupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labelled block gives one exit for every failed lookup; id is assigned before each
    // search, so at the exit it holds the id that came back null.
    missingId: {
      id = R.id.rv_item_aftersale_group_list;
      RecyclerView rvItemAftersaleGroupList = ViewBindings.findChildViewById(rootView, id);
      if (rvItemAftersaleGroupList == null) {
        break missingId;
      }

      // Each lookup searches under rootView for the given id. A null result means the layout lacks
      // that id, and control leaves the block at once without checking the ids after it.
      id = R.id.tv_item_aftersale_group_date;
      TextView tvItemAftersaleGroupDate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAftersaleGroupDate == null) {
        break missingId;
      }

      id = R.id.tv_item_aftersale_group_fee;
      TextView tvItemAftersaleGroupFee = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAftersaleGroupFee == null) {
        break missingId;
      }

      id = R.id.tv_item_aftersale_group_money;
      TextView tvItemAftersaleGroupMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAftersaleGroupMoney == null) {
        break missingId;
      }

      id = R.id.tv_item_aftersale_group_num;
      TextView tvItemAftersaleGroupNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAftersaleGroupNum == null) {
        break missingId;
      }

      // The resource entry is spelled orderNum in mixed case, while the field name is camel case.
      // An error message for this view shows the entry as tv_item_aftersale_group_orderNum.
      id = R.id.tv_item_aftersale_group_orderNum;
      TextView tvItemAftersaleGroupOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAftersaleGroupOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_item_aftersale_group_piece;
      TextView tvItemAftersaleGroupPiece = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAftersaleGroupPiece == null) {
        break missingId;
      }

      id = R.id.tv_item_aftersale_group_tag;
      TextView tvItemAftersaleGroupTag = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAftersaleGroupTag == null) {
        break missingId;
      }

      id = R.id.tv_item_aftersale_group_total;
      TextView tvItemAftersaleGroupTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAftersaleGroupTotal == null) {
        break missingId;
      }

      // Reached only when all nine views were found. The root must also be a LinearLayout, or this
      // cast throws ClassCastException.
      return new ItemAftersaleGroupBinding((LinearLayout) rootView, rvItemAftersaleGroupList,
          tvItemAftersaleGroupDate, tvItemAftersaleGroupFee, tvItemAftersaleGroupMoney,
          tvItemAftersaleGroupNum, tvItemAftersaleGroupOrderNum, tvItemAftersaleGroupPiece,
          tvItemAftersaleGroupTag, tvItemAftersaleGroupTotal);
    }
    // Example: if tv_item_aftersale_group_fee is missing, the date lookup has already passed, id
    // is R.id.tv_item_aftersale_group_fee, and the thrown NullPointerException names that entry in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
