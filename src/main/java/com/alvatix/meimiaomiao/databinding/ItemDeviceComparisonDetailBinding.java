/*
 * Binds the item_device_comparison_detail layout, a ConstraintLayout with eight required children:
 * a MaterialButton, a MaterialCheckBox, two ShapeableImageViews, a MaterialTextView and three
 * TextViews. Either inflate overload inflates the layout and passes its root to bind. bind checks
 * the children in a fixed order and throws on the first one absent; otherwise it hands all eight
 * to the private constructor.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.alvatix.meimiaomiao.R;

public final class ItemDeviceComparisonDetailBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout; the cast in bind makes a root of another type
   * fail with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btDetail;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final ShapeableImageView imageTip;

  @NonNull
  public final MaterialTextView tvDiscount;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStandard;

  private ItemDeviceComparisonDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btDetail, @NonNull MaterialCheckBox checkbox,
      @NonNull ShapeableImageView image, @NonNull ShapeableImageView imageTip,
      @NonNull MaterialTextView tvDiscount, @NonNull TextView tvMain, @NonNull TextView tvPrice,
      @NonNull TextView tvStandard) {
    this.rootView = rootView;
    this.btDetail = btDetail;
    this.checkbox = checkbox;
    this.image = image;
    this.imageTip = imageTip;
    this.tvDiscount = tvDiscount;
    this.tvMain = tvMain;
    this.tvPrice = tvPrice;
    this.tvStandard = tvStandard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceComparisonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceComparisonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the returned view the layout's own root, which bind needs to search and
    // cast; attaching, if asked, is done next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_device_comparison_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceComparisonDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.bt_detail;
      MaterialButton btDetail = ViewBindings.findChildViewById(rootView, id);
      if (btDetail == null) {
        break missingId;
      }

      // Shares the R.id.checkbox id with the comparison layout; the search is limited to this
      // rootView, so each row finds its own checkbox.
      id = R.id.checkbox;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_tip;
      // image and imageTip share a type, so only their distinct ids keep them apart; if image is
      // found but image_tip is not, the exception names image_tip.
      ShapeableImageView imageTip = ViewBindings.findChildViewById(rootView, id);
      if (imageTip == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      MaterialTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_main;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_standard;
      TextView tvStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvStandard == null) {
        break missingId;
      }

      // The two ShapeableImageViews and three TextViews share types, so reordering these arguments
      // would compile yet bind fields to the wrong views.
      return new ItemDeviceComparisonDetailBinding((ConstraintLayout) rootView, btDetail, checkbox,
          image, imageTip, tvDiscount, tvMain, tvPrice, tvStandard);
    }
    // id still holds the failed lookup, and getResourceName turns it into a readable
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
