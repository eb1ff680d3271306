/*
 * Gives typed access to the views of the frag_social_video_comment layout. Both inflate overloads
 * build the view tree and hand its root to bind. bind finds five required child views by id and
 * passes them, with the root cast to RelativeLayout, to the private constructor. Code that already
 * has an inflated root can call bind directly, so a layout missing any of the five ids fails
 * inside bind rather than at first use.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragSocialVideoCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edit;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final LinearLayout llBottomInput;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Private, so every instance comes out of bind after all five lookups have returned a view.
   */
  private FragSocialVideoCommentBinding(@NonNull RelativeLayout rootView, @NonNull EditText edit,
      @NonNull CircleImageView imgAvatar, @NonNull LinearLayout llBottomInput,
      @NonNull LinearLayout llEmpty, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.edit = edit;
    this.imgAvatar = imgAvatar;
    this.llBottomInput = llBottomInput;
    this.llEmpty = llEmpty;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragSocialVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes from the XML are not turned into layout
    // parameters, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSocialVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout attributes become layout parameters. Attaching
    // is left false here and done by addView below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.frag_social_video_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragSocialVideoCommentBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      CircleImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.ll_bottom_input;
      LinearLayout llBottomInput = ViewBindings.findChildViewById(rootView, id);
      if (llBottomInput == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new FragSocialVideoCommentBinding((RelativeLayout) rootView, edit, imgAvatar,
          llBottomInput, llEmpty, recycler);
    }
    // Each step assigns id before its lookup, so after a break it names the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
