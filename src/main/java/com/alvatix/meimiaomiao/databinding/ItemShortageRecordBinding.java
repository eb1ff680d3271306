/*
 * Gives typed, final references to the views of the item_shortage_record layout. The inflate
 * overloads inflate that layout, optionally add it to a parent, and pass the root to bind. bind
 * looks up four children by id, takes the root itself as llItemShortageRecordOuter, and builds the
 * instance through the private constructor. The first child that cannot be found stops bind with a
 * NullPointerException naming its id, and getRoot returns the root the instance was built on.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ItemShortageRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgItemShortageRecordIcon;

  /**
   * Same object as rootView: bind assigns the root itself here rather than looking it up by id.
   */
  @NonNull
  public final LinearLayout llItemShortageRecordOuter;

  @NonNull
  public final TextView tvItemShortageRecordInventroy;

  @NonNull
  public final TextView tvItemShortageRecordPrice;

  @NonNull
  public final TextView tvItemShortageRecordSpec;

  @NonNull
  public final TextView tvItemShortageRecordTitle;

  /**
   * Private; instances come only from bind, and only after every lookup returned a non-null view.
   */
  private ItemShortageRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgItemShortageRecordIcon,
      @NonNull LinearLayout llItemShortageRecordOuter,
      @NonNull TextView tvItemShortageRecordInventroy, @NonNull TextView tvItemShortageRecordPrice,
      @NonNull TextView tvItemShortageRecordSpec, @NonNull TextView tvItemShortageRecordTitle) {
    this.rootView = rootView;
    this.imgItemShortageRecordIcon = imgItemShortageRecordIcon;
    this.llItemShortageRecordOuter = llItemShortageRecordOuter;
    this.tvItemShortageRecordInventroy = tvItemShortageRecordInventroy;
    this.tvItemShortageRecordPrice = tvItemShortageRecordPrice;
    this.tvItemShortageRecordSpec = tvItemShortageRecordSpec;
    this.tvItemShortageRecordTitle = tvItemShortageRecordTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortageRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortageRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the layout params here; attaching happens through addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_shortage_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortageRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups stop at the first miss: if tv_item_shortage_record_price is absent, the icon and
      // tv_item_shortage_record_inventroy lookups succeed, id stays on the price id at the break,
      // and the spec and title views are never searched.
      id = R.id.img_item_shortage_record_icon;
      ImageView imgItemShortageRecordIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgItemShortageRecordIcon == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the icon lookup
      // has already passed.
      LinearLayout llItemShortageRecordOuter = (LinearLayout) rootView;

      id = R.id.tv_item_shortage_record_inventroy;
      TextView tvItemShortageRecordInventroy = ViewBindings.findChildViewById(rootView, id);
      if (tvItemShortageRecordInventroy == null) {
        break missingId;
      }

      id = R.id.tv_item_shortage_record_price;
      TextView tvItemShortageRecordPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemShortageRecordPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_shortage_record_spec;
      TextView tvItemShortageRecordSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvItemShortageRecordSpec == null) {
        break missingId;
      }

      id = R.id.tv_item_shortage_record_title;
      TextView tvItemShortageRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemShortageRecordTitle == null) {
        break missingId;
      }

      return new ItemShortageRecordBinding((LinearLayout) rootView, imgItemShortageRecordIcon,
          llItemShortageRecordOuter, tvItemShortageRecordInventroy, tvItemShortageRecordPrice,
          tvItemShortageRecordSpec, tvItemShortageRecordTitle);
    }
    // id holds the id of the lookup that returned null; getResourceName gives its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
