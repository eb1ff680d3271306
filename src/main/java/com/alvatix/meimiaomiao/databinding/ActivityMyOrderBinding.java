/*
 * Holds direct references to the views of the R.layout.activity_my_order tree, whose root is a
 * FrameLayout. These include guide and search frames with their views, a tab title strip, floating
 * action menus and buttons, images, text views and a CustomViewPager. inflate builds the tree and
 * hands it to bind, and bind may also wrap a tree built elsewhere. bind resolves each field by id
 * before calling the private constructor and throws on the first id it cannot find, so every
 * public field of a returned instance refers to a view in that tree.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.widget.fab.FloatingActionButton;
import com.alvatix.meimiaomiao.widget.fab.FloatingActionMenu;
import com.zhouwei.mzbanner.CustomViewPager;

public final class ActivityMyOrderBinding implements ViewBinding {
  /**
   * Typed as FrameLayout to match the cast in bind, and getRoot returns it with that type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as a plain View, so bind accepts any view type under bt_guide, and callers get no
   * type-specific methods without a cast.
   */
  @NonNull
  public final View btGuide;

  @NonNull
  public final View btGuideTwo;

  @NonNull
  public final MaterialButton btSearch;

  @NonNull
  public final FloatingActionButton fab1;

  @NonNull
  public final FloatingActionButton fab2;

  @NonNull
  public final FloatingActionButton fab3;

  /**
   * fabMenu and tempGuide share the FloatingActionMenu type but are separate views, found under
   * different ids.
   */
  @NonNull
  public final FloatingActionMenu fabMenu;

  @NonNull
  public final FrameLayout frameGuide;

  @NonNull
  public final FrameLayout frameGuideTwo;

  @NonNull
  public final FrameLayout frameSearch;

  @NonNull
  public final ImageView imgChange;

  @NonNull
  public final ImageView imgMyorderBack;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final TextView inputEdit;

  @NonNull
  public final RelativeLayout rlChangeOrder;

  @NonNull
  public final RelativeLayout rlSearchOrder;

  @NonNull
  public final TabLayout tabLayoutTitle;

  @NonNull
  public final FloatingActionMenu tempGuide;

  @NonNull
  public final TextView tvScreen;

  @NonNull
  public final CustomViewPager vpPhoneMaintainOrder;

  /**
   * Assigns each view once. Because the fields are final, a binding never points at a different
   * view afterwards, and all checks happen in bind rather than here.
   */
  private ActivityMyOrderBinding(@NonNull FrameLayout rootView, @NonNull View btGuide,
      @NonNull View btGuideTwo, @NonNull MaterialButton btSearch,
      @NonNull FloatingActionButton fab1, @NonNull FloatingActionButton fab2,
      @NonNull FloatingActionButton fab3, @NonNull FloatingActionMenu fabMenu,
      @NonNull FrameLayout frameGuide, @NonNull FrameLayout frameGuideTwo,
      @NonNull FrameLayout frameSearch, @NonNull ImageView imgChange,
      @NonNull ImageView imgMyorderBack, @NonNull ImageView imgSearch,
      @NonNull TextView inputEdit, @NonNull RelativeLayout rlChangeOrder,
      @NonNull RelativeLayout rlSearchOrder, @NonNull TabLayout tabLayoutTitle,
      @NonNull FloatingActionMenu tempGuide, @NonNull TextView tvScreen,
      @NonNull CustomViewPager vpPhoneMaintainOrder) {
    this.rootView = rootView;
    this.btGuide = btGuide;
    this.btGuideTwo = btGuideTwo;
    this.btSearch = btSearch;
    this.fab1 = fab1;
    this.fab2 = fab2;
    this.fab3 = fab3;
    this.fabMenu = fabMenu;
    this.frameGuide = frameGuide;
    this.frameGuideTwo = frameGuideTwo;
    this.frameSearch = frameSearch;
    this.imgChange = imgChange;
    this.imgMyorderBack = imgMyorderBack;
    this.imgSearch = imgSearch;
    this.inputEdit = inputEdit;
    this.rlChangeOrder = rlChangeOrder;
    this.rlSearchOrder = rlSearchOrder;
    this.tabLayoutTitle = tabLayoutTitle;
    this.tempGuide = tempGuide;
    this.tvScreen = tvScreen;
    this.vpPhoneMaintainOrder = vpPhoneMaintainOrder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is left unattached, and its layout_
    // attributes are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false keeps inflate's return value as the layout root, which
    // bind needs. Passing true would make it return parent instead.
    View root = inflater.inflate(R.layout.activity_my_order, parent, false);
    // attachToParent true requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block is exited by break as soon as a lookup returns null. id was set just before that
    // lookup, so it names the missing view.
    missingId: {
      id = R.id.bt_guide;
      // Any view type satisfies this lookup, because the target type is View.
      View btGuide = ViewBindings.findChildViewById(rootView, id);
      if (btGuide == null) {
        break missingId;
      }

      id = R.id.bt_guide_two;
      View btGuideTwo = ViewBindings.findChildViewById(rootView, id);
      if (btGuideTwo == null) {
        break missingId;
      }

      id = R.id.bt_search;
      MaterialButton btSearch = ViewBindings.findChildViewById(rootView, id);
      if (btSearch == null) {
        break missingId;
      }

      // fab1, fab2 and fab3 are checked in that order, so if both fab2 and fab3 are absent, the
      // error names fab2.
      id = R.id.fab1;
      FloatingActionButton fab1 = ViewBindings.findChildViewById(rootView, id);
      if (fab1 == null) {
        break missingId;
      }

      id = R.id.fab2;
      FloatingActionButton fab2 = ViewBindings.findChildViewById(rootView, id);
      if (fab2 == null) {
        break missingId;
      }

      id = R.id.fab3;
      FloatingActionButton fab3 = ViewBindings.findChildViewById(rootView, id);
      if (fab3 == null) {
        break missingId;
      }

      id = R.id.fab_menu;
      FloatingActionMenu fabMenu = ViewBindings.findChildViewById(rootView, id);
      if (fabMenu == null) {
        break missingId;
      }

      id = R.id.frame_guide;
      FrameLayout frameGuide = ViewBindings.findChildViewById(rootView, id);
      if (frameGuide == null) {
        break missingId;
      }

      id = R.id.frame_guide_two;
      FrameLayout frameGuideTwo = ViewBindings.findChildViewById(rootView, id);
      if (frameGuideTwo == null) {
        break missingId;
      }

      id = R.id.frame_search;
      FrameLayout frameSearch = ViewBindings.findChildViewById(rootView, id);
      if (frameSearch == null) {
        break missingId;
      }

      id = R.id.img_change;
      ImageView imgChange = ViewBindings.findChildViewById(rootView, id);
      if (imgChange == null) {
        break missingId;
      }

      id = R.id.img_myorder_back;
      ImageView imgMyorderBack = ViewBindings.findChildViewById(rootView, id);
      if (imgMyorderBack == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.input_edit;
      TextView inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.rl_change_order;
      RelativeLayout rlChangeOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlChangeOrder == null) {
        break missingId;
      }

      id = R.id.rl_search_order;
      RelativeLayout rlSearchOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchOrder == null) {
        break missingId;
      }

      id = R.id.tab_layout_title;
      TabLayout tabLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutTitle == null) {
        break missingId;
      }

      // temp_guide must resolve to a FloatingActionMenu. A view of another type under this id
      // fails at the assignment with ClassCastException rather than with the missing-view error.
      id = R.id.temp_guide;
      FloatingActionMenu tempGuide = ViewBindings.findChildViewById(rootView, id);
      if (tempGuide == null) {
        break missingId;
      }

      id = R.id.tv_screen;
      TextView tvScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvScreen == null) {
        break missingId;
      }

      id = R.id.vp_phone_maintain_order;
      CustomViewPager vpPhoneMaintainOrder = ViewBindings.findChildViewById(rootView, id);
      if (vpPhoneMaintainOrder == null) {
        break missingId;
      }

      // This is reached only after every lookup returned non-null. The cast requires the layout
      // root to be a FrameLayout.
      return new ActivityMyOrderBinding((FrameLayout) rootView, btGuide, btGuideTwo, btSearch,
          fab1, fab2, fab3, fabMenu, frameGuide, frameGuideTwo, frameSearch, imgChange,
          imgMyorderBack, imgSearch, inputEdit, rlChangeOrder, rlSearchOrder, tabLayoutTitle,
          tempGuide, tvScreen, vpPhoneMaintainOrder);
    }
    // For example, with every view up to tv_screen present but vp_phone_maintain_order absent, id
    // is R.id.vp_phone_maintain_order and the message ends with
    // package:id/vp_phone_maintain_order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
