/*
 * Gives typed access to the fifteen child views of the fragment_device layout, with a
 * ConstraintLayout as root. The inflate overloads create the tree and pass its root to bind. bind
 * resolves each id in a fixed sequence and stops at the first absent one, naming it in a
 * NullPointerException. Only a fully resolved set reaches the private constructor, so an existing
 * instance never has an unset view field.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.alvatix.meimiaomiao.R;

public final class FragmentDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView badgePk;

  /**
   * The banner field's type is ConvenientBanner, so the view registered under R.id.banner must be
   * that class or a subclass for bind to succeed.
   */
  @NonNull
  public final ConvenientBanner banner;

  @NonNull
  public final ImageButton btDeviceMore;

  @NonNull
  public final MaterialButton btPk;

  @NonNull
  public final MaterialButton btSearch;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final FrameLayout frameSearch;

  @NonNull
  public final ImageFilterButton ivPk;

  @NonNull
  public final TabLayout tabs;

  /**
   * This is a MaterialToolbar here, while FragmentCommunityBinding binds R.id.toolbar as a
   * FrameLayout, so code that moves between the two bindings cannot assume one toolbar class.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * toolbar_layout is the collapsing container in this layout, but app_bar is the AppBarLayout;
   * FragmentCommunityInfoBinding uses the same toolbar_layout id for its AppBarLayout.
   */
  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * viewPk is declared as plain View, so its lookup accepts any view class and fails only when
   * view_pk is absent.
   */
  @NonNull
  public final View viewPk;

  private FragmentDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull TextView badgePk, @NonNull ConvenientBanner banner,
      @NonNull ImageButton btDeviceMore, @NonNull MaterialButton btPk,
      @NonNull MaterialButton btSearch, @NonNull EditText editSearch,
      @NonNull FrameLayout frameSearch, @NonNull ImageFilterButton ivPk, @NonNull TabLayout tabs,
      @NonNull MaterialToolbar toolbar, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull TextView tvCancel, @NonNull ViewPager2 viewPager, @NonNull View viewPk) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.badgePk = badgePk;
    this.banner = banner;
    this.btDeviceMore = btDeviceMore;
    this.btPk = btPk;
    this.btSearch = btSearch;
    this.editSearch = editSearch;
    this.frameSearch = frameSearch;
    this.ivPk = ivPk;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvCancel = tvCancel;
    this.viewPager = viewPager;
    this.viewPk = viewPk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container, so the layout
    // attributes on its root tag are ignored and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root rather than the parent,
    // and the parent only shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_device, parent, false);
    // Requesting attachment with a null parent throws NullPointerException at addView, so a parent
    // is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // With fifteen ids checked in turn, if app_bar is present but badge_pk is missing, the break
    // leaves id equal to R.id.badge_pk and the remaining thirteen views are never looked up.
    missingId: {
      id = R.id.app_bar;
      // Each result is cast to its local type, so a view with the right id but the wrong class
      // throws ClassCastException instead of the missing-view NullPointerException.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.badge_pk;
      TextView badgePk = ViewBindings.findChildViewById(rootView, id);
      if (badgePk == null) {
        break missingId;
      }

      id = R.id.banner;
      ConvenientBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bt_device_more;
      ImageButton btDeviceMore = ViewBindings.findChildViewById(rootView, id);
      if (btDeviceMore == null) {
        break missingId;
      }

      id = R.id.bt_pk;
      MaterialButton btPk = ViewBindings.findChildViewById(rootView, id);
      if (btPk == null) {
        break missingId;
      }

      id = R.id.bt_search;
      MaterialButton btSearch = ViewBindings.findChildViewById(rootView, id);
      if (btSearch == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.frame_search;
      FrameLayout frameSearch = ViewBindings.findChildViewById(rootView, id);
      if (frameSearch == null) {
        break missingId;
      }

      id = R.id.iv_pk;
      ImageFilterButton ivPk = ViewBindings.findChildViewById(rootView, id);
      if (ivPk == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_pk;
      View viewPk = ViewBindings.findChildViewById(rootView, id);
      if (viewPk == null) {
        break missingId;
      }

      // This line runs only after every lookup has returned a view, and the cast to
      // ConstraintLayout throws ClassCastException for any other kind of root.
      return new FragmentDeviceBinding((ConstraintLayout) rootView, appBar, badgePk, banner,
          btDeviceMore, btPk, btSearch, editSearch, frameSearch, ivPk, tabs, toolbar, toolbarLayout,
          tvCancel, viewPager, viewPk);
    }
    // getResourceName expands the numeric id into a package:type/entry name, so the exception
    // shows a readable id such as one ending in id/view_pk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
