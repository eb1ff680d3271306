/*
 * Wraps the activity_shortage_record layout in a holder whose final fields give typed access to
 * four of its views, so callers avoid repeated lookups. Both inflate overloads build the view tree
 * and pass it to bind. bind checks each required id in a fixed order and either builds the holder
 * or throws, naming the first id it could not find. Every field points into the same tree that
 * getRoot returns.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class ActivityShortageRecordBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as a LinearLayout, a type that the cast in bind
   * enforces.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFgMycollectNoOrder;

  @NonNull
  public final ImageView imgShortageRecordBack;

  @NonNull
  public final RelativeLayout rlFgMycollectNoGoods;

  @NonNull
  public final SwipeMenuRecyclerView rvShortageRecordList;

  private ActivityShortageRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgFgMycollectNoOrder, @NonNull ImageView imgShortageRecordBack,
      @NonNull RelativeLayout rlFgMycollectNoGoods,
      @NonNull SwipeMenuRecyclerView rvShortageRecordList) {
    this.rootView = rootView;
    this.imgFgMycollectNoOrder = imgFgMycollectNoOrder;
    this.imgShortageRecordBack = imgShortageRecordBack;
    this.rlFgMycollectNoGoods = rlFgMycollectNoGoods;
    this.rvShortageRecordList = rvShortageRecordList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShortageRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortageRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters suit it. Attaching is always done
    // by hand in the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shortage_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShortageRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is overwritten before each search, so after a break it still holds the absent view's
      // id. For example, if only img_shortage_record_back is missing, the message names it and
      // rv_shortage_record_list is never searched.
      id = R.id.img_fg_mycollect_noOrder;
      ImageView imgFgMycollectNoOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgFgMycollectNoOrder == null) {
        break missingId;
      }

      id = R.id.img_shortage_record_back;
      ImageView imgShortageRecordBack = ViewBindings.findChildViewById(rootView, id);
      if (imgShortageRecordBack == null) {
        break missingId;
      }

      id = R.id.rl_fg_mycollect_no_goods;
      RelativeLayout rlFgMycollectNoGoods = ViewBindings.findChildViewById(rootView, id);
      if (rlFgMycollectNoGoods == null) {
        break missingId;
      }

      id = R.id.rv_shortage_record_list;
      SwipeMenuRecyclerView rvShortageRecordList = ViewBindings.findChildViewById(rootView, id);
      if (rvShortageRecordList == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ActivityShortageRecordBinding((LinearLayout) rootView, imgFgMycollectNoOrder,
          imgShortageRecordBack, rlFgMycollectNoGoods, rvShortageRecordList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
