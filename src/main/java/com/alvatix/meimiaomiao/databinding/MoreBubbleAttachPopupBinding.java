/*
 * Binds the more_bubble_attach_popup layout: a RelativeLayout root holding a VerticalRecyclerView
 * from the com.lxj.xpopup widget package and a plain view. inflate produces the root, and bind
 * looks up both children in order. It throws with the resource name of the first child it cannot
 * find.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;
import com.lxj.xpopup.widget.VerticalRecyclerView;

public final class MoreBubbleAttachPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * No adapter is set on this list here, so items appear only once a caller supplies one.
   */
  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final View vRectangle;

  private MoreBubbleAttachPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull VerticalRecyclerView recyclerView, @NonNull View vRectangle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.vRectangle = vRectangle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreBubbleAttachPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreBubbleAttachPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.more_bubble_attach_popup, parent, false);
    // When attachToParent is true the parent must be non-null. The root is added before bind runs,
    // so a failed lookup leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreBubbleAttachPopupBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, carrying its id.
    int id;
    missingId: {
      id = R.id.recyclerView;
      VerticalRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.v_rectangle;
      View vRectangle = ViewBindings.findChildViewById(rootView, id);
      if (vRectangle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new MoreBubbleAttachPopupBinding((RelativeLayout) rootView, recyclerView, vRectangle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
