/*
 * Binds the activity_check_img layout, whose root is a FrameLayout, to a back image, a TextView
 * and a PhotoViewPager. Both inflate overloads inflate the layout and call bind, which is also the
 * entry point for a root inflated elsewhere. bind finds the three ids in order and creates the
 * binding only if all exist; the first missing one is reported in a NullPointerException.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.widget.photocheck.PhotoViewPager;

/**
 * Unlike the LinearLayout-rooted bindings nearby, this one's root and getRoot type is FrameLayout.
 */
public final class ActivityCheckImgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView txtNum;

  @NonNull
  public final PhotoViewPager viewPager;

  private ActivityCheckImgBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgBack,
      @NonNull TextView txtNum, @NonNull PhotoViewPager viewPager) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.txtNum = txtNum;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds getRoot() to the screen
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout itself; the parent only provides
    // layout params, and attaching happens through addView.
    View root = inflater.inflate(R.layout.activity_check_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckImgBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // If txt_num is absent, img_back has already passed, the loop breaks here, and the message
      // names txt_num.
      id = R.id.txt_num;
      TextView txtNum = ViewBindings.findChildViewById(rootView, id);
      if (txtNum == null) {
        break missingId;
      }

      // The id is viewPager and the lookup is typed as PhotoViewPager, so the view with that id
      // must be that class or a subclass.
      id = R.id.viewPager;
      PhotoViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout; otherwise
      // ClassCastException is thrown.
      return new ActivityCheckImgBinding((FrameLayout) rootView, imgBack, txtNum, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
