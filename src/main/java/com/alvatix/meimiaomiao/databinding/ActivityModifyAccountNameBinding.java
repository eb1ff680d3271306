/*
 * Wraps the activity_modify_account_name layout, rooted in a LinearLayout, in four typed fields:
 * an EditText, an androidx appcompat Toolbar and two TextViews. Callers inflate through either
 * overload or bind an existing tree. bind checks every child and throws NullPointerException
 * naming the first missing id.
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

public final class ActivityModifyAccountNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edit;

  /**
   * This is the androidx.appcompat Toolbar, so any other toolbar class placed at this id fails the
   * typed assignment in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtConfirm;

  @NonNull
  public final TextView txtTitle;

  private ActivityModifyAccountNameBinding(@NonNull LinearLayout rootView, @NonNull EditText edit,
      @NonNull Toolbar toolbar, @NonNull TextView txtConfirm, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.edit = edit;
    this.toolbar = toolbar;
    this.txtConfirm = txtConfirm;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyAccountNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyAccountNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, so the inflated root, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.activity_modify_account_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyAccountNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in the order edit, toolbar, txt_confirm, txt_title, and the first one that
    // returns null decides the reported id.
    missingId: {
      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_confirm;
      TextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityModifyAccountNameBinding((LinearLayout) rootView, edit, toolbar,
          txtConfirm, txtTitle);
    }
    // For example, a missing txt_title is reached after three successful lookups and is reported
    // by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
