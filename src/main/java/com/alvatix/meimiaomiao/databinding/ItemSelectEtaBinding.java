/*
 * Binds item_select_eta, a RelativeLayout root with a required ImageView img and a required
 * TextView txt, and also exposes the root itself as the field rl. inflate builds the tree and
 * delegates to bind. bind looks up img and txt by id but takes rl straight from the root, so rl
 * and getRoot return the same object.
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

public final class ItemSelectEtaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView txt;

  private ItemSelectEtaBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull RelativeLayout rl, @NonNull TextView txt) {
    this.rootView = rootView;
    this.img = img;
    this.rl = rl;
    this.txt = txt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectEtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectEtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the new root is returned; a true attach flag then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_select_eta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectEtaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // img is looked up first, so if both children are missing the error names img.
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // rl needs no lookup, since it is the root itself; this cast throws ClassCastException if
      // the root is not a RelativeLayout, and it runs before txt is checked.
      RelativeLayout rl = (RelativeLayout) rootView;

      // id is reassigned only for real lookups, so it never refers to rl and a failure here names
      // txt.
      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // rl and the root argument are the same view, which is why getRoot and rl agree.
      return new ItemSelectEtaBinding((RelativeLayout) rootView, img, rl, txt);
    }
    // Reached only through a break, so id holds the img or txt id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
