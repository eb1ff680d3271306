/*
 * Holds direct references to the tab strip, toolbar, allowance text and pager in the
 * R.layout.activity_my_allowance view tree, whose root is a LinearLayout. The inflate overloads
 * build that tree and pass it to bind, and bind can also wrap a tree that was inflated elsewhere.
 * bind looks up every field before it constructs anything and throws if one is absent, so an
 * instance never holds a null field.
 */
package com.alvatix.meimiaomiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.alvatix.meimiaomiao.R;

public final class ActivityMyAllowanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAllowance;

  @NonNull
  public final ViewPager vpAllowance;

  private ActivityMyAllowanceBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull TextView txtAllowance, @NonNull ViewPager vpAllowance) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.txtAllowance = txtAllowance;
    this.vpAllowance = vpAllowance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAllowanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAllowanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root rather than the parent,
    // which is what bind expects. The parent is still passed so the root gets layout params
    // generated for it.
    View root = inflater.inflate(R.layout.activity_my_allowance, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and in that case parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAllowanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the id of the first missing view,
    // and any lookups after that one are skipped.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_allowance;
      TextView txtAllowance = ViewBindings.findChildViewById(rootView, id);
      if (txtAllowance == null) {
        break missingId;
      }

      id = R.id.vp_allowance;
      ViewPager vpAllowance = ViewBindings.findChildViewById(rootView, id);
      if (vpAllowance == null) {
        break missingId;
      }

      return new ActivityMyAllowanceBinding((LinearLayout) rootView, tabLayout, toolbar,
          txtAllowance, vpAllowance);
    }
    // For example, if txt_allowance is absent, id is R.id.txt_allowance and the message names it
    // in package:id/txt_allowance form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
