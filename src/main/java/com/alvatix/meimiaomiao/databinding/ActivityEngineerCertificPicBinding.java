/*
 * Wraps the activity_engineer_certific_pic layout, whose root is a NestedScrollView holding a
 * button, two image views under pic_front and pic_back, a toolbar and three text views. The
 * inflate overloads produce the view tree and hand its root to bind, which resolves all seven
 * children by id before calling the private constructor. Any missing child aborts binding with an
 * exception that names the id, so a returned binding always has every field set.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ActivityEngineerCertificPicBinding implements ViewBinding {
  /**
   * Stored as NestedScrollView, and getRoot returns that type, so callers can use its scrolling
   * methods without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button button;

  /**
   * Both pic_back and pic_front are required, so removing either image from the layout makes bind
   * throw.
   */
  @NonNull
  public final ImageView picBack;

  @NonNull
  public final ImageView picFront;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtToolbarTitle;

  private ActivityEngineerCertificPicBinding(@NonNull NestedScrollView rootView,
      @NonNull Button button, @NonNull ImageView picBack, @NonNull ImageView picFront,
      @NonNull Toolbar toolbar, @NonNull TextView txtInfo, @NonNull TextView txtTitle,
      @NonNull TextView txtToolbarTitle) {
    this.rootView = rootView;
    this.button = button;
    this.picBack = picBack;
    this.picFront = picFront;
    this.toolbar = toolbar;
    this.txtInfo = txtInfo;
    this.txtTitle = txtTitle;
    this.txtToolbarTitle = txtToolbarTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching; the root receives no parent layout params.
   */
  @NonNull
  public static ActivityEngineerCertificPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEngineerCertificPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout root, not the parent; a given parent
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_engineer_certific_pic, parent, false);
    // A true attachToParent with a null parent fails here when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEngineerCertificPicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // One label covers all seven checks, so every miss shares the single throw path after the
    // block.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.pic_back;
      ImageView picBack = ViewBindings.findChildViewById(rootView, id);
      if (picBack == null) {
        break missingId;
      }

      id = R.id.pic_front;
      ImageView picFront = ViewBindings.findChildViewById(rootView, id);
      if (picFront == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_info;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_toolbar_title;
      TextView txtToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtToolbarTitle == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root element is a NestedScrollView or subclass.
      return new ActivityEngineerCertificPicBinding((NestedScrollView) rootView, button, picBack,
          picFront, toolbar, txtInfo, txtTitle, txtToolbarTitle);
    }
    // getResourceName turns the numeric id back into a readable name, such as the entry pic_front
    // if that was the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
