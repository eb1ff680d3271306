/*
 * Wraps the list_item_more layout, whose LinearLayout root must contain four TextViews with the
 * ids tv_classify, tv_home, tv_personal_center and tv_search. Callers either inflate the layout,
 * which calls bind on the new tree, or call bind directly on an existing view. Either way, the
 * result exposes the root through getRoot and the four TextViews as final public fields.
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

public final class ListItemMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClassify;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvPersonalCenter;

  @NonNull
  public final TextView tvSearch;

  private ListItemMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClassify,
      @NonNull TextView tvHome, @NonNull TextView tvPersonalCenter, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.tvClassify = tvClassify;
    this.tvHome = tvHome;
    this.tvPersonalCenter = tvPersonalCenter;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is never
   * attached.
   */
  @NonNull
  public static ListItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup must succeed for the constructor call to be reached; a single null jumps past
    // it to the error path.
    missingId: {
      id = R.id.tv_classify;
      TextView tvClassify = ViewBindings.findChildViewById(rootView, id);
      if (tvClassify == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_personal_center;
      TextView tvPersonalCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalCenter == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new ListItemMoreBinding((LinearLayout) rootView, tvClassify, tvHome,
          tvPersonalCenter, tvSearch);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows a name
    // rather than a number. For example, a missing tv_search gives a message ending in a name of
    // the form package:id/tv_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
