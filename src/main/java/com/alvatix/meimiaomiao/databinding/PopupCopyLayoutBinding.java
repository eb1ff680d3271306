/*
 * Gives typed access to the popup_copy_layout view, a LinearLayout root holding a single
 * tv_name_copy text view. The inflate methods create the layout and pass its root to bind, which
 * returns a binding only if that text view exists beneath it.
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

import com.alvatix.meimiaomiao.R;

public final class PopupCopyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNameCopy;

  private PopupCopyLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNameCopy) {
    this.rootView = rootView;
    this.tvNameCopy = tvNameCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCopyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCopyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating so bind receives the layout root itself; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.popup_copy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCopyLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // With one required view, the only failure this block can report is a missing tv_name_copy.
    missingId: {
      id = R.id.tv_name_copy;
      TextView tvNameCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCopy == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout.
      return new PopupCopyLayoutBinding((LinearLayout) rootView, tvNameCopy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
