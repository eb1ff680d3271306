/*
 * Binds the activity_check_logistic layout, a LinearLayout root with a back image, a ProgressBar
 * and a WebView, to typed fields. Either inflate overload inflates the layout and calls bind,
 * which finds the three ids in order. The binding is built only when all three views are present;
 * otherwise bind throws a NullPointerException naming the first missing id.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ActivityCheckLogisticBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgChecklogisticBack;

  /**
   * Only the reference is stored; this class never changes its progress or visibility.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Held as a plain reference; this class applies no WebView settings and loads no page.
   */
  @NonNull
  public final WebView webLookLogistics;

  private ActivityCheckLogisticBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgChecklogisticBack, @NonNull ProgressBar progressBar,
      @NonNull WebView webLookLogistics) {
    this.rootView = rootView;
    this.imgChecklogisticBack = imgChecklogisticBack;
    this.progressBar = progressBar;
    this.webLookLogistics = webLookLogistics;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckLogisticBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; nothing is attached until the caller adds getRoot()
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckLogisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so root is the inflated layout; adding it to parent afterwards
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_check_logistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckLogisticBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_checklogistic_back;
      ImageView imgChecklogisticBack = ViewBindings.findChildViewById(rootView, id);
      if (imgChecklogisticBack == null) {
        break missingId;
      }

      // For example, a layout with img_checklogistic_back but no progress_bar breaks out here, and
      // the message names progress_bar even if web_look_logistics is also missing.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.web_look_logistics;
      WebView webLookLogistics = ViewBindings.findChildViewById(rootView, id);
      if (webLookLogistics == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast relies on a LinearLayout root.
      return new ActivityCheckLogisticBinding((LinearLayout) rootView, imgChecklogisticBack,
          progressBar, webLookLogistics);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
