/*
 * Wraps loading_lottie, a LinearLayout root holding a LottieAnimationView and a TextView, and
 * creates the wrapper only after both children are found by id. The inflate overloads build the
 * tree and pass it to bind, and bind alone can also wrap a tree inflated elsewhere.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.alvatix.meimiaomiao.R;

public final class LoadingLottieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView loadingLottie;

  @NonNull
  public final TextView tvTwoLevel;

  /**
   * Stores the views as given and checks nothing, so the non-null state of the fields depends
   * entirely on the checks in bind.
   */
  private LoadingLottieBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView loadingLottie, @NonNull TextView tvTwoLevel) {
    this.rootView = rootView;
    this.loadingLottie = loadingLottie;
    this.tvTwoLevel = tvTwoLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLottieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_lottie, parent, false);
    // addView places the root at the end of the parent's children; nothing is added when
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLottieBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // loading_lottie is looked up before tv_two_level, so if both are absent the message names
    // loading_lottie.
    missingId: {
      id = R.id.loading_lottie;
      LottieAnimationView loadingLottie = ViewBindings.findChildViewById(rootView, id);
      if (loadingLottie == null) {
        break missingId;
      }

      id = R.id.tv_two_level;
      TextView tvTwoLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoLevel == null) {
        break missingId;
      }

      return new LoadingLottieBinding((LinearLayout) rootView, loadingLottie, tvTwoLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
