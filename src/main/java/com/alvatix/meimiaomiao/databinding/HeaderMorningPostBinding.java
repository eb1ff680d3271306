/*
 * Binds the header_morning_post layout to typed public fields: a RelativeLayout holding a
 * ConvenientBanner, a LinearLayout, an ImageView and five TextViews. inflate builds the tree and
 * hands its root to bind, which finds each child by ID in a fixed order. The holder is built only
 * once all eight are found. It keeps no state beyond these references, so callers change the
 * banner, status image and audio texts through the fields, and getRoot gives the view to place in
 * a parent.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.alvatix.meimiaomiao.R;

/**
 * -- 晨贴的头布局 --
 */
public final class HeaderMorningPostBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConvenientBanner banner;

  @NonNull
  public final ImageView imgPlayerStatus;

  @NonNull
  public final LinearLayout llToday;

  @NonNull
  public final TextView txtAudioLength;

  @NonNull
  public final TextView txtAudioStatus;

  @NonNull
  public final TextView txtAudioTime;

  @NonNull
  public final TextView txtAudioTitle;

  @NonNull
  public final TextView txtPlayNum;

  private HeaderMorningPostBinding(@NonNull RelativeLayout rootView,
      @NonNull ConvenientBanner banner, @NonNull ImageView imgPlayerStatus,
      @NonNull LinearLayout llToday, @NonNull TextView txtAudioLength,
      @NonNull TextView txtAudioStatus, @NonNull TextView txtAudioTime,
      @NonNull TextView txtAudioTitle, @NonNull TextView txtPlayNum) {
    this.rootView = rootView;
    this.banner = banner;
    this.imgPlayerStatus = imgPlayerStatus;
    this.llToday = llToday;
    this.txtAudioLength = txtAudioLength;
    this.txtAudioStatus = txtAudioStatus;
    this.txtAudioTime = txtAudioTime;
    this.txtAudioTitle = txtAudioTitle;
    this.txtPlayNum = txtPlayNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMorningPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMorningPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. When attachToParent is true it is added to parent
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.header_morning_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMorningPostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null, so id names the failing view. For
    // example, if banner, imgPlayerStatus, llToday and txtAudioLength are found but
    // txt_audio_status is not, id equals R.id.txt_audio_status. The last three views are then
    // never searched, and the exception names txt_audio_status.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the views under rootView and takes its return type from this
      // assignment. A view with this ID but of another class therefore fails with
      // ClassCastException.
      ConvenientBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.img_player_status;
      ImageView imgPlayerStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayerStatus == null) {
        break missingId;
      }

      id = R.id.ll_today;
      LinearLayout llToday = ViewBindings.findChildViewById(rootView, id);
      if (llToday == null) {
        break missingId;
      }

      id = R.id.txt_audio_length;
      TextView txtAudioLength = ViewBindings.findChildViewById(rootView, id);
      if (txtAudioLength == null) {
        break missingId;
      }

      id = R.id.txt_audio_status;
      TextView txtAudioStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtAudioStatus == null) {
        break missingId;
      }

      id = R.id.txt_audio_time;
      TextView txtAudioTime = ViewBindings.findChildViewById(rootView, id);
      if (txtAudioTime == null) {
        break missingId;
      }

      id = R.id.txt_audio_title;
      TextView txtAudioTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAudioTitle == null) {
        break missingId;
      }

      id = R.id.txt_play_num;
      TextView txtPlayNum = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayNum == null) {
        break missingId;
      }

      return new HeaderMorningPostBinding((RelativeLayout) rootView, banner, imgPlayerStatus,
          llToday, txtAudioLength, txtAudioStatus, txtAudioTime, txtAudioTitle, txtPlayNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
