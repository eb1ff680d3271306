/*
 * Binds the fragment_certificate layout into final fields: three MaterialButtons, a LinearLayout,
 * a RecyclerView, a MaterialToolbar and a TextView, plus frame. Both inflate overloads end in
 * bind, which checks the child IDs in order and throws with the first missing one's name. Unlike
 * the other fields, frame is not looked up but is the root itself, so frame and getRoot() return
 * the same ConstraintLayout.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.alvatix.meimiaomiao.R;

public final class FragmentCertificateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btOne;

  @NonNull
  public final MaterialButton btTwo;

  @NonNull
  public final MaterialButton button;

  /**
   * Same object as rootView, taken from the root cast in bind rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout frame;

  @NonNull
  public final LinearLayout frameBottom;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvTips;

  /**
   * Receives the root twice, once as rootView and once as frame.
   */
  private FragmentCertificateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btOne, @NonNull MaterialButton btTwo, @NonNull MaterialButton button,
      @NonNull ConstraintLayout frame, @NonNull LinearLayout frameBottom,
      @NonNull RecyclerView recycler, @NonNull MaterialToolbar toolbar, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btOne = btOne;
    this.btTwo = btTwo;
    this.button = button;
    this.frame = frame;
    this.frameBottom = frameBottom;
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other overload chain, parent only provides layout params, and attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCertificateBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bt_one;
      MaterialButton btOne = ViewBindings.findChildViewById(rootView, id);
      if (btOne == null) {
        break missingId;
      }

      id = R.id.bt_two;
      MaterialButton btTwo = ViewBindings.findChildViewById(rootView, id);
      if (btTwo == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // frame comes from the root rather than a lookup, so it can never be reported missing;
      // because this cast runs before frame_bottom, recycler, toolbar and tv_tips are checked, a
      // root of another type throws ClassCastException even if one of those IDs is also absent.
      ConstraintLayout frame = (ConstraintLayout) rootView;

      id = R.id.frame_bottom;
      LinearLayout frameBottom = ViewBindings.findChildViewById(rootView, id);
      if (frameBottom == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The second cast of the same root cannot fail, since the cast for frame has already
      // succeeded.
      return new FragmentCertificateBinding((ConstraintLayout) rootView, btOne, btTwo, button,
          frame, frameBottom, recycler, toolbar, tvTips);
    }
    // Example: if bt_one is found but bt_two is absent, id is R.id.bt_two, the remaining IDs are
    // never checked, and the message ends in id/bt_two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
