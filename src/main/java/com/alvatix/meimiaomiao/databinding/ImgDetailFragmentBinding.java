/*
 * Binds the img_detail_fragment layout to its single WebView, wvCommodityDetail, under a
 * LinearLayout root. inflate creates the tree from the layout and passes the root to bind, which
 * finds the WebView by ID. The returned holder gives callers the WebView and the root.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ImgDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView wvCommodityDetail;

  private ImgDetailFragmentBinding(@NonNull LinearLayout rootView, @NonNull WebView wvCommodityDetail) {
    this.rootView = rootView;
    this.wvCommodityDetail = wvCommodityDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens separately below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.img_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgDetailFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one lookup the labeled block has one exit. A missing wv_commodity_detail sets id to
    // R.id.wv_commodity_detail and drops to the error path, which names it.
    missingId: {
      id = R.id.wv_commodity_detail;
      WebView wvCommodityDetail = ViewBindings.findChildViewById(rootView, id);
      if (wvCommodityDetail == null) {
        break missingId;
      }

      return new ImgDetailFragmentBinding((LinearLayout) rootView, wvCommodityDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
