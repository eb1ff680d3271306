/*
 * Binds the activity_social_dr_moment layout, whose root is a LinearLayout, to eight typed child
 * fields: a button, two LinearLayouts, a RecyclerView, a BCRefreshLayout, a toolbar and two
 * TextViews. The inflate overloads inflate the layout and pass the root to bind. bind resolves
 * each child by ID, in the order the fields are declared, and either returns a complete binding or
 * throws a NullPointerException naming the first ID it could not find.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivitySocialDrMomentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final LinearLayout llEmptyDr;

  @NonNull
  public final LinearLayout llEmptyMine;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Declared as BCRefreshLayout, so the view at R.id.swipe must be of that class or bind throws
   * ClassCastException.
   */
  @NonNull
  public final BCRefreshLayout swipe;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtSend;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this, and only once every argument has been found.
   */
  private ActivitySocialDrMomentBinding(@NonNull LinearLayout rootView, @NonNull Button btnSend,
      @NonNull LinearLayout llEmptyDr, @NonNull LinearLayout llEmptyMine,
      @NonNull RecyclerView recycler, @NonNull BCRefreshLayout swipe, @NonNull Toolbar toolbar,
      @NonNull TextView txtSend, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.llEmptyDr = llEmptyDr;
    this.llEmptyMine = llEmptyMine;
    this.recycler = recycler;
    this.swipe = swipe;
    this.toolbar = toolbar;
    this.txtSend = txtSend;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocialDrMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static ActivitySocialDrMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false gives the root its layout params from the
    // parent, and still returns the layout's own root for bind.
    View root = inflater.inflate(R.layout.activity_social_dr_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocialDrMomentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block, leaving id set to the ID that failed.
    missingId: {
      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.ll_empty_dr;
      LinearLayout llEmptyDr = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyDr == null) {
        break missingId;
      }

      id = R.id.ll_empty_mine;
      LinearLayout llEmptyMine = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyMine == null) {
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

      id = R.id.txt_send;
      TextView txtSend = ViewBindings.findChildViewById(rootView, id);
      if (txtSend == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if bind is given a tree of
      // another root type.
      return new ActivitySocialDrMomentBinding((LinearLayout) rootView, btnSend, llEmptyDr,
          llEmptyMine, recycler, swipe, toolbar, txtSend, txtTitle);
    }
    // Reached only after a break, and it converts the failing numeric ID into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
