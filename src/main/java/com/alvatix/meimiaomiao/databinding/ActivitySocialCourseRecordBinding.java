/*
 * Binds the activity_social_course_record layout to typed references: an ImageView, a
 * LinearLayout, a RecyclerView, a BCRefreshLayout, a Toolbar and a TextView. inflate builds the
 * LinearLayout-rooted tree from the resource and passes it to bind. bind looks up all six children
 * by ID in field order and builds the instance only when each one is found. The first missing view
 * stops the lookups and raises a NullPointerException that names it.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivitySocialCourseRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Typed as the app's own BCRefreshLayout; a view of another class under R.id.swipe makes the
   * assignment in bind fail with a ClassCastException.
   */
  @NonNull
  public final BCRefreshLayout swipe;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtEmpty;

  private ActivitySocialCourseRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgEmpty, @NonNull LinearLayout llEmpty, @NonNull RecyclerView recycler,
      @NonNull BCRefreshLayout swipe, @NonNull Toolbar toolbar, @NonNull TextView txtEmpty) {
    this.rootView = rootView;
    this.imgEmpty = imgEmpty;
    this.llEmpty = llEmpty;
    this.recycler = recycler;
    this.swipe = swipe;
    this.toolbar = toolbar;
    this.txtEmpty = txtEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocialCourseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialCourseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root view is returned; the parent, when given, only shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.activity_social_course_record, parent, false);
    // Adds the root by hand; passing true with a null parent throws a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocialCourseRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names the failing view. For example, a
    // layout lacking txt_empty passes the first five checks and is reported as missing txt_empty.
    missingId: {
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

      // Every child passed here has been checked for null above; the root cast requires a
      // LinearLayout.
      return new ActivitySocialCourseRecordBinding((LinearLayout) rootView, imgEmpty, llEmpty,
          recycler, swipe, toolbar, txtEmpty);
    }
    // Reached only through a break; resolves the failing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
