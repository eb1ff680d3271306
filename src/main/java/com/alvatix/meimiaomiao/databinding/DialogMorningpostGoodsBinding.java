/*
 * Builds and holds the views of the dialog_morningpost_goods layout. inflate turns that layout
 * into a view tree and hands the root to bind. bind finds the recycler and empty-text views by id
 * and keeps them, with the root, in final fields. A missing child stops the lookup with an
 * exception that names the first absent id.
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

public final class DialogMorningpostGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This refers to the root view itself, cast once in bind; it is not a separate child found by
   * id.
   */
  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView txtEmpty;

  private DialogMorningpostGoodsBinding(@NonNull LinearLayout rootView,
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
  public static DialogMorningpostGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMorningpostGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout root itself. With it false,
    // the parent serves only to create layout params, and addView attaches the root when asked.
    View root = inflater.inflate(R.layout.dialog_morningpost_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMorningpostGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The cast fails with ClassCastException if the root is not a LinearLayout, before recycler
      // or txt_empty is searched.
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

      return new DialogMorningpostGoodsBinding((LinearLayout) rootView, linearlayout, recycler,
          txtEmpty);
    }
    // Only the id recorded before the break reaches here. For example, if both recycler and
    // txt_empty are absent, the message names recycler, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
