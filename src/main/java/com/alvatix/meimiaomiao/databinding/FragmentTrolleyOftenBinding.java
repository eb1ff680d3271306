/*
 * Binds the fragment_trolley_often layout to typed fields for its eleven required views, including
 * a checkbox, two buttons, two fragment containers, two NestedScrollViews, a RecyclerView, a
 * SmartRefreshLayout and a total TextView. inflate creates the tree and delegates to bind, which
 * finds each child by ID and builds the immutable binding around a ConstraintLayout root. Any
 * absent ID aborts bind with an exception that names the missing view.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.alvatix.meimiaomiao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentTrolleyOftenBinding implements ViewBinding {
  /**
   * Private root reference; getRoot is the only accessor and returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox allSelect;

  @NonNull
  public final MaterialButton btSettle;

  @NonNull
  public final MaterialButton btShopping;

  @NonNull
  public final FragmentContainerView fragmentRecommend;

  @NonNull
  public final FragmentContainerView fragmentRecommend1;

  @NonNull
  public final FrameLayout frameBottom;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final NestedScrollView nestedScrollList;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvTotal;

  /**
   * Only bind calls this, after checking all eleven lookups, so each final field is non-null for
   * the binding's whole life.
   */
  private FragmentTrolleyOftenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox allSelect, @NonNull MaterialButton btSettle,
      @NonNull MaterialButton btShopping, @NonNull FragmentContainerView fragmentRecommend,
      @NonNull FragmentContainerView fragmentRecommend1, @NonNull FrameLayout frameBottom,
      @NonNull NestedScrollView nestedScroll, @NonNull NestedScrollView nestedScrollList,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.allSelect = allSelect;
    this.btSettle = btSettle;
    this.btShopping = btShopping;
    this.fragmentRecommend = fragmentRecommend;
    this.fragmentRecommend1 = fragmentRecommend1;
    this.frameBottom = frameBottom;
    this.nestedScroll = nestedScroll;
    this.nestedScrollList = nestedScrollList;
    this.recycler = recycler;
    this.smartRefresh = smartRefresh;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrolleyOftenBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for callers that have no parent: nothing is attached, and the root is laid out
    // without parent-derived parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrolleyOftenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root and not the parent. The parent
    // still supplies layout parameters, and attachment, when requested, happens through the
    // addView call below.
    View root = inflater.inflate(R.layout.fragment_trolley_often, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrolleyOftenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search, id is set to the ID about to be looked up, so a break leaves it pointing
    // at the first view, in written order, that could not be found.
    missingId: {
      id = R.id.all_select;
      // findChildViewById searches inside rootView's children rather than testing rootView itself,
      // so a null result means no descendant carries this ID.
      MaterialCheckBox allSelect = ViewBindings.findChildViewById(rootView, id);
      if (allSelect == null) {
        break missingId;
      }

      id = R.id.bt_settle;
      MaterialButton btSettle = ViewBindings.findChildViewById(rootView, id);
      if (btSettle == null) {
        break missingId;
      }

      id = R.id.bt_shopping;
      MaterialButton btShopping = ViewBindings.findChildViewById(rootView, id);
      if (btShopping == null) {
        break missingId;
      }

      id = R.id.fragment_recommend;
      FragmentContainerView fragmentRecommend = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRecommend == null) {
        break missingId;
      }

      id = R.id.fragment_recommend_1;
      FragmentContainerView fragmentRecommend1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRecommend1 == null) {
        break missingId;
      }

      id = R.id.frame_bottom;
      FrameLayout frameBottom = ViewBindings.findChildViewById(rootView, id);
      if (frameBottom == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.nested_scroll_list;
      NestedScrollView nestedScrollList = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollList == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Only reached after every lookup has succeeded. If the root is not a ConstraintLayout, the
      // cast throws ClassCastException here instead of the missing-view error.
      return new FragmentTrolleyOftenBinding((ConstraintLayout) rootView, allSelect, btSettle,
          btShopping, fragmentRecommend, fragmentRecommend1, frameBottom, nestedScroll,
          nestedScrollList, recycler, smartRefresh, tvTotal);
    }
    // getResourceName turns the failing integer ID back into a readable package:type/entry name
    // for the message, for example one ending in id/smart_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
