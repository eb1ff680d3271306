/*
 * Binds the activity_qrcode layout: inflate creates the view tree, and bind finds the four views
 * by id in order and returns them in one object, or throws naming the first id it cannot find.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ActivityQrcodeBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the passed view to LinearLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnQrcodeCancel;

  @NonNull
  public final Button btnQrcodeLogin;

  @NonNull
  public final ImageView imgQrcodeBack;

  @NonNull
  public final TextView tvQrcodeTitle;

  private ActivityQrcodeBinding(@NonNull LinearLayout rootView, @NonNull Button btnQrcodeCancel,
      @NonNull Button btnQrcodeLogin, @NonNull ImageView imgQrcodeBack,
      @NonNull TextView tvQrcodeTitle) {
    this.rootView = rootView;
    this.btnQrcodeCancel = btnQrcodeCancel;
    this.btnQrcodeLogin = btnQrcodeLogin;
    this.imgQrcodeBack = imgQrcodeBack;
    this.tvQrcodeTitle = tvQrcodeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view the layout root rather than the
    // parent, which bind needs; the optional attach is done afterwards.
    View root = inflater.inflate(R.layout.activity_qrcode, parent, false);
    // A true flag with a null parent fails on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The order of lookups decides which id is reported if several are missing:
      // btn_qrcode_cancel is checked first and tv_qrcode_title last.
      id = R.id.btn_qrcode_cancel;
      Button btnQrcodeCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnQrcodeCancel == null) {
        break missingId;
      }

      id = R.id.btn_qrcode_login;
      Button btnQrcodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnQrcodeLogin == null) {
        break missingId;
      }

      id = R.id.img_qrcode_back;
      ImageView imgQrcodeBack = ViewBindings.findChildViewById(rootView, id);
      if (imgQrcodeBack == null) {
        break missingId;
      }

      id = R.id.tv_qrcode_title;
      TextView tvQrcodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQrcodeTitle == null) {
        break missingId;
      }

      return new ActivityQrcodeBinding((LinearLayout) rootView, btnQrcodeCancel, btnQrcodeLogin,
          imgQrcodeBack, tvQrcodeTitle);
    }
    // id still holds the lookup that returned null; its resource name, like
    // package:id/img_qrcode_back, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
