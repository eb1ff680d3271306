/*
 * Holds typed references to the views of the phone_maintain_order_info_item layout so callers can
 * reach them without doing their own lookups. Either inflate overload creates the layout and hands
 * its root to bind. bind looks up nine required child views by id in a fixed order and builds the
 * holder only when all of them are found. A missing view raises a NullPointerException naming its
 * id, and the root must be a RelativeLayout or the cast in bind fails.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class PhoneMaintainOrderInfoItemBinding implements ViewBinding {
  /**
   * Root passed to bind, kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  /**
   * Only bind calls this constructor, so every field is set once to a view already checked to be
   * non-null.
   */
  private PhoneMaintainOrderInfoItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout img1, @NonNull ImageView img2, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvBrand,
      @NonNull TextView tvCount, @NonNull TextView tvName, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvBrand = tvBrand;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneMaintainOrderInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneMaintainOrderInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root the parent's layout parameters
    // without attaching it. Attachment happens in the next step, which calls addView on parent
    // directly, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.phone_maintain_order_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneMaintainOrderInfoItemBinding bind(@NonNull View rootView) {
    // id always holds the id most recently tried, so after a break it still names the missing
    // view. For example, if tv_2 is absent, the search stops before tv_3 and the message reports
    // tv_2.
    int id;
    missingId: {
      id = R.id.img_1;
      RelativeLayout img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new PhoneMaintainOrderInfoItemBinding((RelativeLayout) rootView, img1, img2, tv1, tv2,
          tv3, tvBrand, tvCount, tvName, tvType);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
