/*
 * Builds a typed holder for the seven views of the activity_study_search layout: a text input,
 * back and icon images, a container, a tab strip, a cancel label and a paging container. inflate
 * creates the tree and hands the root to bind. bind resolves each id in order and returns a holder
 * only when all are present; otherwise it throws, naming the first one not found.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.alvatix.meimiaomiao.R;

public final class ActivityStudySearchBinding implements ViewBinding {
  /**
   * getRoot returns this view. Because bind casts to LinearLayout, the layout's outer element has
   * to be one.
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
  public final CommonTabLayout tlTitle;

  @NonNull
  public final TextView tvSearchCancel;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Private, so instances come only from bind, after every view has been confirmed non-null.
   */
  private ActivityStudySearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchInput, @NonNull ImageView imgSearchBack,
      @NonNull ImageView imgSearchIcon, @NonNull LinearLayout ll1,
      @NonNull CommonTabLayout tlTitle, @NonNull TextView tvSearchCancel,
      @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.etSearchInput = etSearchInput;
    this.imgSearchBack = imgSearchBack;
    this.imgSearchIcon = imgSearchIcon;
    this.ll1 = ll1;
    this.tlTitle = tlTitle;
    this.tvSearchCancel = tvSearchCancel;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but with false fills in the root's layout parameters without
    // inserting it. Insertion happens below only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_study_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudySearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, used for the error message.
    int id;
    // The search ends at the first null. If the tab strip tl_title is missing, the first four
    // lookups succeed and id keeps R.id.tl_title, so tv_search_cancel and vp_content are never
    // checked.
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

      id = R.id.tl_title;
      CommonTabLayout tlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tlTitle == null) {
        break missingId;
      }

      id = R.id.tv_search_cancel;
      TextView tvSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCancel == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      return new ActivityStudySearchBinding((LinearLayout) rootView, etSearchInput, imgSearchBack,
          imgSearchIcon, ll1, tlTitle, tvSearchCancel, vpContent);
    }
    // getResourceName turns the failing id into a readable name for the message. This line runs
    // only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
