/*
 * Binds the activity_simple_vod layout, rooted in a RelativeLayout, to a holder with typed
 * references to an AdvanceTextureView, a RecyclerView and a FrameLayout. inflate builds the tree
 * and defers to bind. bind looks the three ids up in order and throws on the first one it does not
 * find, so a returned holder always has all three.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;
import com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView;

public final class ActivitySimpleVodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdvanceTextureView liveTexture;

  @NonNull
  public final RecyclerView recGoods;

  @NonNull
  public final FrameLayout renderLayout;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it has already
   * checked for null.
   */
  private ActivitySimpleVodBinding(@NonNull RelativeLayout rootView,
      @NonNull AdvanceTextureView liveTexture, @NonNull RecyclerView recGoods,
      @NonNull FrameLayout renderLayout) {
    this.rootView = rootView;
    this.liveTexture = liveTexture;
    this.recGoods = recGoods;
    this.renderLayout = renderLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimpleVodBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimpleVodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied afterwards by addView, which needs a non-null parent when it is
    // true.
    View root = inflater.inflate(R.layout.activity_simple_vod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimpleVodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in this order, so if both live_texture and render_layout are absent the
      // exception names live_texture.
      id = R.id.live_texture;
      AdvanceTextureView liveTexture = ViewBindings.findChildViewById(rootView, id);
      if (liveTexture == null) {
        break missingId;
      }

      id = R.id.rec_goods;
      RecyclerView recGoods = ViewBindings.findChildViewById(rootView, id);
      if (recGoods == null) {
        break missingId;
      }

      id = R.id.render_layout;
      FrameLayout renderLayout = ViewBindings.findChildViewById(rootView, id);
      if (renderLayout == null) {
        break missingId;
      }

      return new ActivitySimpleVodBinding((RelativeLayout) rootView, liveTexture, recGoods,
          renderLayout);
    }
    // Only the first missing id reaches the message; getResourceName turns the numeric id into its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
