/*
 * Gives typed access to the twenty-three child views of the fragment_community_info layout, whose
 * root is a CoordinatorLayout. Either inflate overload creates the view tree from that layout and
 * then calls bind with the root. bind searches below the root for each id in a fixed order, stops
 * at the first one that is absent, and throws with that id's resource name. When every lookup
 * succeeds, it passes all the views to the private constructor. An instance therefore exists only
 * with all of its fields filled, and getRoot returns the same root that was bound.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.alvatix.meimiaomiao.R;

public final class FragmentCommunityInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btInfo;

  /**
   * In this layout collapsing_layout is the CollapsingToolbarLayout and toolbar_layout is the
   * AppBarLayout, while FragmentDeviceBinding types its toolbar_layout as a
   * CollapsingToolbarLayout; the ids are local to each layout's own tree.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final MaterialDivider dividerHeader;

  @NonNull
  public final ShapeableImageView ivHeader;

  @NonNull
  public final ShapeableImageView ivTips;

  @NonNull
  public final TabLayout tabs;

  /**
   * Two separate MaterialToolbar views are bound, one under R.id.toolbar and one under
   * R.id.toolbar_top, and each is found only by its own id.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarLayout;

  @NonNull
  public final MaterialToolbar toolbarTop;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvSubName;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvUpvote;

  /**
   * This is typed as plain View, so any view class carrying view_info is accepted, and this lookup
   * can fail only by being absent, never through a ClassCastException.
   */
  @NonNull
  public final View viewInfo;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentCommunityInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btInfo, @NonNull CollapsingToolbarLayout collapsingLayout,
      @NonNull MaterialDivider dividerHeader, @NonNull ShapeableImageView ivHeader,
      @NonNull ShapeableImageView ivTips, @NonNull TabLayout tabs,
      @NonNull MaterialToolbar toolbar, @NonNull AppBarLayout toolbarLayout,
      @NonNull MaterialToolbar toolbarTop, @NonNull TextView tvAddress,
      @NonNull TextView tvAttention, @NonNull TextView tvAuth, @NonNull TextView tvFans,
      @NonNull TextView tvFour, @NonNull TextView tvName, @NonNull TextView tvOne,
      @NonNull TextView tvSubName, @NonNull TextView tvThree, @NonNull TextView tvTitle,
      @NonNull TextView tvTwo, @NonNull TextView tvUpvote, @NonNull View viewInfo,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btInfo = btInfo;
    this.collapsingLayout = collapsingLayout;
    this.dividerHeader = dividerHeader;
    this.ivHeader = ivHeader;
    this.ivTips = ivTips;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTop = toolbarTop;
    this.tvAddress = tvAddress;
    this.tvAttention = tvAttention;
    this.tvAuth = tvAuth;
    this.tvFans = tvFans;
    this.tvFour = tvFour;
    this.tvName = tvName;
    this.tvOne = tvOne;
    this.tvSubName = tvSubName;
    this.tvThree = tvThree;
    this.tvTitle = tvTitle;
    this.tvTwo = tvTwo;
    this.tvUpvote = tvUpvote;
    this.viewInfo = viewInfo;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no container for generating layout params, so the root's
    // layout attributes are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater, because an attaching inflate returns the parent and
    // bind needs the CoordinatorLayout root of this layout.
    View root = inflater.inflate(R.layout.fragment_community_info, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws NullPointerException
    // before any view is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Lookup order decides which id is reported when several are absent: if tv_address and
    // view_pager are both missing, the check on tv_address breaks first, so only tv_address
    // appears in the message.
    missingId: {
      id = R.id.bt_info;
      // The generic result takes the local variable's type, so a view found under this id but of
      // another class throws ClassCastException rather than breaking out of the block.
      MaterialButton btInfo = ViewBindings.findChildViewById(rootView, id);
      if (btInfo == null) {
        break missingId;
      }

      id = R.id.collapsing_layout;
      CollapsingToolbarLayout collapsingLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingLayout == null) {
        break missingId;
      }

      id = R.id.divider_header;
      MaterialDivider dividerHeader = ViewBindings.findChildViewById(rootView, id);
      if (dividerHeader == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ShapeableImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ShapeableImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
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
      AppBarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_top;
      MaterialToolbar toolbarTop = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTop == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_auth;
      TextView tvAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_four;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_sub_name;
      TextView tvSubName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubName == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tv_upvote;
      TextView tvUpvote = ViewBindings.findChildViewById(rootView, id);
      if (tvUpvote == null) {
        break missingId;
      }

      id = R.id.view_info;
      View viewInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewInfo == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All twenty-three lookups succeeded to get here, and the cast still throws
      // ClassCastException if the root view passed in is not a CoordinatorLayout.
      return new FragmentCommunityInfoBinding((CoordinatorLayout) rootView, btInfo,
          collapsingLayout, dividerHeader, ivHeader, ivTips, tabs, toolbar, toolbarLayout, toolbarTop,
          tvAddress, tvAttention, tvAuth, tvFans, tvFour, tvName, tvOne, tvSubName, tvThree,
          tvTitle, tvTwo, tvUpvote, viewInfo, viewPager);
    }
    // id still holds the failed lookup's value when control reaches here, and getResourceName
    // turns it into a readable package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
