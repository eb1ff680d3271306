/*
 * Holds the views of the activity_engineer_list layout. bind looks up eleven required children of
 * the LinearLayout root, and the private constructor stores them in final fields. These views
 * cover the back, city and location controls, a TextView with id edit, the ll_empty container, the
 * RecyclerView, the BCRefreshLayout and two text fields. inflate creates the tree and hands it to
 * bind. bind either returns a complete binding or throws a NullPointerException naming the first
 * id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.refreshlayout.BCRefreshLayout;

public final class ActivityEngineerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCity;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final LinearLayout btnLocation;

  /**
   * Typed as TextView, not EditText, so only TextView methods are reachable through this field;
   * the element under edit may still be any TextView subclass.
   */
  @NonNull
  public final TextView edit;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCity;

  /**
   * llEmpty, recycler and swipe use the same ids as the history binding. Each binding searches
   * only inside its own root, so the two layouts do not clash.
   */
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final BCRefreshLayout swipe;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtLocation;

  /**
   * Argument order follows the field order; bind must pass the views in this same order, since
   * several share a type and a swap would still compile.
   */
  private ActivityEngineerListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCity, @NonNull ImageView btnClear,
      @NonNull LinearLayout btnLocation, @NonNull TextView edit, @NonNull ImageView imgBack,
      @NonNull ImageView imgCity, @NonNull LinearLayout llEmpty, @NonNull RecyclerView recycler,
      @NonNull BCRefreshLayout swipe, @NonNull TextView txtCity, @NonNull TextView txtLocation) {
    this.rootView = rootView;
    this.btnCity = btnCity;
    this.btnClear = btnClear;
    this.btnLocation = btnLocation;
    this.edit = edit;
    this.imgBack = imgBack;
    this.imgCity = imgCity;
    this.llEmpty = llEmpty;
    this.recycler = recycler;
    this.swipe = swipe;
    this.txtCity = txtCity;
    this.txtLocation = txtLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEngineerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent; the caller attaches it, for example as an activity's
    // content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEngineerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind runs on this layout's own root; with
    // attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.activity_engineer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEngineerListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btn_city;
      LinearLayout btnCity = ViewBindings.findChildViewById(rootView, id);
      if (btnCity == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_location;
      LinearLayout btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_city;
      ImageView imgCity = ViewBindings.findChildViewById(rootView, id);
      if (imgCity == null) {
        break missingId;
      }

      // Lookups follow the alphabetical order of the ids, which fixes the reported id. If ll_empty
      // and txt_city are both missing, the error names ll_empty.
      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.swipe;
      BCRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.txt_city;
      TextView txtCity = ViewBindings.findChildViewById(rootView, id);
      if (txtCity == null) {
        break missingId;
      }

      id = R.id.txt_location;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      // All eleven views were found; only the cast of the root can still fail here.
      return new ActivityEngineerListBinding((LinearLayout) rootView, btnCity, btnClear, btnLocation,
          edit, imgBack, imgCity, llEmpty, recycler, swipe, txtCity, txtLocation);
    }
    // getResourceName maps the integer id back to its package:id/entry name, so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
