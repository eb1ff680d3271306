/*
 * Binds the complaint-and-suggestion screen layout: a LinearLayout root holding four views below
 * it. The views are an input field, a back image and two text views. Both inflate methods end in
 * bind, which fills every field or throws a NullPointerException naming the first view it could
 * not find.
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

public final class ActivityComplaintAndSuggestBinding implements ViewBinding {
  /**
   * Set by casting bind's argument, so the layout must have a LinearLayout at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etComplaintandsuggestContent;

  @NonNull
  public final ImageView imgComplaintandsuggestBack;

  @NonNull
  public final TextView tvComplaintandsuggestCommit;

  @NonNull
  public final TextView tvComplaintandsuggestTitle;

  /**
   * Only bind calls this, and only once each argument was found non-null.
   */
  private ActivityComplaintAndSuggestBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etComplaintandsuggestContent,
      @NonNull ImageView imgComplaintandsuggestBack,
      @NonNull TextView tvComplaintandsuggestCommit,
      @NonNull TextView tvComplaintandsuggestTitle) {
    this.rootView = rootView;
    this.etComplaintandsuggestContent = etComplaintandsuggestContent;
    this.imgComplaintandsuggestBack = imgComplaintandsuggestBack;
    this.tvComplaintandsuggestCommit = tvComplaintandsuggestCommit;
    this.tvComplaintandsuggestTitle = tvComplaintandsuggestTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplaintAndSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, leaving the root unattached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintAndSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout parameters here; attachToParent true needs a non-null parent,
    // since the next step calls addView on it.
    View root = inflater.inflate(R.layout.activity_complaint_and_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintAndSuggestBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // findChildViewById looks only below rootView, and id always holds the last ID tried. If the
    // content box and back image are found but the commit text is not, the break leaves id on
    // R.id.tv_complaintandsuggest_commit.
    missingId: {
      id = R.id.et_complaintandsuggest_content;
      EditText etComplaintandsuggestContent = ViewBindings.findChildViewById(rootView, id);
      if (etComplaintandsuggestContent == null) {
        break missingId;
      }

      id = R.id.img_complaintandsuggest_back;
      ImageView imgComplaintandsuggestBack = ViewBindings.findChildViewById(rootView, id);
      if (imgComplaintandsuggestBack == null) {
        break missingId;
      }

      id = R.id.tv_complaintandsuggest_commit;
      TextView tvComplaintandsuggestCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintandsuggestCommit == null) {
        break missingId;
      }

      id = R.id.tv_complaintandsuggest_title;
      TextView tvComplaintandsuggestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintandsuggestTitle == null) {
        break missingId;
      }

      return new ActivityComplaintAndSuggestBinding((LinearLayout) rootView,
          etComplaintandsuggestContent, imgComplaintandsuggestBack, tvComplaintandsuggestCommit,
          tvComplaintandsuggestTitle);
    }
    // The resource name is the qualified package:id/name form, appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
