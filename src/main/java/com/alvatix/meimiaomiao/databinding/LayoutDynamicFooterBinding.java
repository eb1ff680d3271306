/*
 * Binds thirteen views that inflate places straight into a required parent container, among them
 * two RecyclerViews, two ConstraintLayout Groups and a NestedScrollableHost. Unlike a single-root
 * binding, inflate attaches the layout to the parent and then binds that parent, so getRoot
 * returns the caller's container rather than a view this layout declares. bind can equally be
 * applied to any container that already holds these views. It throws on the first view it cannot
 * find.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.view.NestedScrollableHost;

public final class LayoutDynamicFooterBinding implements ViewBinding {
  /**
   * Typed as plain View because it is the container passed to inflate or bind, not a view of this
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout frameEdit;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so hiding it hides
   * those views rather than a container.
   */
  @NonNull
  public final Group groupComment;

  @NonNull
  public final Group groupUpvote;

  /**
   * A custom view from the app's view package. bind assigns whatever view carries R.id.host, so
   * another class there fails with ClassCastException.
   */
  @NonNull
  public final NestedScrollableHost host;

  @NonNull
  public final ShapeableImageView ivComment;

  @NonNull
  public final ShapeableImageView ivUpvote;

  @NonNull
  public final RecyclerView recyclerComment;

  @NonNull
  public final RecyclerView recyclerProducts;

  @NonNull
  public final MaterialTextView tvAddress;

  @NonNull
  public final MaterialTextView tvComment;

  @NonNull
  public final MaterialTextView tvUpvote;

  @NonNull
  public final MaterialTextView tvUpvoteList;

  @NonNull
  public final MaterialTextView tvView;

  /**
   * Private, so instances come only from bind, after all thirteen views were found.
   */
  private LayoutDynamicFooterBinding(@NonNull View rootView, @NonNull FrameLayout frameEdit,
      @NonNull Group groupComment, @NonNull Group groupUpvote, @NonNull NestedScrollableHost host,
      @NonNull ShapeableImageView ivComment, @NonNull ShapeableImageView ivUpvote,
      @NonNull RecyclerView recyclerComment, @NonNull RecyclerView recyclerProducts,
      @NonNull MaterialTextView tvAddress, @NonNull MaterialTextView tvComment,
      @NonNull MaterialTextView tvUpvote, @NonNull MaterialTextView tvUpvoteList,
      @NonNull MaterialTextView tvView) {
    this.rootView = rootView;
    this.frameEdit = frameEdit;
    this.groupComment = groupComment;
    this.groupUpvote = groupUpvote;
    this.host = host;
    this.ivComment = ivComment;
    this.ivUpvote = ivUpvote;
    this.recyclerComment = recyclerComment;
    this.recyclerProducts = recyclerProducts;
    this.tvAddress = tvAddress;
    this.tvComment = tvComment;
    this.tvUpvote = tvUpvote;
    this.tvUpvoteList = tvUpvoteList;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent; every inflation attaches to a container.
   */
  @NonNull
  public static LayoutDynamicFooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is rejected here with the message
    // "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, this two-argument call attaches the inflated views as children
    // of the caller's container. Its return value is not needed.
    inflater.inflate(R.layout.layout_dynamic_footer, parent);
    // Binding the parent works because findChildViewById searches its children, where the inflated
    // views now sit.
    return bind(parent);
  }

  @NonNull
  public static LayoutDynamicFooterBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The lookups run in this fixed order, so the first missing ID is the one reported: with
      // tv_address and tv_view both missing, the message names tv_address only.
      id = R.id.frame_edit;
      FrameLayout frameEdit = ViewBindings.findChildViewById(rootView, R.id.frame_edit);
      if (frameEdit == null) {
        break missingId;
      }

      id = R.id.group_comment;
      Group groupComment = ViewBindings.findChildViewById(rootView, R.id.group_comment);
      if (groupComment == null) {
        break missingId;
      }

      id = R.id.group_upvote;
      Group groupUpvote = ViewBindings.findChildViewById(rootView, R.id.group_upvote);
      if (groupUpvote == null) {
        break missingId;
      }

      id = R.id.host;
      NestedScrollableHost host = ViewBindings.findChildViewById(rootView, R.id.host);
      if (host == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ShapeableImageView ivComment = ViewBindings.findChildViewById(rootView, R.id.iv_comment);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_upvote;
      ShapeableImageView ivUpvote = ViewBindings.findChildViewById(rootView, R.id.iv_upvote);
      if (ivUpvote == null) {
        break missingId;
      }

      id = R.id.recycler_comment;
      RecyclerView recyclerComment = ViewBindings.findChildViewById(rootView, R.id.recycler_comment);
      if (recyclerComment == null) {
        break missingId;
      }

      id = R.id.recycler_products;
      RecyclerView recyclerProducts = ViewBindings.findChildViewById(rootView, R.id.recycler_products);
      if (recyclerProducts == null) {
        break missingId;
      }

      id = R.id.tv_address;
      MaterialTextView tvAddress = ViewBindings.findChildViewById(rootView, R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      MaterialTextView tvComment = ViewBindings.findChildViewById(rootView, R.id.tv_comment);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_upvote;
      MaterialTextView tvUpvote = ViewBindings.findChildViewById(rootView, R.id.tv_upvote);
      if (tvUpvote == null) {
        break missingId;
      }

      id = R.id.tv_upvote_list;
      MaterialTextView tvUpvoteList = ViewBindings.findChildViewById(rootView, R.id.tv_upvote_list);
      if (tvUpvoteList == null) {
        break missingId;
      }

      id = R.id.tv_view;
      MaterialTextView tvView = ViewBindings.findChildViewById(rootView, R.id.tv_view);
      if (tvView == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any container is accepted as long as all thirteen
      // views are found beneath it.
      return new LayoutDynamicFooterBinding(rootView, frameEdit, groupComment, groupUpvote, host,
          ivComment, ivUpvote, recyclerComment, recyclerProducts, tvAddress, tvComment, tvUpvote,
          tvUpvoteList, tvView);
    }
    // Reached only through break, with id holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
