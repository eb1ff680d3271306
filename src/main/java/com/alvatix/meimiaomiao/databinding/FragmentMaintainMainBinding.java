/*
 * Exposes the fragment_maintain_main layout as typed final fields on a ConstraintLayout root. The
 * views include a toolbar, a banner, five MaterialButtons, two text inputs, an image RecyclerView
 * and several plain views. bind resolves sixteen children by ID in declaration order and reuses
 * the root itself as frame. It throws on the first ID that is absent, so a binding is either
 * complete or never created. Both inflate overloads build the tree from the layout and pass it
 * through bind.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textfield.TextInputEditText;
import com.alvatix.meimiaomiao.R;

public final class FragmentMaintainMainBinding implements ViewBinding {
  /**
   * Holds the same object as frame. getRoot returns this reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConvenientBanner banner;

  @NonNull
  public final MaterialDivider barrierBottom;

  @NonNull
  public final MaterialButton btAddress;

  @NonNull
  public final MaterialButton btConfirm;

  @NonNull
  public final MaterialButton btOrder;

  @NonNull
  public final MaterialButton btRecord;

  @NonNull
  public final MaterialButton btTime;

  @NonNull
  public final TextInputEditText editPhone;

  @NonNull
  public final TextInputEditText editQuestion;

  /**
   * Not looked up by ID: bind assigns the root itself here, so frame and getRoot() are always the
   * same view.
   */
  @NonNull
  public final ConstraintLayout frame;

  @NonNull
  public final FrameLayout frameBottom;

  @NonNull
  public final ImageFilterView ivTab;

  @NonNull
  public final RecyclerView recyclerImage;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvTips;

  /**
   * Bound only as View, so anything beyond the View API needs a cast by the caller.
   */
  @NonNull
  public final View viewSecond;

  @NonNull
  public final View viewThird;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private FragmentMaintainMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConvenientBanner banner, @NonNull MaterialDivider barrierBottom,
      @NonNull MaterialButton btAddress, @NonNull MaterialButton btConfirm,
      @NonNull MaterialButton btOrder, @NonNull MaterialButton btRecord,
      @NonNull MaterialButton btTime, @NonNull TextInputEditText editPhone,
      @NonNull TextInputEditText editQuestion, @NonNull ConstraintLayout frame,
      @NonNull FrameLayout frameBottom, @NonNull ImageFilterView ivTab,
      @NonNull RecyclerView recyclerImage, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvTips, @NonNull View viewSecond, @NonNull View viewThird) {
    this.rootView = rootView;
    this.banner = banner;
    this.barrierBottom = barrierBottom;
    this.btAddress = btAddress;
    this.btConfirm = btConfirm;
    this.btOrder = btOrder;
    this.btRecord = btRecord;
    this.btTime = btTime;
    this.editPhone = editPhone;
    this.editQuestion = editQuestion;
    this.frame = frame;
    this.frameBottom = frameBottom;
    this.ivTab = ivTab;
    this.recyclerImage = recyclerImage;
    this.toolbar = toolbar;
    this.tvTips = tvTips;
    this.viewSecond = viewSecond;
    this.viewThird = viewThird;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaintainMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaintainMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by the addView below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_maintain_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaintainMainBinding bind(@NonNull View rootView) {
    // id is kept outside the labeled block so the error path can name the lookup that broke out.
    int id;
    missingId: {
      // Each lookup sets id first, then breaks on null. If banner is missing, nothing else is
      // looked up and the message names id/banner.
      id = R.id.banner;
      ConvenientBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.barrier_bottom;
      // findChildViewById is generic, so the declared type here is its cast. A view of another
      // class under this ID throws ClassCastException instead of taking the missing-ID path.
      MaterialDivider barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.bt_address;
      MaterialButton btAddress = ViewBindings.findChildViewById(rootView, id);
      if (btAddress == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      MaterialButton btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.bt_order;
      MaterialButton btOrder = ViewBindings.findChildViewById(rootView, id);
      if (btOrder == null) {
        break missingId;
      }

      id = R.id.bt_record;
      MaterialButton btRecord = ViewBindings.findChildViewById(rootView, id);
      if (btRecord == null) {
        break missingId;
      }

      id = R.id.bt_time;
      MaterialButton btTime = ViewBindings.findChildViewById(rootView, id);
      if (btTime == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      TextInputEditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_question;
      TextInputEditText editQuestion = ViewBindings.findChildViewById(rootView, id);
      if (editQuestion == null) {
        break missingId;
      }

      // The cast does not change id, so a root of the wrong type throws ClassCastException, not
      // the missing-ID error. This frame is the same view later passed as rootView.
      ConstraintLayout frame = (ConstraintLayout) rootView;

      // The remaining lookups continue in declaration order after the root cast. A miss here still
      // reports the exact ID, for example id/frame_bottom.
      id = R.id.frame_bottom;
      FrameLayout frameBottom = ViewBindings.findChildViewById(rootView, id);
      if (frameBottom == null) {
        break missingId;
      }

      id = R.id.iv_tab;
      ImageFilterView ivTab = ViewBindings.findChildViewById(rootView, id);
      if (ivTab == null) {
        break missingId;
      }

      id = R.id.recycler_image;
      RecyclerView recyclerImage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImage == null) {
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

      id = R.id.view_second;
      View viewSecond = ViewBindings.findChildViewById(rootView, id);
      if (viewSecond == null) {
        break missingId;
      }

      id = R.id.view_third;
      View viewThird = ViewBindings.findChildViewById(rootView, id);
      if (viewThird == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as frame, matching the constructor's
      // argument order.
      return new FragmentMaintainMainBinding((ConstraintLayout) rootView, banner, barrierBottom,
          btAddress, btConfirm, btOrder, btRecord, btTime, editPhone, editQuestion, frame,
          frameBottom, ivTab, recyclerImage, toolbar, tvTips, viewSecond, viewThird);
    }
    // Example: if every view before tv_tips resolves but tv_tips does not, id holds R.id.tv_tips
    // and the message ends with id/tv_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
