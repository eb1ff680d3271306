/*
 * Inflates the certificate email layout and holds typed references to its confirm button, email
 * input, toolbar, bottom frame and text views, so a fragment can reach them without its own
 * lookups. Either inflate overload builds the view tree and passes it to bind. bind can also be
 * called directly on a view inflated elsewhere. It resolves each required child by id and fills an
 * immutable holder, or stops with an exception naming the first id it could not find.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.alvatix.meimiaomiao.R;

public final class FragmentCertificateEmailBinding implements ViewBinding {
  /**
   * Same object as the public frame field, exposed to callers through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btConfirm;

  @NonNull
  public final TextInputEditText editEmail;

  /**
   * Not looked up by id: bind assigns the root itself here, so frame and getRoot() return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout frame;

  @NonNull
  public final FrameLayout frameBottom;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvEmailTips;

  @NonNull
  public final MaterialTextView tvInputTips;

  @NonNull
  public final TextView tvTitle;

  private FragmentCertificateEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btConfirm, @NonNull TextInputEditText editEmail,
      @NonNull ConstraintLayout frame, @NonNull FrameLayout frameBottom,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvEmailTips,
      @NonNull MaterialTextView tvInputTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.editEmail = editEmail;
    this.frame = frame;
    this.frameBottom = frameBottom;
    this.toolbar = toolbar;
    this.tvEmailTips = tvEmailTips;
    this.tvInputTips = tvInputTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCertificateEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCertificateEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the new root rather than the
    // parent. parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_certificate_email, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCertificateEmailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break out of the labeled block it still
    // names the view that was absent.
    int id;
    // Each null check breaks out of this block, and the return inside runs only if all lookups
    // succeed. Example: if bt_confirm is found but edit_email is not, id is left as
    // R.id.edit_email and the exception names that resource.
    missingId: {
      id = R.id.bt_confirm;
      MaterialButton btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.edit_email;
      TextInputEditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a ConstraintLayout; this happens
      // after the first two lookups and before the rest.
      ConstraintLayout frame = (ConstraintLayout) rootView;

      id = R.id.frame_bottom;
      FrameLayout frameBottom = ViewBindings.findChildViewById(rootView, id);
      if (frameBottom == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_email_tips;
      TextView tvEmailTips = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTips == null) {
        break missingId;
      }

      id = R.id.tv_input_tips;
      MaterialTextView tvInputTips = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentCertificateEmailBinding((ConstraintLayout) rootView, btConfirm, editEmail,
          frame, frameBottom, toolbar, tvEmailTips, tvInputTips, tvTitle);
    }
    // Reached only through a break; converts the numeric id into its resource name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
