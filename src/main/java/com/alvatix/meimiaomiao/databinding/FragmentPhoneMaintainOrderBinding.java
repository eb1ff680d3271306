/*
 * Binds the views of the fragment_phone_maintain_order layout to typed final fields, so callers
 * reach the search input, search icon and text, order list, refresh layout and the empty-order
 * placeholder without repeated lookups. Both inflate methods end in bind, and passing an already
 * inflated tree to bind works the same way. bind looks up every child by id and only then calls
 * the private constructor. An instance holds nothing but these references, and getRoot returns the
 * top-level LinearLayout.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.refreshlayout.BCRefreshLayout;

public final class FragmentPhoneMaintainOrderBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private here but also exposed publicly through llParent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchInput;

  @NonNull
  public final ImageView imgFgMycollectNoOrder;

  @NonNull
  public final ImageView imgSearchIcon;

  /**
   * Same object as the root: bind casts rootView itself rather than searching among its children,
   * so llParent == getRoot() on every instance.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RelativeLayout relativelayoutSearch;

  @NonNull
  public final RelativeLayout rlFgNoOrder;

  @NonNull
  public final RecyclerView rvOrderList;

  @NonNull
  public final BCRefreshLayout srlMaintainRefresh;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private, so instances come only from bind, which has already checked that none of the
   * looked-up views is null.
   */
  private FragmentPhoneMaintainOrderBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchInput, @NonNull ImageView imgFgMycollectNoOrder,
      @NonNull ImageView imgSearchIcon, @NonNull LinearLayout llParent,
      @NonNull RelativeLayout relativelayoutSearch, @NonNull RelativeLayout rlFgNoOrder,
      @NonNull RecyclerView rvOrderList, @NonNull BCRefreshLayout srlMaintainRefresh,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearchInput = etSearchInput;
    this.imgFgMycollectNoOrder = imgFgMycollectNoOrder;
    this.imgSearchIcon = imgSearchIcon;
    this.llParent = llParent;
    this.relativelayoutSearch = relativelayoutSearch;
    this.rlFgNoOrder = rlFgNoOrder;
    this.rvOrderList = rvOrderList;
    this.srlMaintainRefresh = srlMaintainRefresh;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneMaintainOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached from any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneMaintainOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent while leaving the view detached; the addView below does the attaching, so the root is
    // added at most once. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_phone_maintain_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneMaintainOrderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    // Lookups run in a fixed order and the first null ends them: if both rv_order_list and
    // tv_search were absent, id still holds rv_order_list at the break, so only that name is
    // reported.
    missingId: {
      id = R.id.et_search_input;
      EditText etSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (etSearchInput == null) {
        break missingId;
      }

      id = R.id.img_fg_mycollect_noOrder;
      ImageView imgFgMycollectNoOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgFgMycollectNoOrder == null) {
        break missingId;
      }

      id = R.id.img_search_icon;
      ImageView imgSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchIcon == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException rather than with the
      // missing-view message.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.relativelayout_search;
      RelativeLayout relativelayoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (relativelayoutSearch == null) {
        break missingId;
      }

      id = R.id.rl_fg_no_order;
      RelativeLayout rlFgNoOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlFgNoOrder == null) {
        break missingId;
      }

      id = R.id.rv_order_list;
      RecyclerView rvOrderList = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderList == null) {
        break missingId;
      }

      id = R.id.srl_maintain_refresh;
      BCRefreshLayout srlMaintainRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlMaintainRefresh == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new FragmentPhoneMaintainOrderBinding((LinearLayout) rootView, etSearchInput,
          imgFgMycollectNoOrder, imgSearchIcon, llParent, relativelayoutSearch, rlFgNoOrder,
          rvOrderList, srlMaintainRefresh, tvSearch);
    }
    // Reached only through a break, when id holds the id that was not found; getResourceName turns
    // it into the package:type/entry form used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
