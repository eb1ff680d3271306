/*
 * Binds the dialog_select_eta layout: a LinearLayout root with two RecyclerViews, recycler_date
 * and recycler_time, and two TextViews, txt_cancel and txt_confirm. bind casts the root first,
 * then resolves the four children in that order. It either returns a holder with every reference
 * set or throws, naming the first id it could not find. The inflate overloads only produce the
 * view tree and pass it to bind.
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

public final class DialogSelectEtaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final RecyclerView recyclerDate;

  @NonNull
  public final RecyclerView recyclerTime;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtConfirm;

  private DialogSelectEtaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearlayout, @NonNull RecyclerView recyclerDate,
      @NonNull RecyclerView recyclerTime, @NonNull TextView txtCancel,
      @NonNull TextView txtConfirm) {
    this.rootView = rootView;
    this.linearlayout = linearlayout;
    this.recyclerDate = recyclerDate;
    this.recyclerTime = recyclerTime;
    this.txtCancel = txtCancel;
    this.txtConfirm = txtConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectEtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectEtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false still lets the inflater build layout parameters
    // from it. Attaching happens through addView only when requested, so a null parent must come
    // with attachToParent false.
    View root = inflater.inflate(R.layout.dialog_select_eta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectEtaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast sits inside the block but before any lookup, so a wrong root class fails with
      // ClassCastException before any child is checked. linearlayout and getRoot return the same
      // view.
      LinearLayout linearlayout = (LinearLayout) rootView;

      id = R.id.recycler_date;
      RecyclerView recyclerDate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDate == null) {
        break missingId;
      }

      id = R.id.recycler_time;
      RecyclerView recyclerTime = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTime == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_confirm;
      TextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
        break missingId;
      }

      return new DialogSelectEtaBinding((LinearLayout) rootView, linearlayout, recyclerDate,
          recyclerTime, txtCancel, txtConfirm);
    }
    // Example: if recycler_date and recycler_time are found but txt_cancel is not, id holds
    // R.id.txt_cancel and txt_confirm is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
