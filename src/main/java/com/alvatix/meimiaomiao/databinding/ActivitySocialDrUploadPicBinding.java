/*
 * Binds the activity_social_dr_upload_pic layout, whose root is a LinearLayout, to two buttons, a
 * RecyclerView, a toolbar and a TextView. inflate creates the view tree and hands its root to
 * bind. bind finds each child by ID, in the order the fields are declared, and throws a
 * NullPointerException naming the first ID it could not find. The fields are final and set once in
 * the private constructor.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ActivitySocialDrUploadPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnPost;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtMaterialType;

  /**
   * Reachable only from bind, after all five lookups have succeeded.
   */
  private ActivitySocialDrUploadPicBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnPost, @NonNull RecyclerView recycler, @NonNull Toolbar toolbar,
      @NonNull TextView txtMaterialType) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnPost = btnPost;
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.txtMaterialType = txtMaterialType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocialDrUploadPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false, because attaching calls addView on
   * parent.
   */
  @NonNull
  public static ActivitySocialDrUploadPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_social_dr_upload_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocialDrUploadPicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup exits this block with id still holding the missing ID.
    missingId: {
      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_post;
      Button btnPost = ViewBindings.findChildViewById(rootView, id);
      if (btnPost == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // As the last lookup, this ID is reported only when every earlier child was found.
      id = R.id.txt_material_type;
      TextView txtMaterialType = ViewBindings.findChildViewById(rootView, id);
      if (txtMaterialType == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivitySocialDrUploadPicBinding((LinearLayout) rootView, btnBack, btnPost,
          recycler, toolbar, txtMaterialType);
    }
    // getResourceName supplies the readable ID name that is appended to the exception message
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
