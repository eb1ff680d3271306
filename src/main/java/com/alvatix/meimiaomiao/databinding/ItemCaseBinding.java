/*
 * Binds the item_case layout, a ConstraintLayout root, to its single tv_header TextView. Both
 * inflate overloads pass the inflated root to bind, which returns a binding when tv_header exists
 * under the root and otherwise throws a NullPointerException naming that id.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ItemCaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHeader;

  private ItemCaseBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are ignored and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, which receives addView after inflation.
   */
  @NonNull
  public static ItemCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The search covers only descendants of rootView, so a root that itself carried tv_header would
   * not satisfy it.
   */
  @NonNull
  public static ItemCaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout; this is checked
      // only after tv_header is found.
      return new ItemCaseBinding((ConstraintLayout) rootView, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
