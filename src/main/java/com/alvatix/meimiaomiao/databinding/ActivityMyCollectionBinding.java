/*
 * Holds direct references to two ImageViews, a RelativeLayout and a SwipeMenuRecyclerView in the
 * R.layout.activity_my_collection view tree, whose root is a LinearLayout. inflate builds that
 * tree and passes it to bind, while bind on its own can wrap an existing tree. Because bind looks
 * up every view before constructing and throws on the first absent one, every public field of an
 * instance is non-null.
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

public final class ActivityMyCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFgMycollectNoOrder;

  @NonNull
  public final ImageView imgMycollectionBack;

  @NonNull
  public final RelativeLayout rlFgMycollectNoOrder;

  @NonNull
  public final SwipeMenuRecyclerView rvMycollectionList;

  /**
   * The constructor is private, so instances only come from bind, after every view has been found.
   */
  private ActivityMyCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgFgMycollectNoOrder, @NonNull ImageView imgMycollectionBack,
      @NonNull RelativeLayout rlFgMycollectNoOrder,
      @NonNull SwipeMenuRecyclerView rvMycollectionList) {
    this.rootView = rootView;
    this.imgFgMycollectNoOrder = imgFgMycollectNoOrder;
    this.imgMycollectionBack = imgMycollectionBack;
    this.rlFgMycollectNoOrder = rlFgMycollectNoOrder;
    this.rvMycollectionList = rvMycollectionList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root. Adding it to
    // parent afterwards produces the same tree, while bind still receives the root.
    View root = inflater.inflate(R.layout.activity_my_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // When any lookup returns null, control leaves this block with id still naming that view, so
    // the exception reports the first missing view in lookup order.
    missingId: {
      id = R.id.img_fg_mycollect_noOrder;
      ImageView imgFgMycollectNoOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgFgMycollectNoOrder == null) {
        break missingId;
      }

      id = R.id.img_mycollection_back;
      ImageView imgMycollectionBack = ViewBindings.findChildViewById(rootView, id);
      if (imgMycollectionBack == null) {
        break missingId;
      }

      id = R.id.rl_fg_mycollect_noOrder;
      RelativeLayout rlFgMycollectNoOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlFgMycollectNoOrder == null) {
        break missingId;
      }

      id = R.id.rv_mycollection_list;
      SwipeMenuRecyclerView rvMycollectionList = ViewBindings.findChildViewById(rootView, id);
      if (rvMycollectionList == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ActivityMyCollectionBinding((LinearLayout) rootView, imgFgMycollectNoOrder,
          imgMycollectionBack, rlFgMycollectNoOrder, rvMycollectionList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
