/*
 * Gives typed access to the views of the fragment_community layout. An inflate overload builds the
 * view tree and passes its root to bind. bind looks up nine child ids in a fixed order and either
 * builds an instance holding every one of them or throws, naming the first id it could not find.
 * The constructor is private, so every public field of an existing instance is set and final.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.alvatix.meimiaomiao.R;

public final class FragmentCommunityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView badgeMessage;

  @NonNull
  public final MaterialButton btCommunityMessage;

  @NonNull
  public final MaterialButton btCommunityUser;

  @NonNull
  public final FrameLayout frameMessage;

  @NonNull
  public final FloatingActionButton ivSend;

  @NonNull
  public final FloatingActionButton ivTop;

  @NonNull
  public final TabLayout tabs;

  /**
   * The field is a FrameLayout here, but FragmentDeviceBinding types its R.id.toolbar view as a
   * MaterialToolbar, so a shared id does not imply a shared view class.
   */
  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final ViewPager2 viewpage;

  private FragmentCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView badgeMessage, @NonNull MaterialButton btCommunityMessage,
      @NonNull MaterialButton btCommunityUser, @NonNull FrameLayout frameMessage,
      @NonNull FloatingActionButton ivSend, @NonNull FloatingActionButton ivTop,
      @NonNull TabLayout tabs, @NonNull FrameLayout toolbar, @NonNull ViewPager2 viewpage) {
    this.rootView = rootView;
    this.badgeMessage = badgeMessage;
    this.btCommunityMessage = btCommunityMessage;
    this.btCommunityUser = btCommunityUser;
    this.frameMessage = frameMessage;
    this.ivSend = ivSend;
    this.ivTop = ivTop;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewpage = viewpage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from, so layout
    // attributes on the layout's root tag are dropped and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so that inflate returns the layout's own root rather than the parent,
    // which is what bind needs; the parent only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_community, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, so callers
    // must supply a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // For example, if badge_message is found but bt_community_message is not, the block breaks
    // with id equal to R.id.bt_community_message, and the seven later ids are never searched.
    missingId: {
      id = R.id.badge_message;
      // The lookup result is cast to the declared local type, so a view with this id but another
      // class throws ClassCastException instead of producing the missing-view message.
      TextView badgeMessage = ViewBindings.findChildViewById(rootView, id);
      if (badgeMessage == null) {
        break missingId;
      }

      id = R.id.bt_community_message;
      MaterialButton btCommunityMessage = ViewBindings.findChildViewById(rootView, id);
      if (btCommunityMessage == null) {
        break missingId;
      }

      id = R.id.bt_community_user;
      MaterialButton btCommunityUser = ViewBindings.findChildViewById(rootView, id);
      if (btCommunityUser == null) {
        break missingId;
      }

      id = R.id.frame_message;
      FrameLayout frameMessage = ViewBindings.findChildViewById(rootView, id);
      if (frameMessage == null) {
        break missingId;
      }

      id = R.id.iv_send;
      FloatingActionButton ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.iv_top;
      FloatingActionButton ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewpage;
      ViewPager2 viewpage = ViewBindings.findChildViewById(rootView, id);
      if (viewpage == null) {
        break missingId;
      }

      // This is reached only when all nine lookups succeed, and the cast throws ClassCastException
      // unless the bound root is a ConstraintLayout.
      return new FragmentCommunityBinding((ConstraintLayout) rootView, badgeMessage,
          btCommunityMessage, btCommunityUser, frameMessage, ivSend, ivTop, tabs, toolbar,
          viewpage);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message ends
    // with something like id/viewpage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
