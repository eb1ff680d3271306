/*
 * Binds the activity_brank_name layout, a LinearLayout root with a back image and a RecyclerView,
 * to two typed fields. Inflation through either inflate overload ends in bind, which finds both
 * views by id and creates the binding only when both exist. If either is missing, bind throws a
 * NullPointerException naming the first missing id.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ActivityBrankNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBrandnameBack;

  /**
   * This class only holds the list view; adapters and data are attached by whoever uses the
   * binding.
   */
  @NonNull
  public final RecyclerView rvBrandNameList;

  private ActivityBrankNameBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBrandnameBack, @NonNull RecyclerView rvBrandNameList) {
    this.rootView = rootView;
    this.imgBrandnameBack = imgBrandnameBack;
    this.rvBrandNameList = rvBrandNameList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrankNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add getRoot() to a window or view group
    // for it to appear.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrankNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; the explicit addView afterwards keeps root pointing at
    // the layout itself for bind.
    View root = inflater.inflate(R.layout.activity_brank_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrankNameBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // img_brandname_back is checked first, so when both views are missing the exception names
    // img_brandname_back.
    missingId: {
      id = R.id.img_brandname_back;
      ImageView imgBrandnameBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBrandnameBack == null) {
        break missingId;
      }

      id = R.id.rv_brand_name_list;
      RecyclerView rvBrandNameList = ViewBindings.findChildViewById(rootView, id);
      if (rvBrandNameList == null) {
        break missingId;
      }

      // The LinearLayout cast holds only if the layout root has that type.
      return new ActivityBrankNameBinding((LinearLayout) rootView, imgBrandnameBack,
          rvBrandNameList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
