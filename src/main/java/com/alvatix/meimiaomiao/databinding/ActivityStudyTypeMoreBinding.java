/*
 * Builds a typed holder for the six views of the activity_study_type_more layout: two image
 * buttons, a sliding tab strip, a toolbar, a title label and a paging container. The inflate
 * overloads produce the tree and delegate to bind. bind resolves every id in a fixed order and
 * builds the holder only when none is missing, so each field is set once and never null. Otherwise
 * it throws, naming the first view not found.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.alvatix.meimiaomiao.R;

public final class ActivityStudyTypeMoreBinding implements ViewBinding {
  /**
   * getRoot returns this view. It must be a LinearLayout, because bind casts the supplied root to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAllSorts;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final SlidingTabLayout tablayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Private, so bind is the only caller, and it calls this only once all six views exist.
   */
  private ActivityStudyTypeMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnAllSorts, @NonNull ImageView btnSearch,
      @NonNull SlidingTabLayout tablayout, @NonNull Toolbar toolbar, @NonNull TextView txtTitle,
      @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.btnAllSorts = btnAllSorts;
    this.btnSearch = btnSearch;
    this.tablayout = tablayout;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyTypeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyTypeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with false lets the inflater compute suitable layout parameters while
    // keeping the root detached.
    View root = inflater.inflate(R.layout.activity_study_type_more, parent, false);
    // attachToParent true with a null parent fails at addView, so that combination needs a real
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyTypeMoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, used for the error message.
    int id;
    // The first null ends the block. If the toolbar is missing, btn_all_sorts, btn_search and
    // tablayout are found, id holds R.id.toolbar, and txt_title and vp_content are not looked up.
    missingId: {
      id = R.id.btn_all_sorts;
      ImageView btnAllSorts = ViewBindings.findChildViewById(rootView, id);
      if (btnAllSorts == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.tablayout;
      SlidingTabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      return new ActivityStudyTypeMoreBinding((LinearLayout) rootView, btnAllSorts, btnSearch,
          tablayout, toolbar, txtTitle, vpContent);
    }
    // Reached only by a break. The failing id is resolved to its package:type/entry name and
    // placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
