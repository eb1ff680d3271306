/*
 * Binds the apply_after_sale_activity layout, whose root is a LinearLayout, to thirteen typed
 * fields. These are three parallel sets of a RelativeLayout, an ImageView, a TextView and a plain
 * View, plus one further ImageView. Inflation hands the root to bind, which checks the ids one
 * after another. bind constructs the binding only if all thirteen exist; otherwise it throws for
 * the first one missing, and none of the later ids are examined.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ApplyAfterSaleActivityBinding implements ViewBinding {
  /**
   * Private root returned only through getRoot; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unsuffixed, this is the first of an image trio whose other members end in 2 and 3, while the
   * matching RelativeLayout ends in 1. The ids follow the same pattern, img_after_sale against
   * rl_after_sale_1, so renaming must keep field and id in step.
   */
  @NonNull
  public final ImageView imgAfterSale;

  @NonNull
  public final ImageView imgAfterSale2;

  @NonNull
  public final ImageView imgAfterSale3;

  @NonNull
  public final ImageView imgOrderdetailBack;

  @NonNull
  public final RelativeLayout rlAfterSale1;

  @NonNull
  public final RelativeLayout rlAfterSale2;

  @NonNull
  public final RelativeLayout rlAfterSale3;

  @NonNull
  public final TextView tvQuit;

  @NonNull
  public final TextView tvQuit2;

  @NonNull
  public final TextView tvQuit3;

  /**
   * view1 to view3 are typed only as View, so their lookups accept any view class. Callers get no
   * widget-specific methods on them without casting.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Invoked solely by bind after all thirteen lookups return non-null views, so every public field
   * is set once and never null.
   */
  private ApplyAfterSaleActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAfterSale, @NonNull ImageView imgAfterSale2,
      @NonNull ImageView imgAfterSale3, @NonNull ImageView imgOrderdetailBack,
      @NonNull RelativeLayout rlAfterSale1, @NonNull RelativeLayout rlAfterSale2,
      @NonNull RelativeLayout rlAfterSale3, @NonNull TextView tvQuit, @NonNull TextView tvQuit2,
      @NonNull TextView tvQuit3, @NonNull View view1, @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.imgAfterSale = imgAfterSale;
    this.imgAfterSale2 = imgAfterSale2;
    this.imgAfterSale3 = imgAfterSale3;
    this.imgOrderdetailBack = imgOrderdetailBack;
    this.rlAfterSale1 = rlAfterSale1;
    this.rlAfterSale2 = rlAfterSale2;
    this.rlAfterSale3 = rlAfterSale3;
    this.tvQuit = tvQuit;
    this.tvQuit2 = tvQuit2;
    this.tvQuit3 = tvQuit3;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent or attachment, so the root carries no container layout params until
   * the caller places it.
   */
  @NonNull
  public static ApplyAfterSaleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told never to attach, so parent only shapes the root's layout params. The
   * explicit addView then attaches it when requested, and throws NullPointerException if
   * attachToParent is true while parent is null.
   */
  @NonNull
  public static ApplyAfterSaleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.apply_after_sale_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyAfterSaleActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so a break reports the right one. If img_after_sale_3 is
    // absent, the first two images pass, id holds R.id.img_after_sale_3 at the break, and the
    // message names it; ids after it, such as img_orderdetail_back, are not examined.
    missingId: {
      id = R.id.img_after_sale;
      ImageView imgAfterSale = ViewBindings.findChildViewById(rootView, id);
      if (imgAfterSale == null) {
        break missingId;
      }

      id = R.id.img_after_sale_2;
      ImageView imgAfterSale2 = ViewBindings.findChildViewById(rootView, id);
      if (imgAfterSale2 == null) {
        break missingId;
      }

      id = R.id.img_after_sale_3;
      ImageView imgAfterSale3 = ViewBindings.findChildViewById(rootView, id);
      if (imgAfterSale3 == null) {
        break missingId;
      }

      id = R.id.img_orderdetail_back;
      ImageView imgOrderdetailBack = ViewBindings.findChildViewById(rootView, id);
      if (imgOrderdetailBack == null) {
        break missingId;
      }

      id = R.id.rl_after_sale_1;
      RelativeLayout rlAfterSale1 = ViewBindings.findChildViewById(rootView, id);
      if (rlAfterSale1 == null) {
        break missingId;
      }

      id = R.id.rl_after_sale_2;
      RelativeLayout rlAfterSale2 = ViewBindings.findChildViewById(rootView, id);
      if (rlAfterSale2 == null) {
        break missingId;
      }

      id = R.id.rl_after_sale_3;
      RelativeLayout rlAfterSale3 = ViewBindings.findChildViewById(rootView, id);
      if (rlAfterSale3 == null) {
        break missingId;
      }

      id = R.id.tv_quit;
      TextView tvQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvQuit == null) {
        break missingId;
      }

      id = R.id.tv_quit_2;
      TextView tvQuit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuit2 == null) {
        break missingId;
      }

      id = R.id.tv_quit_3;
      TextView tvQuit3 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuit3 == null) {
        break missingId;
      }

      // View is the base type, so no cast can fail for these three lookups; only an absent id
      // triggers the break.
      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout, even
      // after every child lookup has passed.
      return new ApplyAfterSaleActivityBinding((LinearLayout) rootView, imgAfterSale, imgAfterSale2,
          imgAfterSale3, imgOrderdetailBack, rlAfterSale1, rlAfterSale2, rlAfterSale3, tvQuit,
          tvQuit2, tvQuit3, view1, view2, view3);
    }
    // getResourceName turns the failing id into a readable name for the exception. An id without a
    // name throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
