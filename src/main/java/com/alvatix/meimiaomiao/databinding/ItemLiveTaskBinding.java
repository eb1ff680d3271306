/*
 * Inflates or wraps the item_live_task layout and exposes its RelativeLayout root with an
 * ImageView and three TextViews, one of them held in the field btn. The inflate overloads route
 * through bind, which finds the four views by id in order. It then either returns the holder or
 * throws for the first absent id.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ItemLiveTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView, not a button class, so bind's assignment requires only that the view with
   * id btn be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView btn;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtIntro;

  /**
   * Private; bind calls it only once every lookup has returned a view.
   */
  private ItemLiveTaskBinding(@NonNull RelativeLayout rootView, @NonNull TextView btn,
      @NonNull ImageView img, @NonNull TextView txt, @NonNull TextView txtIntro) {
    this.rootView = rootView;
    this.btn = btn;
    this.img = img;
    this.txt = txt;
    this.txtIntro = txtIntro;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the inflater never attaches, so the layout root is
    // what comes back.
    View root = inflater.inflate(R.layout.item_live_task, parent, false);
    // A null parent together with attachToParent set to true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveTaskBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // With btn, img and txt present but txt_intro absent, the block exits at the fourth step and
    // the message names txt_intro.
    missingId: {
      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txt_intro;
      TextView txtIntro = ViewBindings.findChildViewById(rootView, id);
      if (txtIntro == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a RelativeLayout.
      return new ItemLiveTaskBinding((RelativeLayout) rootView, btn, img, txt, txtIntro);
    }
    // Turns the failed integer id into its resource name for the exception message.
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
