/*
 * Binds the activity_brand_index layout to typed fields: a back image, an inner LinearLayout, a
 * RecyclerView and a TextView, all under a LinearLayout root. Callers either inflate through one
 * of the inflate overloads, which both finish in bind, or call bind on a root they already have.
 * bind checks the four ids in order and constructs the binding once all are found; otherwise it
 * throws a NullPointerException naming the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ActivityBrandIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBrandindexBack;

  /**
   * A LinearLayout inside the layout, separate from rootView, which getRoot returns instead.
   */
  @NonNull
  public final LinearLayout llBrandIndexIndex;

  /**
   * Only the reference is kept; this class sets no adapter on the list, which is left to the
   * caller.
   */
  @NonNull
  public final RecyclerView rvBrandIndexText;

  @NonNull
  public final TextView tvBrandIndexShow;

  private ActivityBrandIndexBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBrandindexBack, @NonNull LinearLayout llBrandIndexIndex,
      @NonNull RecyclerView rvBrandIndexText, @NonNull TextView tvBrandIndexShow) {
    this.rootView = rootView;
    this.imgBrandindexBack = imgBrandindexBack;
    this.llBrandIndexIndex = llBrandIndexIndex;
    this.rvBrandIndexText = rvBrandIndexText;
    this.tvBrandIndexShow = tvBrandIndexShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation; attaching, when asked for, happens
    // through addView, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_brand_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandIndexBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // For example, if rv_brand_index_text is missing, img_brandindex_back and ll_brand_index_index
    // pass, the third check breaks out, and the message names rv_brand_index_text.
    missingId: {
      id = R.id.img_brandindex_back;
      ImageView imgBrandindexBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBrandindexBack == null) {
        break missingId;
      }

      id = R.id.ll_brand_index_index;
      LinearLayout llBrandIndexIndex = ViewBindings.findChildViewById(rootView, id);
      if (llBrandIndexIndex == null) {
        break missingId;
      }

      id = R.id.rv_brand_index_text;
      RecyclerView rvBrandIndexText = ViewBindings.findChildViewById(rootView, id);
      if (rvBrandIndexText == null) {
        break missingId;
      }

      id = R.id.tv_brand_index_show;
      TextView tvBrandIndexShow = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandIndexShow == null) {
        break missingId;
      }

      // Casting rootView relies on the layout's root element being a LinearLayout; otherwise this
      // throws ClassCastException.
      return new ActivityBrandIndexBinding((LinearLayout) rootView, imgBrandindexBack,
          llBrandIndexIndex, rvBrandIndexText, tvBrandIndexShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
