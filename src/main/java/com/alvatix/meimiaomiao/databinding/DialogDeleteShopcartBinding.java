/*
 * Binds the dialog_delete_shopcart layout, a LinearLayout root holding two TextViews and one plain
 * View, to final fields. Inflation goes through the three-argument inflate, which calls bind. bind
 * resolves the three children in order and returns a binding only when every one of them is
 * present.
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

public final class DialogDeleteShopcartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCollect;

  /**
   * Typed only as View, so whatever widget the layout places under txt_collect_line satisfies the
   * lookup.
   */
  @NonNull
  public final View txtCollectLine;

  @NonNull
  public final TextView txtDelete;

  private DialogDeleteShopcartBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtCollect, @NonNull View txtCollectLine, @NonNull TextView txtDelete) {
    this.rootView = rootView;
    this.txtCollect = txtCollect;
    this.txtCollectLine = txtCollectLine;
    this.txtDelete = txtDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteShopcartBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are derived for the root, and attachToParent false
    // skips the addView call that would need a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteShopcartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_delete_shopcart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteShopcartBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.txt_collect;
      TextView txtCollect = ViewBindings.findChildViewById(rootView, id);
      if (txtCollect == null) {
        break missingId;
      }

      // Each lookup overwrites id before searching, so when the break fires, id names the view
      // that failed and not the last one that succeeded.
      id = R.id.txt_collect_line;
      View txtCollectLine = ViewBindings.findChildViewById(rootView, id);
      if (txtCollectLine == null) {
        break missingId;
      }

      id = R.id.txt_delete;
      TextView txtDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtDelete == null) {
        break missingId;
      }

      return new DialogDeleteShopcartBinding((LinearLayout) rootView, txtCollect, txtCollectLine,
          txtDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
