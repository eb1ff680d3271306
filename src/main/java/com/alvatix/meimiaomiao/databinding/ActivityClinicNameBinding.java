/*
 * Binds the clinic-name screen layout: a LinearLayout root and four views below it. inflate builds
 * the tree and hands it to bind. bind finds each view and either builds the binding or throws on
 * the first missing one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ActivityClinicNameBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout to fill this field, so a different root type fails
   * there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etClinicNameContent;

  @NonNull
  public final ImageView imgClinicNameBack;

  @NonNull
  public final TextView tvClinicNameCommit;

  @NonNull
  public final TextView tvClinicNameTitle;

  /**
   * Private; bind calls it only after all four views were found.
   */
  private ActivityClinicNameBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etClinicNameContent, @NonNull ImageView imgClinicNameBack,
      @NonNull TextView tvClinicNameCommit, @NonNull TextView tvClinicNameTitle) {
    this.rootView = rootView;
    this.etClinicNameContent = etClinicNameContent;
    this.imgClinicNameBack = imgClinicNameBack;
    this.tvClinicNameCommit = tvClinicNameCommit;
    this.tvClinicNameTitle = tvClinicNameTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClinicNameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClinicNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build matching layout parameters; attaching is done below, so a null
    // parent is fine while attachToParent is false.
    View root = inflater.inflate(R.layout.activity_clinic_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClinicNameBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Because id is set before each lookup, breaking out of this block leaves it on the view that
    // was not found; if tv_clinic_name_commit is absent, the message names it.
    missingId: {
      id = R.id.et_clinic_name_content;
      EditText etClinicNameContent = ViewBindings.findChildViewById(rootView, id);
      if (etClinicNameContent == null) {
        break missingId;
      }

      id = R.id.img_clinic_name_back;
      ImageView imgClinicNameBack = ViewBindings.findChildViewById(rootView, id);
      if (imgClinicNameBack == null) {
        break missingId;
      }

      id = R.id.tv_clinic_name_commit;
      TextView tvClinicNameCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvClinicNameCommit == null) {
        break missingId;
      }

      id = R.id.tv_clinic_name_title;
      TextView tvClinicNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClinicNameTitle == null) {
        break missingId;
      }

      return new ActivityClinicNameBinding((LinearLayout) rootView, etClinicNameContent,
          imgClinicNameBack, tvClinicNameCommit, tvClinicNameTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
