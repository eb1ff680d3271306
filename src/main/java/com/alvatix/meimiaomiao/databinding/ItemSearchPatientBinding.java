/*
 * Binds the item_search_patient layout: a LinearLayout root plus fourteen required children, which
 * are a delete image, a circular avatar, a LinearLayout named llPic, five rounded images pic0 to
 * pic4 and six text views. inflate turns the layout resource into a view tree and passes the root
 * to bind. bind resolves every ID in a fixed order and builds one holder whose public final fields
 * callers read in place of findViewById. If the layout lacks any of these IDs, bind throws before
 * any holder exists.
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
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSearchPatientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final LinearLayout llPic;

  /**
   * pic0 to pic4 are five separate required fields rather than an array, so reaching them by index
   * means mapping 0 to 4 onto these names by hand.
   */
  @NonNull
  public final RoundedImageView pic0;

  @NonNull
  public final RoundedImageView pic1;

  @NonNull
  public final RoundedImageView pic2;

  @NonNull
  public final RoundedImageView pic3;

  @NonNull
  public final RoundedImageView pic4;

  @NonNull
  public final TextView txtBuyCount;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtType;

  /**
   * Only bind calls this, after every lookup has returned a view, so each field is set to a
   * non-null view.
   */
  private ItemSearchPatientBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageDelete,
      @NonNull CircleImageView imgAvatar, @NonNull LinearLayout llPic,
      @NonNull RoundedImageView pic0, @NonNull RoundedImageView pic1,
      @NonNull RoundedImageView pic2, @NonNull RoundedImageView pic3,
      @NonNull RoundedImageView pic4, @NonNull TextView txtBuyCount, @NonNull TextView txtName,
      @NonNull TextView txtPrice, @NonNull TextView txtTime, @NonNull TextView txtTitle,
      @NonNull TextView txtType) {
    this.rootView = rootView;
    this.imageDelete = imageDelete;
    this.imgAvatar = imgAvatar;
    this.llPic = llPic;
    this.pic0 = pic0;
    this.pic1 = pic1;
    this.pic2 = pic2;
    this.pic3 = pic3;
    this.pic4 = pic4;
    this.txtBuyCount = txtBuyCount;
    this.txtName = txtName;
    this.txtPrice = txtPrice;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchPatientBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params, so the
    // root's own layout attributes are not turned into params at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the item root rather than parent, which bind
    // needs. Passing parent still lets the inflater build matching layout params, and a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_search_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchPatientBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in this order, which decides which ID is reported when several are absent.
      id = R.id.image_delete;
      ImageView imageDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageDelete == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      CircleImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.ll_pic;
      LinearLayout llPic = ViewBindings.findChildViewById(rootView, id);
      if (llPic == null) {
        break missingId;
      }

      // If pic_2 were missing, pic_0 and pic_1 would pass and id would be left at R.id.pic_2. The
      // message would then name pic_2, and pic_3 and pic_4 would never be checked.
      id = R.id.pic_0;
      RoundedImageView pic0 = ViewBindings.findChildViewById(rootView, id);
      if (pic0 == null) {
        break missingId;
      }

      id = R.id.pic_1;
      RoundedImageView pic1 = ViewBindings.findChildViewById(rootView, id);
      if (pic1 == null) {
        break missingId;
      }

      id = R.id.pic_2;
      RoundedImageView pic2 = ViewBindings.findChildViewById(rootView, id);
      if (pic2 == null) {
        break missingId;
      }

      id = R.id.pic_3;
      RoundedImageView pic3 = ViewBindings.findChildViewById(rootView, id);
      if (pic3 == null) {
        break missingId;
      }

      id = R.id.pic_4;
      RoundedImageView pic4 = ViewBindings.findChildViewById(rootView, id);
      if (pic4 == null) {
        break missingId;
      }

      id = R.id.txt_buy_count;
      TextView txtBuyCount = ViewBindings.findChildViewById(rootView, id);
      if (txtBuyCount == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_type;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // The cast matches the LinearLayout type kept in rootView. A root of a different type throws
      // ClassCastException instead of the missing-view error.
      return new ItemSearchPatientBinding((LinearLayout) rootView, imageDelete, imgAvatar, llPic,
          pic0, pic1, pic2, pic3, pic4, txtBuyCount, txtName, txtPrice, txtTime, txtTitle, txtType);
    }
    // getResourceName turns the integer ID into its package:type/name string, so the message
    // carries a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
