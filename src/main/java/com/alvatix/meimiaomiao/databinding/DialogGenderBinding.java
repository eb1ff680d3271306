/*
 * Binds the dialog_gender layout: a LinearLayout root holding two RelativeLayout option containers
 * and two images, one pair for female and one for male. inflate builds the view and passes it to
 * bind. bind looks up img_female, img_male, rb_female and rb_male in that order and returns a full
 * binding or throws naming the first missing id.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class DialogGenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFemale;

  @NonNull
  public final ImageView imgMale;

  /**
   * A RelativeLayout, not a RadioButton, so no checked state comes with it; rbMale is the same
   * kind of container.
   */
  @NonNull
  public final RelativeLayout rbFemale;

  @NonNull
  public final RelativeLayout rbMale;

  private DialogGenderBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgFemale,
      @NonNull ImageView imgMale, @NonNull RelativeLayout rbFemale,
      @NonNull RelativeLayout rbMale) {
    this.rootView = rootView;
    this.imgFemale = imgFemale;
    this.imgMale = imgMale;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView after inflation rather than by the inflater; passing
    // true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGenderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_female;
      ImageView imgFemale = ViewBindings.findChildViewById(rootView, id);
      if (imgFemale == null) {
        break missingId;
      }

      id = R.id.img_male;
      ImageView imgMale = ViewBindings.findChildViewById(rootView, id);
      if (imgMale == null) {
        break missingId;
      }

      id = R.id.rb_female;
      RelativeLayout rbFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rb_male;
      RelativeLayout rbMale = ViewBindings.findChildViewById(rootView, id);
      if (rbMale == null) {
        break missingId;
      }

      return new DialogGenderBinding((LinearLayout) rootView, imgFemale, imgMale, rbFemale, rbMale);
    }
    // id was last set to the lookup that returned null; with rb_female absent, both images were
    // found and the message names rb_female, leaving rb_male unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
