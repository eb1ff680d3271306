/*
 * Gives typed access to thirteen child views of the activity_after_sale_device_list layout, under
 * a RelativeLayout root. inflate builds the tree and defers to bind, which finds every child by id
 * in a fixed order. bind calls the private constructor only when all thirteen are present;
 * otherwise it throws and names the first missing id. The fields are public and final, so holders
 * of the binding use the views directly and cannot reassign them.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.refreshlayout.BCRefreshLayout;

public final class ActivityAfterSaleDeviceListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnBig;

  @NonNull
  public final Button btnOrderList;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final TextView btnSmall;

  @NonNull
  public final EditText edit;

  /**
   * indicatorBig and indicatorSmall are typed as plain View, so any view class in the layout
   * satisfies these two fields and bind needs no narrower cast for them.
   */
  @NonNull
  public final View indicatorBig;

  @NonNull
  public final View indicatorSmall;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final BCRefreshLayout swipe;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAfterSaleDeviceListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnBig, @NonNull Button btnOrderList, @NonNull ImageView btnSearch,
      @NonNull TextView btnSmall, @NonNull EditText edit, @NonNull View indicatorBig,
      @NonNull View indicatorSmall, @NonNull LinearLayout llEmpty, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llTab, @NonNull RecyclerView recycler, @NonNull BCRefreshLayout swipe,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnBig = btnBig;
    this.btnOrderList = btnOrderList;
    this.btnSearch = btnSearch;
    this.btnSmall = btnSmall;
    this.edit = edit;
    this.indicatorBig = indicatorBig;
    this.indicatorSmall = indicatorSmall;
    this.llEmpty = llEmpty;
    this.llSearch = llSearch;
    this.llTab = llTab;
    this.recycler = recycler;
    this.swipe = swipe;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfterSaleDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterSaleDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is fixed at false. A non-null parent still supplies layout
    // params, and the root is attached only by the addView below, and only when asked.
    View root = inflater.inflate(R.layout.activity_after_sale_device_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfterSaleDeviceListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before every lookup, so on a break it still holds the id that failed. For
      // example, with btn_big present but btn_order_list absent, the block exits at the second
      // step and the message names btn_order_list without checking the other eleven.
      id = R.id.btn_big;
      TextView btnBig = ViewBindings.findChildViewById(rootView, id);
      if (btnBig == null) {
        break missingId;
      }

      id = R.id.btn_order_list;
      // findChildViewById is generic, so the type of this local decides the cast. If the view with
      // this id is not a Button, the assignment throws ClassCastException instead of yielding
      // null.
      Button btnOrderList = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderList == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_small;
      TextView btnSmall = ViewBindings.findChildViewById(rootView, id);
      if (btnSmall == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.indicator_big;
      View indicatorBig = ViewBindings.findChildViewById(rootView, id);
      if (indicatorBig == null) {
        break missingId;
      }

      id = R.id.indicator_small;
      View indicatorSmall = ViewBindings.findChildViewById(rootView, id);
      if (indicatorSmall == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.swipe;
      BCRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null, so every field of the new
      // binding is set.
      return new ActivityAfterSaleDeviceListBinding((RelativeLayout) rootView, btnBig, btnOrderList,
          btnSearch, btnSmall, edit, indicatorBig, indicatorSmall, llEmpty, llSearch, llTab,
          recycler, swipe, toolbar);
    }
    // getResourceName turns the id of the first missing view into its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
