/*
 * Wraps the activity_social_study_list layout in typed fields, with a LinearLayout root. Either
 * inflate overload produces a detached tree and passes it to bind. bind looks up eleven child
 * views in a fixed order and constructs the object only when all are found. A missing id ends
 * binding with a NullPointerException naming that id, so a returned binding never holds a null
 * view.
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

public final class ActivitySocialStudyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An EditText found under the plain id R.id.edit, so the id name alone does not say which field
   * of the layout it is.
   */
  @NonNull
  public final EditText edit;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * A LinearLayout container, bound as one view; any views inside it are reached through it or
   * through their own fields.
   */
  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recycler;

  /**
   * A BCRefreshLayout from the app's refreshlayout package, bound as one view. Anything inside it
   * is reached through it or through its own field.
   */
  @NonNull
  public final BCRefreshLayout swipe;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtEmpty;

  @NonNull
  public final TextView txtRecord;

  @NonNull
  public final TextView txtSearch;

  @NonNull
  public final TextView txtTitle;

  private ActivitySocialStudyListBinding(@NonNull LinearLayout rootView, @NonNull EditText edit,
      @NonNull ImageView imgEmpty, @NonNull LinearLayout llEmpty, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView recycler, @NonNull BCRefreshLayout swipe, @NonNull Toolbar toolbar,
      @NonNull TextView txtEmpty, @NonNull TextView txtRecord, @NonNull TextView txtSearch,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.edit = edit;
    this.imgEmpty = imgEmpty;
    this.llEmpty = llEmpty;
    this.llSearch = llSearch;
    this.recycler = recycler;
    this.swipe = swipe;
    this.toolbar = toolbar;
    this.txtEmpty = txtEmpty;
    this.txtRecord = txtRecord;
    this.txtSearch = txtSearch;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocialStudyListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved, and the caller must attach
    // the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialStudyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root for bind. The manual
    // addView that follows needs a non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.activity_social_study_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocialStudyListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id naming it.
    int id;
    // Lookups go from edit to txt_title. If img_empty and txt_search were both absent, the message
    // would name img_empty, and txt_search would surface only after that is restored.
    missingId: {
      id = R.id.edit;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when rootView is not a ViewGroup.
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.img_empty;
      ImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.swipe;
      // The view at R.id.swipe must be a BCRefreshLayout or a subclass, or assigning the lookup
      // result throws ClassCastException.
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

      id = R.id.txt_record;
      TextView txtRecord = ViewBindings.findChildViewById(rootView, id);
      if (txtRecord == null) {
        break missingId;
      }

      id = R.id.txt_search;
      TextView txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views. The LinearLayout cast checks the
      // root's class at this point.
      return new ActivitySocialStudyListBinding((LinearLayout) rootView, edit, imgEmpty, llEmpty,
          llSearch, recycler, swipe, toolbar, txtEmpty, txtRecord, txtSearch, txtTitle);
    }
    // Maps the id saved before the failed lookup to its package:type/entry name, so the message
    // shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
