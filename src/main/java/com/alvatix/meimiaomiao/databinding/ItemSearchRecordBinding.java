/*
 * Holds the item_search_record layout's LinearLayout root and its single text view,
 * tvItemSearchRecordName. inflate builds the view tree and hands the root to bind, which throws a
 * NullPointerException naming that ID if the text view is not found.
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

public final class ItemSearchRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemSearchRecordName;

  private ItemSearchRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemSearchRecordName) {
    this.rootView = rootView;
    this.tvItemSearchRecordName = tvItemSearchRecordName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives the item root. When a parent is
    // given, it only shapes layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.item_search_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_item_search_record_name;
      TextView tvItemSearchRecordName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSearchRecordName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, matching the type that getRoot reports.
      return new ItemSearchRecordBinding((LinearLayout) rootView, tvItemSearchRecordName);
    }
    // There is only one lookup, so id here can only be R.id.tv_item_search_record_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
