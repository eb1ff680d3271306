/*
 * Binds the fragment_commodity_detail_web layout's root ConstraintLayout to its LinearLayout and
 * WebView. Both inflate methods feed bind, which looks for ll_web and then webView. It builds the
 * instance only if both exist, and otherwise throws an exception naming the first absent id.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class FragmentCommodityDetailWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llWeb;

  @NonNull
  public final WebView webView;

  private FragmentCommodityDetailWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llWeb, @NonNull WebView webView) {
    this.rootView = rootView;
    this.llWeb = llWeb;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommodityDetailWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done here after inflation, so bind always gets the layout root. A true
   * attachToParent requires a non-null parent.
   */
  @NonNull
  public static FragmentCommodityDetailWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_commodity_detail_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommodityDetailWebBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.ll_web;
      LinearLayout llWeb = ViewBindings.findChildViewById(rootView, id);
      if (llWeb == null) {
        break missingId;
      }

      // Runs only if ll_web was found. The id is the camel-case webView, exactly as declared in
      // R.id.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentCommodityDetailWebBinding((ConstraintLayout) rootView, llWeb, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
