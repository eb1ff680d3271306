/*
 * Resolves the three required children of the item_tooth_info layout into final fields. inflate
 * produces the layout and passes its root to bind, which looks up line, txt_info and txt_name in
 * that order and throws on the first that is missing. The root is expected to be a RelativeLayout.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ItemToothInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtName;

  private ItemToothInfoBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull TextView txtInfo, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.line = line;
    this.txtInfo = txtInfo;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToothInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToothInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new view is not attached by the inflater, so the value returned is the item root that
    // bind expects; any attaching is done by addView below. A true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_tooth_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToothInfoBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block leaves id set to the lookup that failed. For example, a missing
    // txt_info stops the block before txt_name is searched.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.txt_info;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root that is not a
      // RelativeLayout fails here with ClassCastException rather than earlier.
      return new ItemToothInfoBinding((RelativeLayout) rootView, line, txtInfo, txtName);
    }
    // Builds the message from the resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
