/*
 * Binds the views of the pay_error_activity_layout resource to typed, non-null fields: a back
 * image, a RecyclerView, a NestedScrollView and four text views. The inflate overloads inflate the
 * layout and hand the root to bind. bind finds each id in a fixed order and throws on the first
 * one missing, so a returned instance always holds every view.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class PayErrorActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These public fields are guaranteed non-null because bind builds the object only after every
   * lookup succeeds.
   */
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView rvCenterEnjoy;

  @NonNull
  public final NestedScrollView svNoData;

  @NonNull
  public final TextView tvAboutusTitle;

  @NonNull
  public final TextView tvLeftOnline;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvRightCall;

  private PayErrorActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBack, @NonNull RecyclerView rvCenterEnjoy,
      @NonNull NestedScrollView svNoData, @NonNull TextView tvAboutusTitle,
      @NonNull TextView tvLeftOnline, @NonNull TextView tvMsg, @NonNull TextView tvRightCall) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.rvCenterEnjoy = rvCenterEnjoy;
    this.svNoData = svNoData;
    this.tvAboutusTitle = tvAboutusTitle;
    this.tvLeftOnline = tvLeftOnline;
    this.tvMsg = tvMsg;
    this.tvRightCall = tvRightCall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayErrorActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayErrorActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, with parent used only to build layout parameters; the root is
    // added by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.pay_error_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayErrorActivityLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so breaking out leaves the failing id in it. For example, a
    // missing tv_msg after the first five succeed reports R.id.tv_msg, and no later ids are
    // checked.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rv_center_enjoy;
      RecyclerView rvCenterEnjoy = ViewBindings.findChildViewById(rootView, id);
      if (rvCenterEnjoy == null) {
        break missingId;
      }

      id = R.id.sv_no_data;
      NestedScrollView svNoData = ViewBindings.findChildViewById(rootView, id);
      if (svNoData == null) {
        break missingId;
      }

      id = R.id.tv_aboutus_title;
      TextView tvAboutusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutusTitle == null) {
        break missingId;
      }

      id = R.id.tv_left_online;
      TextView tvLeftOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftOnline == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_right_call;
      TextView tvRightCall = ViewBindings.findChildViewById(rootView, id);
      if (tvRightCall == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, or it throws
      // ClassCastException.
      return new PayErrorActivityLayoutBinding((LinearLayout) rootView, imgBack, rvCenterEnjoy,
          svNoData, tvAboutusTitle, tvLeftOnline, tvMsg, tvRightCall);
    }
    // Resolves the failing id to its package:type/entry name for the message; an id unknown to the
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
