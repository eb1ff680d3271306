/*
 * Binds the item_homefg_newuser layout, a LinearLayout root holding an icon, a price container,
 * three text views and two tag labels. bind takes ll directly from the root and looks up the other
 * six children by ID in a fixed order. The first one not found ends the search with a
 * NullPointerException naming that ID. inflate builds the tree and passes it to bind, so callers
 * always receive a binding whose fields are all non-null.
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

public final class ItemHomefgNewuserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgItemHomefgNewuserIcon;

  /**
   * The same object as rootView and getRoot(); bind fills it by casting the root, not by an ID
   * lookup.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvItemHomefgNewuserName;

  @NonNull
  public final TextView tvItemHomefgNewuserOldPiece;

  @NonNull
  public final TextView tvItemHomefgNewuserPiece;

  @NonNull
  public final TextView txtTag;

  @NonNull
  public final TextView txtTag2;

  /**
   * Private, so a binding exists only once bind has resolved every child; the nine arguments
   * follow the field order.
   */
  private ItemHomefgNewuserBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgItemHomefgNewuserIcon, @NonNull LinearLayout ll,
      @NonNull LinearLayout llPrice, @NonNull TextView tvItemHomefgNewuserName,
      @NonNull TextView tvItemHomefgNewuserOldPiece, @NonNull TextView tvItemHomefgNewuserPiece,
      @NonNull TextView txtTag, @NonNull TextView txtTag2) {
    this.rootView = rootView;
    this.imgItemHomefgNewuserIcon = imgItemHomefgNewuserIcon;
    this.ll = ll;
    this.llPrice = llPrice;
    this.tvItemHomefgNewuserName = tvItemHomefgNewuserName;
    this.tvItemHomefgNewuserOldPiece = tvItemHomefgNewuserOldPiece;
    this.tvItemHomefgNewuserPiece = tvItemHomefgNewuserPiece;
    this.txtTag = txtTag;
    this.txtTag2 = txtTag2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomefgNewuserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomefgNewuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_homefg_newuser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomefgNewuserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order: icon, then the root cast for ll, then ll_price, the name, the two price texts
    // and the two tags. If the icon and ll_price exist but the name view does not, id holds the
    // name's ID when the block breaks.
    missingId: {
      id = R.id.img_item_homefg_newuser_icon;
      ImageView imgItemHomefgNewuserIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgItemHomefgNewuserIcon == null) {
        break missingId;
      }

      // The cast needs no break: it either succeeds or throws ClassCastException for a
      // non-LinearLayout root, so it cannot reach the missing-ID path.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_homefg_newuser_name;
      TextView tvItemHomefgNewuserName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHomefgNewuserName == null) {
        break missingId;
      }

      // Each lookup reassigns id before searching, so the error always names the most recent
      // failed ID rather than an earlier one.
      id = R.id.tv_item_homefg_newuser_oldPiece;
      TextView tvItemHomefgNewuserOldPiece = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHomefgNewuserOldPiece == null) {
        break missingId;
      }

      id = R.id.tv_item_homefg_newuser_piece;
      TextView tvItemHomefgNewuserPiece = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHomefgNewuserPiece == null) {
        break missingId;
      }

      id = R.id.txt_tag;
      // A view under a tag ID that is not a TextView throws ClassCastException on assignment
      // instead of being reported as missing.
      TextView txtTag = ViewBindings.findChildViewById(rootView, id);
      if (txtTag == null) {
        break missingId;
      }

      id = R.id.txt_tag_2;
      TextView txtTag2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTag2 == null) {
        break missingId;
      }

      // The root is cast again to fill rootView, giving the same object as ll.
      return new ItemHomefgNewuserBinding((LinearLayout) rootView, imgItemHomefgNewuserIcon, ll,
          llPrice, tvItemHomefgNewuserName, tvItemHomefgNewuserOldPiece, tvItemHomefgNewuserPiece,
          txtTag, txtTag2);
    }
    // Reached only by break, after id has been set to the missing view's ID; getResourceName turns
    // it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
