/*
 * Wraps the include_live_finish_layout view tree. inflate builds it from that layout and hands the
 * root to bind, which finds the Button, the CircleImageView and the two TextView children and
 * stores them with the root as final fields. bind checks the children in a fixed order and stops
 * at the first one that is absent, so the exception names only that id.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;
import com.netease.nim.uikit.common.ui.imageview.CircleImageView;

public final class IncludeLiveFinishLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button finishBtn;

  @NonNull
  public final CircleImageView finishImgAvatar;

  @NonNull
  public final TextView finishTxtInfo;

  @NonNull
  public final TextView finishTxtName;

  /**
   * Only bind calls this, and only once all four lookups have returned non-null views.
   */
  private IncludeLiveFinishLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button finishBtn, @NonNull CircleImageView finishImgAvatar,
      @NonNull TextView finishTxtInfo, @NonNull TextView finishTxtName) {
    this.rootView = rootView;
    this.finishBtn = finishBtn;
    this.finishImgAvatar = finishImgAvatar;
    this.finishTxtInfo = finishTxtInfo;
    this.finishTxtName = finishTxtName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLiveFinishLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating into a null parent without attaching: the root is detached and has no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLiveFinishLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false; attaching happens on the next line only when asked, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.include_live_finish_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLiveFinishLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and leaves id set to the lookup that failed. For
    // example, if finish_btn is found but finish_img_avatar is not, id is R.id.finish_img_avatar
    // and the last two lookups never run.
    missingId: {
      id = R.id.finish_btn;
      Button finishBtn = ViewBindings.findChildViewById(rootView, id);
      if (finishBtn == null) {
        break missingId;
      }

      id = R.id.finish_img_avatar;
      CircleImageView finishImgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (finishImgAvatar == null) {
        break missingId;
      }

      id = R.id.finish_txt_info;
      TextView finishTxtInfo = ViewBindings.findChildViewById(rootView, id);
      if (finishTxtInfo == null) {
        break missingId;
      }

      id = R.id.finish_txt_name;
      TextView finishTxtName = ViewBindings.findChildViewById(rootView, id);
      if (finishTxtName == null) {
        break missingId;
      }

      return new IncludeLiveFinishLayoutBinding((RelativeLayout) rootView, finishBtn,
          finishImgAvatar, finishTxtInfo, finishTxtName);
    }
    // getResourceName gives the full name, e.g. "com.alvatix.meimiaomiao:id/finish_txt_name" when the
    // last lookup is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
