/*
 * Gives typed access to the activity_edit_input layout: an EditText, a Toolbar and two TextViews
 * under a LinearLayout root. inflate builds the layout and passes its root to bind, which looks up
 * the children in the order the fields are declared. bind constructs the binding only when all
 * four are present; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ActivityEditInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edit;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtSubmit;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind, directly or through inflate.
   */
  private ActivityEditInputBinding(@NonNull LinearLayout rootView, @NonNull EditText edit,
      @NonNull Toolbar toolbar, @NonNull TextView txtSubmit, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.edit = edit;
    this.toolbar = toolbar;
    this.txtSubmit = txtSubmit;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the inflated layout rather than the parent. A
    // true attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_edit_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditInputBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.edit;
      // A child found with the wrong class fails the cast on assignment with ClassCastException,
      // instead of taking the missing-id path.
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_submit;
      TextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityEditInputBinding((LinearLayout) rootView, edit, toolbar, txtSubmit,
          txtTitle);
    }
    // getResourceName turns the integer id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
