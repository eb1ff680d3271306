/*
 * Wraps an inflated item_fix_own layout with typed references to two ImageViews, a LinearLayout, a
 * PbView and three TextViews. The inflate overloads create the tree and pass its root to bind,
 * which finds the seven children by id and constructs the binding only after each lookup succeeds.
 * The layout's top element must be a RelativeLayout, since bind casts rootView to one and getRoot
 * returns it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.widget.PbView;

public final class ItemFixOwnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final LinearLayout llExpire;

  /**
   * Held as the PbView type from the widget package, so the layout element under progress_bar must
   * be that class or a subclass.
   */
  @NonNull
  public final PbView progressBar;

  @NonNull
  public final TextView txtExpireDate;

  @NonNull
  public final TextView txtExpireTime;

  @NonNull
  public final TextView txtName;

  /**
   * Private; bind passes in the seven views it has already verified.
   */
  private ItemFixOwnBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgCheck, @NonNull LinearLayout llExpire, @NonNull PbView progressBar,
      @NonNull TextView txtExpireDate, @NonNull TextView txtExpireTime, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.img = img;
    this.imgCheck = imgCheck;
    this.llExpire = llExpire;
    this.progressBar = progressBar;
    this.txtExpireDate = txtExpireDate;
    this.txtExpireTime = txtExpireTime;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFixOwnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFixOwnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; a given parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_fix_own, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFixOwnBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_check;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.ll_expire;
      LinearLayout llExpire = ViewBindings.findChildViewById(rootView, id);
      if (llExpire == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The assignment casts to PbView, so a view of another class under this id throws
      // ClassCastException instead of breaking out.
      PbView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_expire_date;
      TextView txtExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (txtExpireDate == null) {
        break missingId;
      }

      id = R.id.txt_expire_time;
      TextView txtExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (txtExpireTime == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the root cast happens here, after the child
      // checks.
      return new ItemFixOwnBinding((RelativeLayout) rootView, img, imgCheck, llExpire, progressBar,
          txtExpireDate, txtExpireTime, txtName);
    }
    // Reports just the first missing id in lookup order: if progress_bar and txt_name are both
    // absent, id holds progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
