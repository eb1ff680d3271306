package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

/**
 * Builds a holder for the layout_tiny_right layout, made of the FrameLayout root, the close and
 * more ImageViews and the optionBg LinearLayout. inflate creates the view tree without letting the
 * inflater attach it, optionally adds it to the parent, then passes it to bind. bind finds each
 * child by id and builds the instance only when all three are present.
 */
public final class LayoutTinyRightBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView more;

  @NonNull
  public final LinearLayout optionBg;

  private LayoutTinyRightBinding(@NonNull FrameLayout rootView, @NonNull ImageView close,
      @NonNull ImageView more, @NonNull LinearLayout optionBg) {
    this.rootView = rootView;
    this.close = close;
    this.more = more;
    this.optionBg = optionBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTinyRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTinyRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tiny_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTinyRightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The three lookups run in a fixed order and id is overwritten before each one, so the first
    // missing view is the one reported. For example, with close present but more absent, id equals
    // R.id.more at the break.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.option_bg;
      LinearLayout optionBg = ViewBindings.findChildViewById(rootView, id);
      if (optionBg == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type fails here with a
      // ClassCastException.
      return new LayoutTinyRightBinding((FrameLayout) rootView, close, more, optionBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
