/*
 * Binds the my-order layout to typed view fields. The layout's root is a BCRefreshLayout that
 * contains an order list and a no-order placeholder. inflate builds the tree from
 * R.layout.fragment_my_order and passes its root to bind. bind resolves four child views by id,
 * takes the refresh layout from the root itself, and then constructs the binding.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.refreshlayout.BCRefreshLayout;

/**
 * All fields are set once by the private constructor, and each is non-null because bind throws
 * before construction if any lookup fails.
 */
public final class FragmentMyOrderBinding implements ViewBinding {
  /**
   * The same object as srlFgMyorderRefresh, because the layout's root view is the refresh layout.
   */
  @NonNull
  private final BCRefreshLayout rootView;

  @NonNull
  public final ImageView imgFgMyorderNoOrder;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RelativeLayout rlFgMyorderNoOrder;

  @NonNull
  public final RecyclerView rvFgMyorderList;

  /**
   * The root view under its layout id name; it is never looked up among the children.
   */
  @NonNull
  public final BCRefreshLayout srlFgMyorderRefresh;

  private FragmentMyOrderBinding(@NonNull BCRefreshLayout rootView,
      @NonNull ImageView imgFgMyorderNoOrder, @NonNull LinearLayout llParent,
      @NonNull RelativeLayout rlFgMyorderNoOrder, @NonNull RecyclerView rvFgMyorderList,
      @NonNull BCRefreshLayout srlFgMyorderRefresh) {
    this.rootView = rootView;
    this.imgFgMyorderNoOrder = imgFgMyorderNoOrder;
    this.llParent = llParent;
    this.rlFgMyorderNoOrder = rlFgMyorderNoOrder;
    this.rvFgMyorderList = rvFgMyorderList;
    this.srlFgMyorderRefresh = srlFgMyorderRefresh;
  }

  @Override
  @NonNull
  public BCRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only so the inflater can produce fitting layout parameters. Keeping
   * attachToRoot false makes the inflater return the layout root, which bind requires. addView
   * runs only when attachToParent is true.
   */
  @NonNull
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks four child ids in order and breaks out at the first missing one, leaving that id in id
   * so the exception names it.
   */
  @NonNull
  public static FragmentMyOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_fg_myorder_noOrder;
      ImageView imgFgMyorderNoOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgFgMyorderNoOrder == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.rl_fg_myorder_noOrder;
      RelativeLayout rlFgMyorderNoOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlFgMyorderNoOrder == null) {
        break missingId;
      }

      id = R.id.rv_fg_myorder_list;
      RecyclerView rvFgMyorderList = ViewBindings.findChildViewById(rootView, id);
      if (rvFgMyorderList == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the refresh layout, being the root
      // itself, is obtained by a cast instead. A root of any other type throws ClassCastException
      // here.
      BCRefreshLayout srlFgMyorderRefresh = (BCRefreshLayout) rootView;

      return new FragmentMyOrderBinding((BCRefreshLayout) rootView, imgFgMyorderNoOrder, llParent,
          rlFgMyorderNoOrder, rvFgMyorderList, srlFgMyorderRefresh);
    }
    // Resolves the failed numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
