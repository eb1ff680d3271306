/*
 * Provides typed references to the eight child views of the activity_maintain_phone_activity
 * layout, whose root is a RelativeLayout: an ImageView, two RelativeLayouts, a RecyclerView and
 * four TextViews. Both inflate overloads finish in bind. bind resolves the children in field order
 * and throws on the first id it cannot find, so the constructor is reached only with a complete
 * set.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ActivityMaintainPhoneActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgFouroralBack;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvDeal;

  /**
   * Typed as a RelativeLayout container. If the layout puts a different view class on R.id.title,
   * the typed lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvDealCount;

  @NonNull
  public final TextView tvDealMoney;

  @NonNull
  public final TextView tvDealSave;

  @NonNull
  public final TextView tvFouroralTitle;

  private ActivityMaintainPhoneActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgFouroralBack, @NonNull RelativeLayout rlBottom,
      @NonNull RecyclerView rvDeal, @NonNull RelativeLayout title, @NonNull TextView tvDealCount,
      @NonNull TextView tvDealMoney, @NonNull TextView tvDealSave,
      @NonNull TextView tvFouroralTitle) {
    this.rootView = rootView;
    this.imgFouroralBack = imgFouroralBack;
    this.rlBottom = rlBottom;
    this.rvDeal = rvDeal;
    this.title = title;
    this.tvDealCount = tvDealCount;
    this.tvDealMoney = tvDealMoney;
    this.tvDealSave = tvDealSave;
    this.tvFouroralTitle = tvFouroralTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintainPhoneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is unattached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintainPhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. Attachment, when requested, happens on the next
    // lines, so bind still receives the inflated root.
    View root = inflater.inflate(R.layout.activity_maintain_phone_activity, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintainPhoneActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this labeled block skips the return and lands on the error path. id still
    // holds the id of the lookup that returned null.
    missingId: {
      id = R.id.img_fouroral_back;
      ImageView imgFouroralBack = ViewBindings.findChildViewById(rootView, id);
      if (imgFouroralBack == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rv_deal;
      RecyclerView rvDeal = ViewBindings.findChildViewById(rootView, id);
      if (rvDeal == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_deal_count;
      TextView tvDealCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDealCount == null) {
        break missingId;
      }

      id = R.id.tv_deal_money;
      TextView tvDealMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDealMoney == null) {
        break missingId;
      }

      id = R.id.tv_deal_save;
      TextView tvDealSave = ViewBindings.findChildViewById(rootView, id);
      if (tvDealSave == null) {
        break missingId;
      }

      id = R.id.tv_fouroral_title;
      TextView tvFouroralTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFouroralTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws after all eight lookups have
      // passed.
      return new ActivityMaintainPhoneActivityBinding((RelativeLayout) rootView, imgFouroralBack,
          rlBottom, rvDeal, title, tvDealCount, tvDealMoney, tvDealSave, tvFouroralTitle);
    }
    // For example, with tv_deal_save absent, the six earlier lookups succeed, the break carries
    // R.id.tv_deal_save, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
