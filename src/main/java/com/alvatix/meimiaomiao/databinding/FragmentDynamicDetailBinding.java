/*
 * Binds the views of the fragment_dynamic_detail layout to typed final fields under a
 * ConstraintLayout root. A caller gets an instance from one of the two inflate overloads, which
 * inflate the layout and hand its root to bind, or calls bind directly on a root already inflated
 * from that layout. bind is the only caller of the private constructor. It looks up twenty-nine
 * child views by id in a fixed order and stops at the first one not found, throwing a
 * NullPointerException that names it, so a returned binding never holds a null field. The fields
 * are never reassigned, so a binding stays tied to the one view tree it was built from.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.view.NestedScrollableHost;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentDynamicDetailBinding implements ViewBinding {
  /**
   * The same View object that bind received, cast to ConstraintLayout; kept private and exposed
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier draws nothing and only positions constraints from the views it
   * references, yet bind still requires it, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrierTypeBottom;

  @NonNull
  public final MaterialButton btAttention;

  @NonNull
  public final MaterialButton btMore;

  @NonNull
  public final MaterialDivider dividerFooter;

  @NonNull
  public final MaterialDivider dividerHeader;

  @NonNull
  public final FrameLayout frameEdit;

  /**
   * Visibility set on this ConstraintLayout Group is applied to each view it references, so a
   * visibility change made on one of those views alone can be overwritten by the group.
   */
  @NonNull
  public final Group groupUpvote;

  /**
   * The view at R.id.host must be a NestedScrollableHost or a subclass of it; any other class
   * there makes bind throw ClassCastException rather than return null.
   */
  @NonNull
  public final NestedScrollableHost host;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ShapeableImageView ivHeader;

  @NonNull
  public final ShapeableImageView ivTips;

  @NonNull
  public final ShapeableImageView ivUpvote;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final RecyclerView recyclerComment;

  @NonNull
  public final RecyclerView recyclerImage;

  @NonNull
  public final RecyclerView recyclerProducts;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView tvAddress;

  @NonNull
  public final MaterialTextView tvComment;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final MaterialTextView tvUpvote;

  @NonNull
  public final MaterialTextView tvUpvoteList;

  @NonNull
  public final MaterialTextView tvView;

  private FragmentDynamicDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierTypeBottom, @NonNull MaterialButton btAttention,
      @NonNull MaterialButton btMore, @NonNull MaterialDivider dividerFooter,
      @NonNull MaterialDivider dividerHeader, @NonNull FrameLayout frameEdit,
      @NonNull Group groupUpvote, @NonNull NestedScrollableHost host, @NonNull ImageView imageView,
      @NonNull ShapeableImageView ivHeader, @NonNull ShapeableImageView ivTips,
      @NonNull ShapeableImageView ivUpvote, @NonNull ImageView ivVideo,
      @NonNull RecyclerView recyclerComment, @NonNull RecyclerView recyclerImage,
      @NonNull RecyclerView recyclerProducts, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView textContent, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialTextView tvAddress, @NonNull MaterialTextView tvComment,
      @NonNull TextView tvCommentCount, @NonNull TextView tvName, @NonNull TextView tvSelected,
      @NonNull TextView tvTime, @NonNull TextView tvTop, @NonNull MaterialTextView tvUpvote,
      @NonNull MaterialTextView tvUpvoteList, @NonNull MaterialTextView tvView) {
    // bind's constructor call must list the views in this parameter order. Six parameters are
    // TextView and five are MaterialTextView, so swapping two of the same type would still compile
    // but bind the wrong view.
    this.rootView = rootView;
    this.barrierTypeBottom = barrierTypeBottom;
    this.btAttention = btAttention;
    this.btMore = btMore;
    this.dividerFooter = dividerFooter;
    this.dividerHeader = dividerHeader;
    this.frameEdit = frameEdit;
    this.groupUpvote = groupUpvote;
    this.host = host;
    this.imageView = imageView;
    this.ivHeader = ivHeader;
    this.ivTips = ivTips;
    this.ivUpvote = ivUpvote;
    this.ivVideo = ivVideo;
    this.recyclerComment = recyclerComment;
    this.recyclerImage = recyclerImage;
    this.recyclerProducts = recyclerProducts;
    this.smartRefreshLayout = smartRefreshLayout;
    this.textContent = textContent;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvComment = tvComment;
    this.tvCommentCount = tvCommentCount;
    this.tvName = tvName;
    this.tvSelected = tvSelected;
    this.tvTime = tvTime;
    this.tvTop = tvTop;
    this.tvUpvote = tvUpvote;
    this.tvUpvoteList = tvUpvoteList;
    this.tvView = tvView;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params for, so the layout_
   * attributes on the layout's root element are ignored; use the three-argument overload with the
   * real container when they matter.
   */
  @NonNull
  public static FragmentDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself rather
    // than the parent, and any attaching is done by hand below. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_dynamic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when a view is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Lookups go through ViewBindings.findChildViewById, which searches below rootView. Each result
   * is cast to its local's type, so a view found under an id but of another class throws
   * ClassCastException instead of yielding null.
   */
  @NonNull
  public static FragmentDynamicDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // Any failed lookup breaks out past the return to the error lines after the block, so those
    // lines run only on failure. Every break follows an assignment to id, which is why the
    // compiler accepts reading id there.
    missingId: {
      id = R.id.barrier_type_bottom;
      Barrier barrierTypeBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierTypeBottom == null) {
        break missingId;
      }

      id = R.id.bt_attention;
      MaterialButton btAttention = ViewBindings.findChildViewById(rootView, id);
      if (btAttention == null) {
        break missingId;
      }

      // Example: if bt_more is missing, barrierTypeBottom and btAttention have already been found,
      // id still holds R.id.bt_more at the break, and the message ends in ":id/bt_more".
      id = R.id.bt_more;
      MaterialButton btMore = ViewBindings.findChildViewById(rootView, id);
      if (btMore == null) {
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

      id = R.id.frame_edit;
      FrameLayout frameEdit = ViewBindings.findChildViewById(rootView, id);
      if (frameEdit == null) {
        break missingId;
      }

      id = R.id.group_upvote;
      Group groupUpvote = ViewBindings.findChildViewById(rootView, id);
      if (groupUpvote == null) {
        break missingId;
      }

      id = R.id.host;
      NestedScrollableHost host = ViewBindings.findChildViewById(rootView, id);
      if (host == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ShapeableImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ShapeableImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.iv_upvote;
      ShapeableImageView ivUpvote = ViewBindings.findChildViewById(rootView, id);
      if (ivUpvote == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.recycler_comment;
      RecyclerView recyclerComment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerComment == null) {
        break missingId;
      }

      // FragmentDynamicSendBottomBinding also looks up R.id.recycler_image and
      // R.id.recycler_products, but each binding searches only under its own root, so the shared
      // ids do not mix views between the two layouts.
      id = R.id.recycler_image;
      RecyclerView recyclerImage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImage == null) {
        break missingId;
      }

      id = R.id.recycler_products;
      RecyclerView recyclerProducts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProducts == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      MaterialTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      MaterialTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_upvote;
      MaterialTextView tvUpvote = ViewBindings.findChildViewById(rootView, id);
      if (tvUpvote == null) {
        break missingId;
      }

      id = R.id.tv_upvote_list;
      MaterialTextView tvUpvoteList = ViewBindings.findChildViewById(rootView, id);
      if (tvUpvoteList == null) {
        break missingId;
      }

      id = R.id.tv_view;
      MaterialTextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      // A root of any other type fails here with ClassCastException, even after every lookup has
      // succeeded.
      return new FragmentDynamicDetailBinding((ConstraintLayout) rootView, barrierTypeBottom,
          btAttention, btMore, dividerFooter, dividerHeader, frameEdit, groupUpvote, host,
          imageView, ivHeader, ivTips, ivUpvote, ivVideo, recyclerComment, recyclerImage,
          recyclerProducts, smartRefreshLayout, textContent, toolbar, tvAddress, tvComment,
          tvCommentCount, tvName, tvSelected, tvTime, tvTop, tvUpvote, tvUpvoteList, tvView);
    }
    // Resources.getResourceName turns the numeric id into the "package:type/entry" form, so the
    // message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
