/*
 * Binds the header_live_main layout, giving typed access to a ConvenientBanner and an ImageView
 * under a LinearLayout root. Both views are required. bind looks up banner first and then
 * img_empty, and throws a NullPointerException naming whichever one is missing first.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.alvatix.meimiaomiao.R;

public final class HeaderLiveMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConvenientBanner banner;

  @NonNull
  public final ImageView imgEmpty;

  private HeaderLiveMainBinding(@NonNull LinearLayout rootView, @NonNull ConvenientBanner banner,
      @NonNull ImageView imgEmpty) {
    this.rootView = rootView;
    this.banner = banner;
    this.imgEmpty = imgEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLiveMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLiveMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, so bind receives the layout's
    // own root. addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.header_live_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLiveMainBinding bind(@NonNull View rootView) {
    int id;
    // With only two lookups, id ends as R.id.banner whenever the banner is absent, whether or not
    // img_empty exists.
    missingId: {
      id = R.id.banner;
      ConvenientBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.img_empty;
      ImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      return new HeaderLiveMainBinding((LinearLayout) rootView, banner, imgEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
