/*
 * Builds and holds the views of the dialog_morningpost_comment layout. inflate turns that layout
 * into a view tree and passes its root to bind. bind looks up the required children by id and
 * stores them, with the root, in final fields. Callers either inflate new views or call bind on a
 * root they already have. Both paths run the same lookup, which throws an exception naming the
 * first id it cannot find.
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

public final class DialogMorningpostCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root: bind takes it from rootView itself rather than from a
   * child lookup.
   */
  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView txtEmpty;

  private DialogMorningpostCommentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearlayout, @NonNull RecyclerView recycler,
      @NonNull TextView txtEmpty) {
    this.rootView = rootView;
    this.linearlayout = linearlayout;
    this.recycler = recycler;
    this.txtEmpty = txtEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMorningpostCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMorningpostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attaching happens separately below, so attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.dialog_morningpost_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMorningpostCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The layout's root must be a LinearLayout, or this cast throws ClassCastException before
      // any child is searched.
      LinearLayout linearlayout = (LinearLayout) rootView;

      RecyclerView recycler = ViewBindings.findChildViewById(rootView, R.id.recycler);
      if (recycler == null) {
        id = R.id.recycler;
        break missingId;
      }

      TextView txtEmpty = ViewBindings.findChildViewById(rootView, R.id.txt_empty);
      if (txtEmpty == null) {
        id = R.id.txt_empty;
        break missingId;
      }

      return new DialogMorningpostCommentBinding((LinearLayout) rootView, linearlayout, recycler,
          txtEmpty);
    }
    // This point is reached only through a break, so id holds the first missing view's id.
    // getResourceName turns that id into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
