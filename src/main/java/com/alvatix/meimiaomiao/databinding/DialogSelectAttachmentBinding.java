/*
 * Wraps the dialog_select_attachment layout: a LinearLayout root with confirm, reset and title
 * TextViews and a RecyclerView. bind checks confirm, recycler, reset and txt_title in that order,
 * and takes the root itself as linearlayout between the first two checks. It creates the holder
 * only when all four lookups return views. The inflate overloads exist to produce the tree that
 * bind then walks.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class DialogSelectAttachmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView reset;

  @NonNull
  public final TextView txtTitle;

  private DialogSelectAttachmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirm, @NonNull LinearLayout linearlayout,
      @NonNull RecyclerView recycler, @NonNull TextView reset, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.linearlayout = linearlayout;
    this.recycler = recycler;
    this.reset = reset;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. The root is attached by the
    // explicit addView, and bind then runs on that same view.
    View root = inflater.inflate(R.layout.dialog_select_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectAttachmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // This is not a lookup; linearlayout is the root itself, so it can never trigger the
      // missing-id exception. A root of another class throws ClassCastException, but only after
      // confirm was found; if confirm is missing, the missing-id exception comes first.
      LinearLayout linearlayout = (LinearLayout) rootView;

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new DialogSelectAttachmentBinding((LinearLayout) rootView, confirm, linearlayout,
          recycler, reset, txtTitle);
    }
    // Example: with confirm and recycler found but reset missing, the message names reset, and
    // txt_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
