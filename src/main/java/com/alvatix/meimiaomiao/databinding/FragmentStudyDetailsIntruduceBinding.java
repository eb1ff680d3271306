/*
 * Binds the study-details layout, whose root is a LinearLayout, to its single WebView so callers
 * reach it through a typed field. The inflate overloads build the tree and end in bind, which
 * throws instead of returning a binding when the webview id is absent.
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

public final class FragmentStudyDetailsIntruduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webview;

  private FragmentStudyDetailsIntruduceBinding(@NonNull LinearLayout rootView,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyDetailsIntruduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyDetailsIntruduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, this returns the layout root rather than parent; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_study_details_intruduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyDetailsIntruduceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new FragmentStudyDetailsIntruduceBinding((LinearLayout) rootView, webview);
    }
    // Reporting the resource name instead of the integer id keeps the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
