/*
 * Binds the activity_social_dr_auth layout to typed references for a Button, an EditText, a
 * Toolbar and a TextView. inflate creates the LinearLayout-rooted tree and passes it to bind. bind
 * finds each child by ID and hands them to the private constructor, or throws on the first one it
 * cannot find.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ActivitySocialDrAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn;

  /**
   * Held as an EditText rather than a TextView, so the screen's code can read what the user types.
   */
  @NonNull
  public final EditText editName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtRequest;

  /**
   * Private so instances come only from bind, after each view has been found.
   */
  private ActivitySocialDrAuthBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
      @NonNull EditText editName, @NonNull Toolbar toolbar, @NonNull TextView txtRequest) {
    this.rootView = rootView;
    this.btn = btn;
    this.editName = editName;
    this.toolbar = toolbar;
    this.txtRequest = txtRequest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocialDrAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialDrAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned rather than attached; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_social_dr_auth, parent, false);
    // Manual attach; a null parent with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocialDrAuthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go btn, edit_name, toolbar, txt_request. For example, if btn and edit_name exist but
    // toolbar does not, id stays R.id.toolbar and txt_request is not checked.
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_request;
      TextView txtRequest = ViewBindings.findChildViewById(rootView, id);
      if (txtRequest == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws a ClassCastException for any other root type.
      return new ActivitySocialDrAuthBinding((LinearLayout) rootView, btn, editName, toolbar,
          txtRequest);
    }
    // Looks up the name of the ID left by the failed lookup so the exception message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
