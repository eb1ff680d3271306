/*
 * Wraps the activity_engineer_certific_feedback layout, a LinearLayout root with six required
 * children: a button, an image, a toolbar and three text views. inflate builds the layout and
 * passes its root to bind, which resolves each child by id and constructs the binding only when
 * all are present. The finished object is immutable, so its fields can be read directly without
 * null checks.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatix.meimiaomiao.R;

public final class ActivityEngineerCertificFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatButton, so the view under the id button must be that class or a subclass for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final ImageView img;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtReason;

  @NonNull
  public final TextView txtToolbarTitle;

  private ActivityEngineerCertificFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton button, @NonNull ImageView img, @NonNull Toolbar toolbar,
      @NonNull TextView txtMessage, @NonNull TextView txtReason,
      @NonNull TextView txtToolbarTitle) {
    this.rootView = rootView;
    this.button = button;
    this.img = img;
    this.toolbar = toolbar;
    this.txtMessage = txtMessage;
    this.txtReason = txtReason;
    this.txtToolbarTitle = txtToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so no layout params come from a container and nothing is attached.
   */
  @NonNull
  public static ActivityEngineerCertificFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEngineerCertificFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root; attaching happens only in the
    // explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_engineer_certific_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEngineerCertificFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order; the first null jumps past the return with id still holding the
    // missing view's id.
    missingId: {
      id = R.id.button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txt_reason;
      TextView txtReason = ViewBindings.findChildViewById(rootView, id);
      if (txtReason == null) {
        break missingId;
      }

      id = R.id.txt_toolbar_title;
      TextView txtToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtToolbarTitle == null) {
        break missingId;
      }

      // All six children exist at this point; a root that is not a LinearLayout fails this cast
      // with ClassCastException.
      return new ActivityEngineerCertificFeedbackBinding((LinearLayout) rootView, button, img,
          toolbar, txtMessage, txtReason, txtToolbarTitle);
    }
    // For example, if txt_message and txt_reason exist but txt_toolbar_title does not, the message
    // reports the resource name of txt_toolbar_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
