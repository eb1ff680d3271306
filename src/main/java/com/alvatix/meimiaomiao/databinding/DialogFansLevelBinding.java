/*
 * Collects the views of the dialog_fans_level layout, which has a RelativeLayout root. That layout
 * holds two IntimacyView widgets, a ProgressView, a RecyclerView, a doubt image and four text
 * views. inflate produces the view and hands it to bind. bind fills every field, looking up the
 * children by id in declaration order, except linearlayout, which is the root itself. It returns
 * an instance only when all nine lookups succeed, and otherwise throws a NullPointerException
 * naming the first id that found nothing. The binding keeps no state beyond these references.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.widget.IntimacyView;
import com.alvatix.meimiaomiao.widget.ProgressView;

public final class DialogFansLevelBinding implements ViewBinding {
  /**
   * Same object as linearlayout; both come from one cast of the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDoubt;

  @NonNull
  public final IntimacyView leftIntimacy;

  /**
   * Not a child lookup: bind assigns the cast root here, so this field and getRoot() return the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout linearlayout;

  @NonNull
  public final ProgressView progressBar;

  /**
   * Only referenced here; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final IntimacyView rightIntimacy;

  @NonNull
  public final TextView txtCurrentIntimacy;

  @NonNull
  public final TextView txtCurrentLimit;

  @NonNull
  public final TextView txtIntimacyTitle;

  @NonNull
  public final TextView txtRightNum;

  private DialogFansLevelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgDoubt,
      @NonNull IntimacyView leftIntimacy, @NonNull RelativeLayout linearlayout,
      @NonNull ProgressView progressBar, @NonNull RecyclerView recycler,
      @NonNull IntimacyView rightIntimacy, @NonNull TextView txtCurrentIntimacy,
      @NonNull TextView txtCurrentLimit, @NonNull TextView txtIntimacyTitle,
      @NonNull TextView txtRightNum) {
    this.rootView = rootView;
    this.imgDoubt = imgDoubt;
    this.leftIntimacy = leftIntimacy;
    this.linearlayout = linearlayout;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.rightIntimacy = rightIntimacy;
    this.txtCurrentIntimacy = txtCurrentIntimacy;
    this.txtCurrentLimit = txtCurrentLimit;
    this.txtIntimacyTitle = txtIntimacyTitle;
    this.txtRightNum = txtRightNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFansLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFansLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added by addView, which
    // throws if parent is null.
    View root = inflater.inflate(R.layout.dialog_fans_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFansLevelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_doubt;
      ImageView imgDoubt = ViewBindings.findChildViewById(rootView, id);
      if (imgDoubt == null) {
        break missingId;
      }

      id = R.id.left_intimacy;
      IntimacyView leftIntimacy = ViewBindings.findChildViewById(rootView, id);
      if (leftIntimacy == null) {
        break missingId;
      }

      // No id is searched for this step, so it can never break out; a root that is not a
      // RelativeLayout fails here with a ClassCastException instead of the missing-view message.
      RelativeLayout linearlayout = (RelativeLayout) rootView;

      id = R.id.progress_bar;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself; a
      // root that is not a ViewGroup makes every lookup return null, so bind would stop at
      // img_doubt.
      ProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.right_intimacy;
      IntimacyView rightIntimacy = ViewBindings.findChildViewById(rootView, id);
      if (rightIntimacy == null) {
        break missingId;
      }

      id = R.id.txt_current_intimacy;
      TextView txtCurrentIntimacy = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentIntimacy == null) {
        break missingId;
      }

      id = R.id.txt_current_limit;
      TextView txtCurrentLimit = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentLimit == null) {
        break missingId;
      }

      id = R.id.txt_intimacy_title;
      TextView txtIntimacyTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtIntimacyTitle == null) {
        break missingId;
      }

      id = R.id.txt_right_num;
      TextView txtRightNum = ViewBindings.findChildViewById(rootView, id);
      if (txtRightNum == null) {
        break missingId;
      }

      return new DialogFansLevelBinding((RelativeLayout) rootView, imgDoubt, leftIntimacy,
          linearlayout, progressBar, recycler, rightIntimacy, txtCurrentIntimacy, txtCurrentLimit,
          txtIntimacyTitle, txtRightNum);
    }
    // id names the lookup that failed; if progress_bar is missing, img_doubt and left_intimacy
    // were found, the message names progress_bar, and recycler through txt_right_num are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
