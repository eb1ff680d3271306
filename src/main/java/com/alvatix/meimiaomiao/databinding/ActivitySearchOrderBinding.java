/*
 * Binds the order-search layout to typed fields: the LinearLayout root plus eight required
 * children, among them an EditText, three ImageViews and a TagFlowLayout. inflate creates the tree
 * and passes it to bind. bind can also run on a tree the caller already inflated. Either path runs
 * the same ordered id lookups and fails fast with a NullPointerException on the first absent view.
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
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Instances exist only through bind, so a held reference guarantees every listed view was present
 * in that tree.
 */
public final class ActivitySearchOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to LinearLayout to fill it.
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
  public final ImageView ivToEmpty;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TagFlowLayout tagflow;

  @NonNull
  public final TextView tvSearchCancel;

  @NonNull
  public final TextView txtEmpty;

  /**
   * Private so that the null checks in bind cannot be bypassed.
   */
  private ActivitySearchOrderBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchInput, @NonNull ImageView imgSearchBack,
      @NonNull ImageView imgSearchIcon, @NonNull ImageView ivToEmpty, @NonNull LinearLayout ll1,
      @NonNull TagFlowLayout tagflow, @NonNull TextView tvSearchCancel,
      @NonNull TextView txtEmpty) {
    this.rootView = rootView;
    this.etSearchInput = etSearchInput;
    this.imgSearchBack = imgSearchBack;
    this.imgSearchIcon = imgSearchIcon;
    this.ivToEmpty = ivToEmpty;
    this.ll1 = ll1;
    this.tagflow = tagflow;
    this.tvSearchCancel = tvSearchCancel;
    this.txtEmpty = txtEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // This shortcut leaves the returned root unattached and without parent LayoutParams, so the
    // caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false yields the layout's own root with
    // LayoutParams sized for parent, which bind needs rather than the parent itself.
    View root = inflater.inflate(R.layout.activity_search_order, parent, false);
    // parent must be non-null when this flag is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each view is looked up under rootView by id; one absent view ends the method before any
   * binding object is built.
   */
  @NonNull
  public static ActivitySearchOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The first failing lookup in this sequence sets which id appears in the exception, so
      // et_search_input wins over txt_empty if both are absent.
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

      id = R.id.iv_to_empty;
      ImageView ivToEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivToEmpty == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.tagflow;
      TagFlowLayout tagflow = ViewBindings.findChildViewById(rootView, id);
      if (tagflow == null) {
        break missingId;
      }

      id = R.id.tv_search_cancel;
      TextView tvSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCancel == null) {
        break missingId;
      }

      id = R.id.txt_empty;
      TextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view; a root that is not a LinearLayout
      // still fails here with ClassCastException.
      return new ActivitySearchOrderBinding((LinearLayout) rootView, etSearchInput, imgSearchBack,
          imgSearchIcon, ivToEmpty, ll1, tagflow, tvSearchCancel, txtEmpty);
    }
    // For example, with ll_1 absent, id equals R.id.ll_1 and getResourceName supplies a name of
    // the form package:id/ll_1 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
