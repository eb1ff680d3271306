/*
 * Binds the activity_overall_webview layout, a LinearLayout root holding a back image, a title
 * text and a WebView, to fields of one holder object. inflate builds that tree detached,
 * optionally adds it to a parent and passes the root to bind, which looks up the three ids in
 * order and either constructs the binding or throws, naming the first missing id.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ActivityOverallWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgOverallWebviewBack;

  @NonNull
  public final TextView tvOverallWebviewTitle;

  @NonNull
  public final WebView wvOverallWebviewWv;

  private ActivityOverallWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgOverallWebviewBack, @NonNull TextView tvOverallWebviewTitle,
      @NonNull WebView wvOverallWebviewWv) {
    this.rootView = rootView;
    this.imgOverallWebviewBack = imgOverallWebviewBack;
    this.tvOverallWebviewTitle = tvOverallWebviewTitle;
    this.wvOverallWebviewWv = wvOverallWebviewWv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOverallWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOverallWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root, which bind then casts to
    // LinearLayout; the parent only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.activity_overall_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOverallWebviewBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.img_overall_webview_back;
      ImageView imgOverallWebviewBack = ViewBindings.findChildViewById(rootView, id);
      if (imgOverallWebviewBack == null) {
        break missingId;
      }

      id = R.id.tv_overall_webview_title;
      TextView tvOverallWebviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOverallWebviewTitle == null) {
        break missingId;
      }

      id = R.id.wv_overall_webview_wv;
      // A view of another class under this id fails with ClassCastException at this assignment
      // rather than with the missing-view error.
      WebView wvOverallWebviewWv = ViewBindings.findChildViewById(rootView, id);
      if (wvOverallWebviewWv == null) {
        break missingId;
      }

      return new ActivityOverallWebviewBinding((LinearLayout) rootView, imgOverallWebviewBack,
          tvOverallWebviewTitle, wvOverallWebviewWv);
    }
    // Only reached through a break; with the title absent, the message names
    // tv_overall_webview_title even if the WebView is also missing, since lookup stops at the
    // first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
