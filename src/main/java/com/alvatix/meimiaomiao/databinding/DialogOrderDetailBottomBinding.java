/*
 * Builds and holds the views of the dialog_order_detail_bottom layout: a button, a nested scroll
 * container, a main text and a title. inflate turns the layout into a view tree and passes its
 * root to bind. bind finds the four children by id, in declaration order, and stores them with the
 * root in final fields. The first missing id stops the search and is reported by name in a
 * NullPointerException, so a binding is returned only when all four views exist.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.alvatix.meimiaomiao.R;

public final class DialogOrderDetailBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final NestedScrollView nestedContent;

  /**
   * tv_main must be a MaterialTextView or a subclass of it, because the generic lookup returns it
   * typed to this field.
   */
  @NonNull
  public final MaterialTextView tvMain;

  @NonNull
  public final TextView tvTitle;

  private DialogOrderDetailBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull NestedScrollView nestedContent,
      @NonNull MaterialTextView tvMain, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.button = button;
    this.nestedContent = nestedContent;
    this.tvMain = tvMain;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root get layout params suited to
    // that parent. The attach is done by hand below, so attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.dialog_order_detail_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderDetailBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Failed lookups set id and jump past the return. For example, if button exists but
      // nested_content does not, the code never searches tv_main or tv_title, and the message
      // names nested_content.
      MaterialButton button = ViewBindings.findChildViewById(rootView, R.id.button);
      if (button == null) {
        id = R.id.button;
        break missingId;
      }

      NestedScrollView nestedContent = ViewBindings.findChildViewById(rootView, R.id.nested_content);
      if (nestedContent == null) {
        id = R.id.nested_content;
        break missingId;
      }

      MaterialTextView tvMain = ViewBindings.findChildViewById(rootView, R.id.tv_main);
      if (tvMain == null) {
        id = R.id.tv_main;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast throws ClassCastException only after every
      // child has been found.
      return new DialogOrderDetailBottomBinding((ConstraintLayout) rootView, button, nestedContent,
          tvMain, tvTitle);
    }
    // Reached only through a break, so id holds the id of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
