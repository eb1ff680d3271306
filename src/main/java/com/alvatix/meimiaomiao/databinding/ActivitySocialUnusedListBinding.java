/*
 * Wraps the layout activity_social_unused_list and exposes twelve of its descendants as typed,
 * non-null fields. These are a text entry, an image, a floating action button, two rows, a list, a
 * refresh layout, a toolbar and four text views. inflate builds the tree and passes it to bind.
 * bind resolves the twelve children in a fixed order and gives them to the private constructor, so
 * a binding exists only when all are present. getRoot returns the top LinearLayout.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.refreshlayout.BCRefreshLayout;
import com.alvatix.meimiaomiao.widget.fab.FloatingActionButton;

/**
 * 闲置列表
 */
public final class ActivitySocialUnusedListBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edit;

  @NonNull
  public final ImageView imgEmpty;

  /**
   * Typed as the app's own FloatingActionButton class from the widget.fab package, so the view in
   * the layout must be that class or a subclass.
   */
  @NonNull
  public final FloatingActionButton imgSend;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final BCRefreshLayout swipe;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtEmpty;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtPost;

  @NonNull
  public final TextView txtSearch;

  /**
   * Thirteen parameters, with four TextViews and two LinearLayouts among them. The compiler cannot
   * catch a swap within those groups, so the argument order in bind must match this parameter
   * order.
   */
  private ActivitySocialUnusedListBinding(@NonNull LinearLayout rootView, @NonNull EditText edit,
      @NonNull ImageView imgEmpty, @NonNull FloatingActionButton imgSend,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llLocation,
      @NonNull RecyclerView recycler, @NonNull BCRefreshLayout swipe, @NonNull Toolbar toolbar,
      @NonNull TextView txtEmpty, @NonNull TextView txtLocation, @NonNull TextView txtPost,
      @NonNull TextView txtSearch) {
    this.rootView = rootView;
    this.edit = edit;
    this.imgEmpty = imgEmpty;
    this.imgSend = imgSend;
    this.llEmpty = llEmpty;
    this.llLocation = llLocation;
    this.recycler = recycler;
    this.swipe = swipe;
    this.toolbar = toolbar;
    this.txtEmpty = txtEmpty;
    this.txtLocation = txtLocation;
    this.txtPost = txtPost;
    this.txtSearch = txtSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocialUnusedListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialUnusedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, since attachToRoot is false. Attaching is done
    // by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_social_unused_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocialUnusedListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break from inside this block skips the return at its end and falls through to the
    // exception. A normal exit only happens through that return.
    missingId: {
      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.img_empty;
      ImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.img_send;
      // The result is cast to the project's FloatingActionButton on assignment. A view of another
      // class at img_send throws ClassCastException rather than the missing-view error.
      FloatingActionButton imgSend = ViewBindings.findChildViewById(rootView, id);
      if (imgSend == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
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

      id = R.id.txt_empty;
      TextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      id = R.id.txt_location;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txt_post;
      TextView txtPost = ViewBindings.findChildViewById(rootView, id);
      if (txtPost == null) {
        break missingId;
      }

      // This is the twelfth and final lookup. If both ll_empty and txt_search are absent, ll_empty
      // is checked first, so only ll_empty is named.
      id = R.id.txt_search;
      TextView txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes the layout's top element is a LinearLayout; any other
      // root throws ClassCastException.
      return new ActivitySocialUnusedListBinding((LinearLayout) rootView, edit, imgEmpty, imgSend,
          llEmpty, llLocation, recycler, swipe, toolbar, txtEmpty, txtLocation, txtPost, txtSearch);
    }
    // getResourceName maps the numeric id that failed back to its package:id/name form, e.g.
    // package:id/txt_post when txt_post is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
