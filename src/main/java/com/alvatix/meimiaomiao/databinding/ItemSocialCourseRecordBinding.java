/*
 * Gives typed, final references to the four views of the item_social_course_record layout on a
 * RelativeLayout root. inflate inflates the layout, optionally attaches it to a parent and calls
 * bind. bind looks up img, txt, txt_date and txt_price in that order and builds the instance, or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.widget.autofittextview.AutofitTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemSocialCourseRecordBinding implements ViewBinding {
  /**
   * The bound root, returned by getRoot; bind casts the given view to RelativeLayout to fill it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final AutofitTextView txt;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtPrice;

  private ItemSocialCourseRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView img, @NonNull AutofitTextView txt, @NonNull TextView txtDate,
      @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.img = img;
    this.txt = txt;
    this.txtDate = txtDate;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocialCourseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached; the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialCourseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes the layout params only; attaching is done by addView, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_social_course_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialCourseRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.img;
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.txt;
      // Cast to AutofitTextView on assignment, so the view at txt must be of that class in the
      // layout, or this line throws ClassCastException.
      AutofitTextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      // All four lookups succeeded; a root that is not a RelativeLayout fails here with
      // ClassCastException instead.
      return new ItemSocialCourseRecordBinding((RelativeLayout) rootView, img, txt, txtDate,
          txtPrice);
    }
    // id is the one whose lookup came back null, for example R.id.txt_date when img and txt were
    // both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
