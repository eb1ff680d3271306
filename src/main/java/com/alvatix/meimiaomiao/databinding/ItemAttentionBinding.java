/*
 * Wraps one inflated item_attention layout, whose root is a ConstraintLayout, and keeps typed
 * references to its twelve id-bearing child views so callers read fields instead of calling
 * findViewById. Both inflate overloads end in bind. bind resolves every child by id and only then
 * calls the private constructor, so a finished instance always holds every reference. If any
 * lookup fails, bind throws instead of returning a partial binding, and all fields are final once
 * built.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.alvatix.meimiaomiao.R;

public final class ItemAttentionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btMore;

  @NonNull
  public final ImageFilterView ivContent;

  @NonNull
  public final ShapeableImageView ivHeader;

  @NonNull
  public final ShapeableImageView ivTips;

  @NonNull
  public final MaterialTextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final MaterialTextView tvUpvote;

  @NonNull
  public final MaterialTextView tvView;

  /**
   * Typed as a plain View, so only View methods are available here without a cast.
   */
  @NonNull
  public final View viewContent;

  private ItemAttentionBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btMore,
      @NonNull ImageFilterView ivContent, @NonNull ShapeableImageView ivHeader,
      @NonNull ShapeableImageView ivTips, @NonNull MaterialTextView tvComment,
      @NonNull TextView tvContent, @NonNull TextView tvHeader, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull MaterialTextView tvUpvote,
      @NonNull MaterialTextView tvView, @NonNull View viewContent) {
    this.rootView = rootView;
    this.btMore = btMore;
    this.ivContent = ivContent;
    this.ivHeader = ivHeader;
    this.ivTips = ivTips;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvHeader = tvHeader;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvUpvote = tvUpvote;
    this.tvView = tvView;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater ignores the layout_ attributes on the XML root; use
   * the three-argument form when the view will sit inside a container.
   */
  @NonNull
  public static ItemAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies layout params for the root even when attachToParent is false;
   * attachToParent true needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ItemAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and added by hand afterwards, because inflate with attachToRoot
    // true returns the parent rather than the new root, and bind needs the root.
    View root = inflater.inflate(R.layout.item_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches the root's descendants, not the root itself. Lookups run in field
   * order, so if both iv_content and tv_time are absent, the message names iv_content.
   */
  @NonNull
  public static ItemAttentionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bt_more;
      MaterialButton btMore = ViewBindings.findChildViewById(rootView, id);
      if (btMore == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageFilterView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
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

      id = R.id.tv_comment;
      MaterialTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_upvote;
      MaterialTextView tvUpvote = ViewBindings.findChildViewById(rootView, id);
      if (tvUpvote == null) {
        break missingId;
      }

      id = R.id.tv_view;
      MaterialTextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      id = R.id.view_content;
      View viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The root cast comes after the lookups, so a
      // root of the wrong type that also lacks a child reports the missing id first.
      return new ItemAttentionBinding((ConstraintLayout) rootView, btMore, ivContent, ivHeader,
          ivTips, tvComment, tvContent, tvHeader, tvName, tvTime, tvUpvote, tvView, viewContent);
    }
    // Turns the numeric id into its resource name, e.g. "com.alvatix.meimiaomiao:id/tv_time", so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means a caller can never receive a binding with an
    // absent reference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
