/*
 * Builds a typed holder for the five views of the activity_study_search_two layout: a text input,
 * back and icon images, a container and a cancel label. inflate creates the tree and passes its
 * root to bind, which confirms each id in turn before the private constructor is called. A missing
 * id stops the process with an exception naming that view.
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

public final class ActivityStudySearchTwoBinding implements ViewBinding {
  /**
   * This is the view getRoot returns. bind casts the supplied root to LinearLayout, so another
   * outer type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchInput;

  @NonNull
  public final ImageView imgSearchBack;

  @NonNull
  public final ImageView imgSearchIcon;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView tvSearchCancel;

  /**
   * Reached only from bind after all five lookups succeed, so no field is ever null.
   */
  private ActivityStudySearchTwoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchInput, @NonNull ImageView imgSearchBack,
      @NonNull ImageView imgSearchIcon, @NonNull LinearLayout ll1,
      @NonNull TextView tvSearchCancel) {
    this.rootView = rootView;
    this.etSearchInput = etSearchInput;
    this.imgSearchBack = imgSearchBack;
    this.imgSearchIcon = imgSearchIcon;
    this.ll1 = ll1;
    this.tvSearchCancel = tvSearchCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudySearchTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false give a detached tree with no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudySearchTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here. When attachToParent is true, the
    // following addView needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_study_search_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudySearchTwoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, used for the error message.
    int id;
    // Lookups run in declaration order and stop at the first gap. For example, if ll_1 is absent,
    // three lookups succeed, id stays R.id.ll_1, and tv_search_cancel is skipped.
    missingId: {
      id = R.id.et_search_input;
      EditText etSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (etSearchInput == null) {
        break missingId;
      }

      id = R.id.img_search_back;
      ImageView imgSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchBack == null) {
        break missingId;
      }

      id = R.id.img_search_icon;
      ImageView imgSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchIcon == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.tv_search_cancel;
      TextView tvSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCancel == null) {
        break missingId;
      }

      return new ActivityStudySearchTwoBinding((LinearLayout) rootView, etSearchInput,
          imgSearchBack, imgSearchIcon, ll1, tvSearchCancel);
    }
    // Runs only after a break. The failing id is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
