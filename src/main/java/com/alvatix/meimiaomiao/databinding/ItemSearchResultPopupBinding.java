/*
 * Binds the item_search_result_popup layout, whose LinearLayout root holds one required CheckBox,
 * and exposes that CheckBox as a field. inflate builds the tree and hands it to bind, which either
 * returns a binding holding the CheckBox or throws with the missing id's resource name.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ItemSearchResultPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbItemSearchresultChoice;

  private ItemSearchResultPopupBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbItemSearchresultChoice) {
    this.rootView = rootView;
    this.cbItemSearchresultChoice = cbItemSearchresultChoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the root comes back, and it is added to parent only
    // when the flag asks for it.
    View root = inflater.inflate(R.layout.item_search_result_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // With a single lookup, any failure message can only name cb_item_searchresult_choice.
      id = R.id.cb_item_searchresult_choice;
      CheckBox cbItemSearchresultChoice = ViewBindings.findChildViewById(rootView, id);
      if (cbItemSearchresultChoice == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemSearchResultPopupBinding((LinearLayout) rootView, cbItemSearchresultChoice);
    }
    // Reached only through the break, with id still holding the looked-up id, which is resolved to
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
