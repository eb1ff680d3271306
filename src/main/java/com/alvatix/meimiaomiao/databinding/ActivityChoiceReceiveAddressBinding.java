/*
 * Gives typed, non-null access to the eight child views of the address-choice layout, so callers
 * never look them up by ID themselves. Both inflate methods end in bind, and any view tree the
 * caller already has can go to bind directly. bind finds every view and only then calls the
 * private constructor. The object holds only these view references.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ActivityChoiceReceiveAddressBinding implements ViewBinding {
  /**
   * Top of the view tree; bind casts its argument to LinearLayout, so a root of another type fails
   * with a ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etChoiceReceiveaddressSearch;

  @NonNull
  public final ImageView imgChoiceReceiveaddressBack;

  @NonNull
  public final ImageView imgChoiceReceiveaddressSearch;

  @NonNull
  public final LinearLayout llChoiceReceiveaddressEmpty;

  @NonNull
  public final LinearLayout llChoiceReceiveaddressSearch;

  @NonNull
  public final RecyclerView rvChoiceReceiveaddressAddress;

  @NonNull
  public final TextView tvChoiceReceiveaddressAdminstration;

  @NonNull
  public final TextView tvChoiceReceiveaddressTitle;

  /**
   * Private, so every instance comes from bind, after each argument was found non-null.
   */
  private ActivityChoiceReceiveAddressBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etChoiceReceiveaddressSearch, @NonNull ImageView imgChoiceReceiveaddressBack,
      @NonNull ImageView imgChoiceReceiveaddressSearch,
      @NonNull LinearLayout llChoiceReceiveaddressEmpty,
      @NonNull LinearLayout llChoiceReceiveaddressSearch,
      @NonNull RecyclerView rvChoiceReceiveaddressAddress,
      @NonNull TextView tvChoiceReceiveaddressAdminstration,
      @NonNull TextView tvChoiceReceiveaddressTitle) {
    this.rootView = rootView;
    this.etChoiceReceiveaddressSearch = etChoiceReceiveaddressSearch;
    this.imgChoiceReceiveaddressBack = imgChoiceReceiveaddressBack;
    this.imgChoiceReceiveaddressSearch = imgChoiceReceiveaddressSearch;
    this.llChoiceReceiveaddressEmpty = llChoiceReceiveaddressEmpty;
    this.llChoiceReceiveaddressSearch = llChoiceReceiveaddressSearch;
    this.rvChoiceReceiveaddressAddress = rvChoiceReceiveaddressAddress;
    this.tvChoiceReceiveaddressAdminstration = tvChoiceReceiveaddressAdminstration;
    this.tvChoiceReceiveaddressTitle = tvChoiceReceiveaddressTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container and is attached nowhere.
   */
  @NonNull
  public static ActivityChoiceReceiveAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since that branch calls parent.addView on it.
   */
  @NonNull
  public static ActivityChoiceReceiveAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters for the parent's type,
    // while attaching is left to the step below, so bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.activity_choice_receive_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the root's descendants, not the root itself, so all
   * eight IDs must sit below a LinearLayout root.
   */
  @NonNull
  public static ActivityChoiceReceiveAddressBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step sets id before its lookup, so a null result that breaks out of this labelled block
    // leaves id naming the missing view; if the search box is found but the back image is not, id
    // holds R.id.img_choice_receiveaddress_back.
    missingId: {
      id = R.id.et_choice_receiveaddress_search;
      EditText etChoiceReceiveaddressSearch = ViewBindings.findChildViewById(rootView, id);
      if (etChoiceReceiveaddressSearch == null) {
        break missingId;
      }

      id = R.id.img_choice_receiveaddress_back;
      ImageView imgChoiceReceiveaddressBack = ViewBindings.findChildViewById(rootView, id);
      if (imgChoiceReceiveaddressBack == null) {
        break missingId;
      }

      id = R.id.img_choice_receiveaddress_search;
      ImageView imgChoiceReceiveaddressSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgChoiceReceiveaddressSearch == null) {
        break missingId;
      }

      id = R.id.ll_choice_receiveaddress_empty;
      LinearLayout llChoiceReceiveaddressEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llChoiceReceiveaddressEmpty == null) {
        break missingId;
      }

      id = R.id.ll_choice_receiveaddress_search;
      LinearLayout llChoiceReceiveaddressSearch = ViewBindings.findChildViewById(rootView, id);
      if (llChoiceReceiveaddressSearch == null) {
        break missingId;
      }

      id = R.id.rv_choice_receiveaddress_address;
      RecyclerView rvChoiceReceiveaddressAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvChoiceReceiveaddressAddress == null) {
        break missingId;
      }

      id = R.id.tv_choice_receiveaddress_adminstration;
      TextView tvChoiceReceiveaddressAdminstration = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceReceiveaddressAdminstration == null) {
        break missingId;
      }

      id = R.id.tv_choice_receiveaddress_title;
      TextView tvChoiceReceiveaddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceReceiveaddressTitle == null) {
        break missingId;
      }

      return new ActivityChoiceReceiveAddressBinding((LinearLayout) rootView,
          etChoiceReceiveaddressSearch, imgChoiceReceiveaddressBack, imgChoiceReceiveaddressSearch,
          llChoiceReceiveaddressEmpty, llChoiceReceiveaddressSearch, rvChoiceReceiveaddressAddress,
          tvChoiceReceiveaddressAdminstration, tvChoiceReceiveaddressTitle);
    }
    // getResourceName returns the full package:id/name form, so the message ends with that name,
    // such as id/img_choice_receiveaddress_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
