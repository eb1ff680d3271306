/*
 * Binds the dialog_gift_bottom layout, a ConstraintLayout root holding a RecyclerView and three
 * TextViews, to typed final fields. Both inflate overloads inflate the layout and then hand its
 * root to bind. bind resolves each child by id and either returns a complete binding or throws,
 * naming the first id it could not find.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class DialogGiftBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerGifts;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvRecord;

  /**
   * Reached only from bind after all four children are found, so every field is set to a real
   * view.
   */
  private DialogGiftBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerGifts, @NonNull TextView tvIntegral,
      @NonNull TextView tvQuestion, @NonNull TextView tvRecord) {
    this.rootView = rootView;
    this.recyclerGifts = recyclerGifts;
    this.tvIntegral = tvIntegral;
    this.tvQuestion = tvQuestion;
    this.tvRecord = tvRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root is neither sized by a container nor
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from returning the parent. Attaching is instead decided by the
    // flag on the next line.
    View root = inflater.inflate(R.layout.dialog_gift_bottom, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftBottomBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // Checks run in the order recycler_gifts, tv_integral, tv_question, tv_record. The first null
    // lookup leaves id at that view's id for the message below.
    missingId: {
      id = R.id.recycler_gifts;
      RecyclerView recyclerGifts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGifts == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogGiftBottomBinding((ConstraintLayout) rootView, recyclerGifts, tvIntegral,
          tvQuestion, tvRecord);
    }
    // Reached only through a break, so id is always the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
