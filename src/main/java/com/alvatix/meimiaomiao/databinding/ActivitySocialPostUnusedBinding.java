/*
 * Wraps the activity_social_post_unused layout in typed fields, with a LinearLayout root. Both
 * inflate overloads inflate the layout detached and finish in bind. bind resolves nine child views
 * by id in a fixed order and builds the object only when every one exists. A missing id raises a
 * NullPointerException that names it, so every field of a returned instance is non-null.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;
import com.kyleduo.switchbutton.SwitchButton;

public final class ActivitySocialPostUnusedBinding implements ViewBinding {
  /**
   * Its type depends on the cast in bind: a root that is not a LinearLayout fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editDesc;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editPrice;

  @NonNull
  public final EditText editTitle;

  /**
   * An ImageView, so click handling or image changes go through the ImageView API.
   */
  @NonNull
  public final ImageView imgSend;

  @NonNull
  public final RecyclerView recycler;

  /**
   * SwitchButton comes from the com.kyleduo.switchbutton library and is looked up like any other
   * view.
   */
  @NonNull
  public final SwitchButton switchBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtLocation;

  /**
   * Private, so instances come only from bind after all nine lookups succeed.
   */
  private ActivitySocialPostUnusedBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editDesc, @NonNull EditText editPhone, @NonNull EditText editPrice,
      @NonNull EditText editTitle, @NonNull ImageView imgSend, @NonNull RecyclerView recycler,
      @NonNull SwitchButton switchBtn, @NonNull Toolbar toolbar, @NonNull TextView txtLocation) {
    this.rootView = rootView;
    this.editDesc = editDesc;
    this.editPhone = editPhone;
    this.editPrice = editPrice;
    this.editTitle = editTitle;
    this.imgSend = imgSend;
    this.recycler = recycler;
    this.switchBtn = switchBtn;
    this.toolbar = toolbar;
    this.txtLocation = txtLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocialPostUnusedBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not resolved, and the caller must place
    // the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialPostUnusedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind receives the layout's own root; attaching, if asked for,
    // happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_social_post_unused, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocialPostUnusedBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id naming it.
    int id;
    // Checks run from edit_desc to txt_location. The first null is the only one reported, even if
    // several views are absent.
    missingId: {
      id = R.id.edit_desc;
      EditText editDesc = ViewBindings.findChildViewById(rootView, id);
      if (editDesc == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_price;
      EditText editPrice = ViewBindings.findChildViewById(rootView, id);
      if (editPrice == null) {
        break missingId;
      }

      id = R.id.edit_title;
      EditText editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.img_send;
      ImageView imgSend = ViewBindings.findChildViewById(rootView, id);
      if (imgSend == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // R.id values are shared app-wide, so the same switch_btn field serves other layouts too.
      // The search is limited to the layout's own tree by rootView.
      id = R.id.switch_btn;
      SwitchButton switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_location;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      // Reached only when no lookup returned null.
      return new ActivitySocialPostUnusedBinding((LinearLayout) rootView, editDesc, editPhone,
          editPrice, editTitle, imgSend, recycler, switchBtn, toolbar, txtLocation);
    }
    // Converts the id recorded just before the failed lookup into its resource name, which becomes
    // part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
