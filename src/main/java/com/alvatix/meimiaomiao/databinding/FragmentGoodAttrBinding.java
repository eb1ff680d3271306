/*
 * Turns the fragment_good_attr layout into an object with typed references to its image and
 * RecyclerView. inflate builds the view tree and passes it to bind, which finds both children by
 * id once and fails at once if either is absent. The NestedScrollView root is exposed through
 * getRoot.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class FragmentGoodAttrBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RecyclerView rvCommodityDetailCode;

  private FragmentGoodAttrBinding(@NonNull NestedScrollView rootView, @NonNull ImageView img,
      @NonNull RecyclerView rvCommodityDetailCode) {
    this.rootView = rootView;
    this.img = img;
    this.rvCommodityDetailCode = rvCommodityDetailCode;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodAttrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_good_attr, parent, false);
    // The inflater receives parent only so it can build layout params, and the view is attached
    // here only on request, so attachToParent true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodAttrBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves id holding the view that was not found; img is
    // checked first, so if both are absent its id is the one reported.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.rv_commodity_detail_code;
      RecyclerView rvCommodityDetailCode = ViewBindings.findChildViewById(rootView, id);
      if (rvCommodityDetailCode == null) {
        break missingId;
      }

      // The root is cast, so a layout whose root is not a NestedScrollView fails here with
      // ClassCastException instead of returning a binding.
      return new FragmentGoodAttrBinding((NestedScrollView) rootView, img, rvCommodityDetailCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
