/*
 * Binds the views of the activity_pay_result layout to typed final fields, so callers reach each
 * view without their own lookups. Both inflate overloads create the layout and hand the root to
 * bind, and bind can also be called directly on a root that is already inflated. bind resolves all
 * eighteen child views by id and builds the binding through the private constructor. The lookups
 * run in a fixed order and stop at the first id not found, which is reported by resource name in a
 * NullPointerException, so a binding either exists with every field non-null or is not created at
 * all.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.alvatix.meimiaomiao.R;

public final class ActivityPayResultBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout to match the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btLeft;

  @NonNull
  public final MaterialButton btRight;

  @NonNull
  public final MaterialDivider dividerFooter;

  @NonNull
  public final MaterialDivider dividerHeader;

  @NonNull
  public final MaterialDivider dividerOpenFooter;

  @NonNull
  public final MaterialDivider dividerOpenHeader;

  @NonNull
  public final LinearLayout frameBottom;

  /**
   * groupInfo and groupOpen are ConstraintLayout Group helpers: setting visibility on one applies
   * it to every view the layout lists in that group, so a whole section can be shown or hidden as
   * a unit.
   */
  @NonNull
  public final Group groupInfo;

  @NonNull
  public final Group groupOpen;

  @NonNull
  public final ImageFilterView ivIcon;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerOpen;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewInfo;

  @NonNull
  public final View viewOpen;

  private ActivityPayResultBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btLeft,
      @NonNull MaterialButton btRight, @NonNull MaterialDivider dividerFooter,
      @NonNull MaterialDivider dividerHeader, @NonNull MaterialDivider dividerOpenFooter,
      @NonNull MaterialDivider dividerOpenHeader, @NonNull LinearLayout frameBottom,
      @NonNull Group groupInfo, @NonNull Group groupOpen, @NonNull ImageFilterView ivIcon,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerOpen,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvInfo, @NonNull TextView tvPrice,
      @NonNull TextView tvTime, @NonNull View viewInfo, @NonNull View viewOpen) {
    this.rootView = rootView;
    this.btLeft = btLeft;
    this.btRight = btRight;
    this.dividerFooter = dividerFooter;
    this.dividerHeader = dividerHeader;
    this.dividerOpenFooter = dividerOpenFooter;
    this.dividerOpenHeader = dividerOpenHeader;
    this.frameBottom = frameBottom;
    this.groupInfo = groupInfo;
    this.groupOpen = groupOpen;
    this.ivIcon = ivIcon;
    this.recycler = recycler;
    this.recyclerOpen = recyclerOpen;
    this.toolbar = toolbar;
    this.tvInfo = tvInfo;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.viewInfo = viewInfo;
    this.viewOpen = viewOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is created without a parent, so it gets no
   * layout params from one.
   */
  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false, so the inflater builds layout params from it
    // without adding the view; attaching is done by hand below. When attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view still throws even when the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPayResultBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id left in id.
    int id;
    missingId: {
      // The order of these checks decides which id the exception names: if bt_right and toolbar
      // were both missing, the search would stop at bt_right and only that name would be reported.
      id = R.id.bt_left;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when the id is absent, which sends control out of the labeled block.
      MaterialButton btLeft = ViewBindings.findChildViewById(rootView, id);
      if (btLeft == null) {
        break missingId;
      }

      id = R.id.bt_right;
      MaterialButton btRight = ViewBindings.findChildViewById(rootView, id);
      if (btRight == null) {
        break missingId;
      }

      id = R.id.divider_footer;
      MaterialDivider dividerFooter = ViewBindings.findChildViewById(rootView, id);
      if (dividerFooter == null) {
        break missingId;
      }

      id = R.id.divider_header;
      MaterialDivider dividerHeader = ViewBindings.findChildViewById(rootView, id);
      if (dividerHeader == null) {
        break missingId;
      }

      id = R.id.divider_open_footer;
      MaterialDivider dividerOpenFooter = ViewBindings.findChildViewById(rootView, id);
      if (dividerOpenFooter == null) {
        break missingId;
      }

      id = R.id.divider_open_header;
      MaterialDivider dividerOpenHeader = ViewBindings.findChildViewById(rootView, id);
      if (dividerOpenHeader == null) {
        break missingId;
      }

      id = R.id.frame_bottom;
      LinearLayout frameBottom = ViewBindings.findChildViewById(rootView, id);
      if (frameBottom == null) {
        break missingId;
      }

      id = R.id.group_info;
      Group groupInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupInfo == null) {
        break missingId;
      }

      id = R.id.group_open;
      Group groupOpen = ViewBindings.findChildViewById(rootView, id);
      if (groupOpen == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageFilterView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_open;
      RecyclerView recyclerOpen = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOpen == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_info;
      View viewInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewInfo == null) {
        break missingId;
      }

      id = R.id.view_open;
      View viewOpen = ViewBindings.findChildViewById(rootView, id);
      if (viewOpen == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityPayResultBinding((ConstraintLayout) rootView, btLeft, btRight,
          dividerFooter, dividerHeader, dividerOpenFooter, dividerOpenHeader, frameBottom,
          groupInfo, groupOpen, ivIcon, recycler, recyclerOpen, toolbar, tvInfo, tvPrice, tvTime,
          viewInfo, viewOpen);
    }
    // Reached only through a break, so id holds the first unresolved id; getResourceName turns it
    // into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers of inflate or bind get either a complete
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
