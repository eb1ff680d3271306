/*
 * Binds the inflated message_bubble_other layout to typed fields, so callers reach its buttons,
 * text views, images, groups, product list and Lottie animation without repeated lookups. Callers
 * either use inflate, which inflates the layout and hands the root to bind, or call bind directly
 * on a root that is already inflated. bind looks up each child by id in a fixed order and stops at
 * the first one it cannot find, throwing with that id's resource name. Only when all thirty-five
 * children are found does it build the binding. All references are final, so one binding object
 * stays tied to one view tree.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;
import com.alvatix.meimiaomiao.R;

public final class MessageBubbleOtherBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed as ConstraintLayout because bind casts the root it receives to
   * that type; a root of any other type fails at that cast, so this field is never set for it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier takes its position from the outermost edge of the views it
   * references, so anything constrained to it moves with whichever of those views extends
   * furthest; the barrier itself draws nothing.
   */
  @NonNull
  public final Barrier barrierOtherBottom;

  @NonNull
  public final MaterialButton btCopy;

  @NonNull
  public final MaterialButton btDelete;

  @NonNull
  public final MaterialButton btNext;

  @NonNull
  public final MaterialButton btRefresh;

  @NonNull
  public final MaterialTextView bubbleMessage;

  @NonNull
  public final MaterialDivider dividerThink;

  /**
   * Setting visibility on a ConstraintLayout Group applies it to every view the group references,
   * so these six groups let callers show or hide whole sets of views in one call; which views
   * belong to each group is set by the layout, not by this class.
   */
  @NonNull
  public final Group groupBubbleOtherOne;

  @NonNull
  public final Group groupBubbleOtherTwo;

  @NonNull
  public final Group groupOther;

  @NonNull
  public final Group groupProducts;

  @NonNull
  public final Group groupThink;

  @NonNull
  public final Group groupTools;

  @NonNull
  public final ImageFilterView ivAi;

  @NonNull
  public final ImageFilterView ivBubbleOtherOne;

  @NonNull
  public final ImageView ivBubbleOtherOneEnd;

  @NonNull
  public final ImageFilterView ivBubbleOtherTwo;

  @NonNull
  public final ImageView ivBubbleOtherTwoEnd;

  @NonNull
  public final ImageFilterView ivOther;

  @NonNull
  public final ImageFilterView ivProducts;

  /**
   * Named progressBar but typed as LottieAnimationView, so it is driven through Lottie's animation
   * methods, not through ProgressBar methods.
   */
  @NonNull
  public final LottieAnimationView progressBar;

  /**
   * This class sets no adapter on this list, so it shows items only after a caller supplies one.
   */
  @NonNull
  public final RecyclerView recyclerProducts;

  @NonNull
  public final TextView tvBubbleOtherOne;

  @NonNull
  public final TextView tvBubbleOtherOneTips;

  @NonNull
  public final TextView tvBubbleOtherTwo;

  @NonNull
  public final TextView tvBubbleOtherTwoTips;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvProducts;

  @NonNull
  public final TextView tvProductsTips;

  @NonNull
  public final MaterialTextView tvThink;

  @NonNull
  public final TextView tvThinkHeader;

  @NonNull
  public final TextView tvTips;

  /**
   * viewOne, viewOther and viewTwo are bound as plain View, so only base View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewOther;

  @NonNull
  public final View viewTwo;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup has
   * returned non-null; the fields are assigned once here and cannot change afterwards.
   */
  private MessageBubbleOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierOtherBottom, @NonNull MaterialButton btCopy,
      @NonNull MaterialButton btDelete, @NonNull MaterialButton btNext,
      @NonNull MaterialButton btRefresh, @NonNull MaterialTextView bubbleMessage,
      @NonNull MaterialDivider dividerThink, @NonNull Group groupBubbleOtherOne,
      @NonNull Group groupBubbleOtherTwo, @NonNull Group groupOther, @NonNull Group groupProducts,
      @NonNull Group groupThink, @NonNull Group groupTools, @NonNull ImageFilterView ivAi,
      @NonNull ImageFilterView ivBubbleOtherOne, @NonNull ImageView ivBubbleOtherOneEnd,
      @NonNull ImageFilterView ivBubbleOtherTwo, @NonNull ImageView ivBubbleOtherTwoEnd,
      @NonNull ImageFilterView ivOther, @NonNull ImageFilterView ivProducts,
      @NonNull LottieAnimationView progressBar, @NonNull RecyclerView recyclerProducts,
      @NonNull TextView tvBubbleOtherOne, @NonNull TextView tvBubbleOtherOneTips,
      @NonNull TextView tvBubbleOtherTwo, @NonNull TextView tvBubbleOtherTwoTips,
      @NonNull TextView tvOther, @NonNull TextView tvProducts, @NonNull TextView tvProductsTips,
      @NonNull MaterialTextView tvThink, @NonNull TextView tvThinkHeader, @NonNull TextView tvTips,
      @NonNull View viewOne, @NonNull View viewOther, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.barrierOtherBottom = barrierOtherBottom;
    this.btCopy = btCopy;
    this.btDelete = btDelete;
    this.btNext = btNext;
    this.btRefresh = btRefresh;
    this.bubbleMessage = bubbleMessage;
    this.dividerThink = dividerThink;
    this.groupBubbleOtherOne = groupBubbleOtherOne;
    this.groupBubbleOtherTwo = groupBubbleOtherTwo;
    this.groupOther = groupOther;
    this.groupProducts = groupProducts;
    this.groupThink = groupThink;
    this.groupTools = groupTools;
    this.ivAi = ivAi;
    this.ivBubbleOtherOne = ivBubbleOtherOne;
    this.ivBubbleOtherOneEnd = ivBubbleOtherOneEnd;
    this.ivBubbleOtherTwo = ivBubbleOtherTwo;
    this.ivBubbleOtherTwoEnd = ivBubbleOtherTwoEnd;
    this.ivOther = ivOther;
    this.ivProducts = ivProducts;
    this.progressBar = progressBar;
    this.recyclerProducts = recyclerProducts;
    this.tvBubbleOtherOne = tvBubbleOtherOne;
    this.tvBubbleOtherOneTips = tvBubbleOtherOneTips;
    this.tvBubbleOtherTwo = tvBubbleOtherTwo;
    this.tvBubbleOtherTwoTips = tvBubbleOtherTwoTips;
    this.tvOther = tvOther;
    this.tvProducts = tvProducts;
    this.tvProductsTips = tvProductsTips;
    this.tvThink = tvThink;
    this.tvThinkHeader = tvThinkHeader;
    this.tvTips = tvTips;
    this.viewOne = viewOne;
    this.viewOther = viewOther;
    this.viewTwo = viewTwo;
  }

  /**
   * Returns the root that bind received, already cast, so callers get ConstraintLayout members
   * without casting again.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater cannot resolve the root's layout_ attributes
   * against one and the root comes back without parent-derived layout params; use the
   * three-argument overload when the parent is known.
   */
  @NonNull
  public static MessageBubbleOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root gets layout params that fit it, and passes
   * false there so the inflater itself attaches nothing; attaching is done below instead.
   */
  @NonNull
  public static MessageBubbleOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_bubble_other, parent, false);
    // With attachToParent true the parent must not be null, or addView is called on null. The root
    // is added before bind runs, so if bind then throws, the view stays inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageBubbleOtherBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, carrying its id.
    int id;
    // id is assigned before each lookup so that when a break leaves this block it still holds the
    // id that failed. For example, if bt_copy is absent, the break at the bt_copy check leaves id
    // equal to R.id.bt_copy, and the message below names that resource. Because lookups run in
    // this fixed order, when several views are missing only the first one in this order is
    // reported.
    missingId: {
      id = R.id.barrier_other_bottom;
      // ViewBindings.findChildViewById searches below the root but skips the root view itself, so
      // an id carried by the root would not satisfy any of these checks.
      Barrier barrierOtherBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierOtherBottom == null) {
        break missingId;
      }

      id = R.id.bt_copy;
      MaterialButton btCopy = ViewBindings.findChildViewById(rootView, id);
      if (btCopy == null) {
        break missingId;
      }

      id = R.id.bt_delete;
      MaterialButton btDelete = ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.bt_next;
      MaterialButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.bt_refresh;
      MaterialButton btRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btRefresh == null) {
        break missingId;
      }

      id = R.id.bubble_message;
      MaterialTextView bubbleMessage = ViewBindings.findChildViewById(rootView, id);
      if (bubbleMessage == null) {
        break missingId;
      }

      id = R.id.divider_think;
      MaterialDivider dividerThink = ViewBindings.findChildViewById(rootView, id);
      if (dividerThink == null) {
        break missingId;
      }

      id = R.id.group_bubble_other_one;
      Group groupBubbleOtherOne = ViewBindings.findChildViewById(rootView, id);
      if (groupBubbleOtherOne == null) {
        break missingId;
      }

      id = R.id.group_bubble_other_two;
      Group groupBubbleOtherTwo = ViewBindings.findChildViewById(rootView, id);
      if (groupBubbleOtherTwo == null) {
        break missingId;
      }

      id = R.id.group_other;
      Group groupOther = ViewBindings.findChildViewById(rootView, id);
      if (groupOther == null) {
        break missingId;
      }

      id = R.id.group_products;
      Group groupProducts = ViewBindings.findChildViewById(rootView, id);
      if (groupProducts == null) {
        break missingId;
      }

      id = R.id.group_think;
      Group groupThink = ViewBindings.findChildViewById(rootView, id);
      if (groupThink == null) {
        break missingId;
      }

      id = R.id.group_tools;
      Group groupTools = ViewBindings.findChildViewById(rootView, id);
      if (groupTools == null) {
        break missingId;
      }

      id = R.id.iv_ai;
      ImageFilterView ivAi = ViewBindings.findChildViewById(rootView, id);
      if (ivAi == null) {
        break missingId;
      }

      id = R.id.iv_bubble_other_one;
      ImageFilterView ivBubbleOtherOne = ViewBindings.findChildViewById(rootView, id);
      if (ivBubbleOtherOne == null) {
        break missingId;
      }

      id = R.id.iv_bubble_other_one_end;
      ImageView ivBubbleOtherOneEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivBubbleOtherOneEnd == null) {
        break missingId;
      }

      id = R.id.iv_bubble_other_two;
      ImageFilterView ivBubbleOtherTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivBubbleOtherTwo == null) {
        break missingId;
      }

      id = R.id.iv_bubble_other_two_end;
      ImageView ivBubbleOtherTwoEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivBubbleOtherTwoEnd == null) {
        break missingId;
      }

      id = R.id.iv_other;
      ImageFilterView ivOther = ViewBindings.findChildViewById(rootView, id);
      if (ivOther == null) {
        break missingId;
      }

      id = R.id.iv_products;
      ImageFilterView ivProducts = ViewBindings.findChildViewById(rootView, id);
      if (ivProducts == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_products;
      RecyclerView recyclerProducts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProducts == null) {
        break missingId;
      }

      id = R.id.tv_bubble_other_one;
      TextView tvBubbleOtherOne = ViewBindings.findChildViewById(rootView, id);
      if (tvBubbleOtherOne == null) {
        break missingId;
      }

      id = R.id.tv_bubble_other_one_tips;
      TextView tvBubbleOtherOneTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBubbleOtherOneTips == null) {
        break missingId;
      }

      id = R.id.tv_bubble_other_two;
      TextView tvBubbleOtherTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvBubbleOtherTwo == null) {
        break missingId;
      }

      id = R.id.tv_bubble_other_two_tips;
      TextView tvBubbleOtherTwoTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBubbleOtherTwoTips == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_products;
      TextView tvProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvProducts == null) {
        break missingId;
      }

      id = R.id.tv_products_tips;
      TextView tvProductsTips = ViewBindings.findChildViewById(rootView, id);
      if (tvProductsTips == null) {
        break missingId;
      }

      id = R.id.tv_think;
      MaterialTextView tvThink = ViewBindings.findChildViewById(rootView, id);
      if (tvThink == null) {
        break missingId;
      }

      id = R.id.tv_think_header;
      TextView tvThinkHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvThinkHeader == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_other;
      View viewOther = ViewBindings.findChildViewById(rootView, id);
      if (viewOther == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast is checked only here, so a root that is
      // not a ConstraintLayout throws ClassCastException after all thirty-five lookups have
      // already run.
      return new MessageBubbleOtherBinding((ConstraintLayout) rootView, barrierOtherBottom, btCopy,
          btDelete, btNext, btRefresh, bubbleMessage, dividerThink, groupBubbleOtherOne,
          groupBubbleOtherTwo, groupOther, groupProducts, groupThink, groupTools, ivAi,
          ivBubbleOtherOne, ivBubbleOtherOneEnd, ivBubbleOtherTwo, ivBubbleOtherTwoEnd, ivOther,
          ivProducts, progressBar, recyclerProducts, tvBubbleOtherOne, tvBubbleOtherOneTips,
          tvBubbleOtherTwo, tvBubbleOtherTwoTips, tvOther, tvProducts, tvProductsTips, tvThink,
          tvThinkHeader, tvTips, viewOne, viewOther, viewTwo);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the error
    // names the view as it is declared in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, which also propagates out of both inflate overloads, since
    // each of them ends by calling bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
